package com.appx.core.activity;

import android.content.DialogInterface;

/**
 * A dialog button that dismisses its dialog. The role number is the one R8's merge gave this
 * listener; every role dismisses.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(int role) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
