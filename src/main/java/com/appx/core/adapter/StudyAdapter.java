package com.appx.core.adapter;

import android.content.Context;

import com.appx.core.activity.ItemActivity;

import listeners.TestSeriesListener;

public class StudyAdapter {
    public final TestSeriesListener listener;
    private final Context context;

    public StudyAdapter(Context context, TestSeriesListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static void openStudy(StudyAdapter adapter, String id, String title, String image) {
        ItemActivity.open(adapter.context, id, title, image);
    }
}
