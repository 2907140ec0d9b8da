// Stands in for RecyclerView's bounds-check callback under its R8 name: the edges of a laid-out parent and its children on one axis.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class d0_2 {
    /** 0 horizontal, anything else vertical. */
    public final int a;
    public final Parent b;

    public d0_2(int orientation, Parent parent) {
        this.a = orientation;
        this.b = parent;
    }

    /** Start of the parent's content, padding excluded. */
    public int d() {
        return this.a == 0 ? this.b.getPaddingLeft() : this.b.getPaddingTop();
    }

    /** End of the parent's content, padding excluded. */
    public int c() {
        return this.a == 0 ? this.b.getWidth() - this.b.getPaddingRight() : this.b.getHeight() - this.b.getPaddingBottom();
    }

    /**
     * Plain edges here; RecyclerView's own callback adds decorations and margins.
     */
    public int b(View child) {
        return this.a == 0 ? child.getLeft() : child.getTop();
    }

    public int a(View child) {
        return this.a == 0 ? child.getRight() : child.getBottom();
    }

    /** The laid-out parent; v(int) is its child at an index. */
    public static class Parent extends FrameLayout {
        public Parent(Context context) {
            super(context);
        }

        public View v(int index) {
            return getChildAt(index);
        }
    }
}
