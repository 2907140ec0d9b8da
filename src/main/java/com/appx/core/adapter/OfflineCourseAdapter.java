package com.appx.core.adapter;

import android.content.Context;

import listeners.TestSeriesListener;

public class OfflineCourseAdapter extends CourseAdapter {
    public OfflineCourseAdapter(Context context, TestSeriesListener listener) {
        super(context, listener);
    }
}
