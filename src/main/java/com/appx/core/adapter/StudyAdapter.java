package com.appx.core.adapter;

import android.content.Context;

import listeners.TestSeriesListener;

/** Opens a study on the same item screen as a course. */
public class StudyAdapter extends CourseAdapter {
    public StudyAdapter(Context context, TestSeriesListener listener) {
        super(context, listener);
    }

    public static void openStudy(StudyAdapter adapter, String id, String title, String image) {
        adapter.openCourse(id, title, image);
    }
}
