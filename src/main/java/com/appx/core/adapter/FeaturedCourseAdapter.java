package com.appx.core.adapter;

import android.content.Context;

import listeners.TestSeriesListener;

public class FeaturedCourseAdapter extends CourseAdapter {
    public FeaturedCourseAdapter(Context context, TestSeriesListener listener) {
        super(context, listener);
    }
}
