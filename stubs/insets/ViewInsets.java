// Stands in for androidx.core's ViewCompat insets calls under the name the app's build gave it; hands on to the framework's View.
package insets;

import android.view.View;

public final class ViewInsets {
    /** The view's own handling of the insets, as if it had no listener. */
    public static WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper insets) {
        return new WindowInsetsWrapper(view.onApplyWindowInsets(insets.impl));
    }

    public static WindowInsetsWrapper dispatchInsets(View view, WindowInsetsWrapper insets) {
        return new WindowInsetsWrapper(view.dispatchApplyWindowInsets(insets.impl));
    }

    public static void setOnApplyInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener((target, insets) -> listener.onApplyInsets(target, new WindowInsetsWrapper(insets)).impl);
    }
}
