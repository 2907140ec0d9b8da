// Stands in for the fragment library's FragmentLifecycleCallbacks under its R8 name: a attached, b detached, c view created; empty until overridden.
package androidx.fragment.app;

import android.view.View;

public class L {
    public void a(y_2 fragment) {
    }

    public void b(y_2 fragment) {
    }

    public void c(Q_2 fragmentManager, y_2 fragment, View view) {
    }
}
