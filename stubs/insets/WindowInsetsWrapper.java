// Stands in for androidx.core's WindowInsetsCompat under the name the app's build gave it; hands on to the framework's WindowInsets.
package insets;

import android.view.WindowInsets;

public final class WindowInsetsWrapper {
    public final WindowInsets impl;

    public WindowInsetsWrapper(WindowInsets impl) {
        this.impl = impl;
    }

    public int getLeft() {
        return this.impl.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return this.impl.getSystemWindowInsetTop();
    }

    public int getRight() {
        return this.impl.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return this.impl.getSystemWindowInsetBottom();
    }

    public WindowInsetsWrapper replace(int left, int top, int right, int bottom) {
        return new WindowInsetsWrapper(this.impl.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
