// Stands in for the view binding library's child lookup under the name the app's build gave it.
package binding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewLookup {
    /** The view with that id under root (root itself excluded), or null. */
    public static View findChild(int id, View root) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int index = 0; index < group.getChildCount(); index++) {
                View found = group.getChildAt(index).findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
