package com.appx.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/** The screen that opening a course, study or test series starts; it shows the item's title. */
public class ItemActivity extends Activity {
    public static void open(Context context, String id, String title, String image) {
        context.startActivity(new Intent(context, ItemActivity.class).putExtra("id", id).putExtra("title", title).putExtra("image", image));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView titleView = new TextView(this);
        titleView.setText(getIntent().getStringExtra("title"));
        setContentView(titleView);
    }
}
