package com.appx.core.adapter;

import android.content.Context;

import com.appx.core.activity.ItemActivity;

import listeners.TestSeriesListener;

/** Opens the chosen item on the app's item screen; listener is the screen behind the list. */
public class CourseAdapter {
    public final TestSeriesListener listener;
    private final Context context;

    public CourseAdapter(Context context, TestSeriesListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void openCourse(String id, String courseName, String courseThumbnail) {
        ItemActivity.open(this.context, id, courseName, courseThumbnail);
    }
}
