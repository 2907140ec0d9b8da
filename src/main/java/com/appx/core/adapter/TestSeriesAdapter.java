package com.appx.core.adapter;

import android.content.Context;

import listeners.TestSeriesListener;

/** Opens a test series on the same item screen as a course. */
public class TestSeriesAdapter extends CourseAdapter {
    public TestSeriesAdapter(Context context, TestSeriesListener listener) {
        super(context, listener);
    }

    public void openTestSeries(String id, String title, String logo) {
        openCourse(id, title, logo);
    }
}
