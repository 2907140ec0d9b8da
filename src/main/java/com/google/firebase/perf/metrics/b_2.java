package com.google.firebase.perf.metrics;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's small Runnables, merged by R8 under this name; the role picks which one runs. Role 13
 * (context, exception), the one used here, shows the exception's message in a toast.
 */
public final class b_2 implements Runnable {
    private final int role;
    private final Object first;
    private final Object second;

    public b_2(int role, Object first, Object second) {
        this.role = role;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (this.role == 13) {
            Toast.makeText((Context) this.first, ((Exception) this.second).getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
