package com.appx.core.adapter;

import android.content.Context;

import com.appx.core.activity.ItemActivity;

import listeners.TestSeriesListener;

public class TestSeriesAdapter {
    public final TestSeriesListener listener;
    private final Context context;

    public TestSeriesAdapter(Context context, TestSeriesListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void openTestSeries(String id, String title, String logo) {
        ItemActivity.open(this.context, id, title, logo);
    }
}
