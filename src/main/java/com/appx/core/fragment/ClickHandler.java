package com.appx.core.fragment;

import android.app.Dialog;
import android.view.View;

import app.core.holder.ResourceHolder;

import sheet.SheetHost;

/**
 * The app's click listeners, merged by R8 under this name; the role picks which one runs. Role 21
 * (holder, dialog), the bottom sheet's card, dismisses the dialog and tells the holder's
 * SheetHost.
 */
public final class ClickHandler implements View.OnClickListener {
    private final int role;
    private final Object first;
    private final Object second;

    public ClickHandler(int role, Object first, Object second) {
        this.role = role;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        if (this.role == 21) {
            ((Dialog) this.second).dismiss();
            ((SheetHost) ((ResourceHolder) this.first).second).onCardSelected();
        }
    }
}
