// Stands in for the image slider library's pager: a plain view group whose window insets go through a ResourceHolder.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.widget.FrameLayout;

import app.core.holder.ResourceHolder;

import insets.ViewInsets;

public class SliderPager extends FrameLayout {
    public SliderPager(Context context) {
        super(context);
        ViewInsets.setOnApplyInsetsListener(this, new ResourceHolder(this));
    }
}
