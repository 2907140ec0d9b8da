// Stands in for the fragment library's FragmentManager under its R8 name, which the real library lacks: its lifecycle dispatcher, parent fragment and host.
package androidx.fragment.app;

import app.core.holder.ResourceHolder;

public class Q_2 {
    /** Tells the registered lifecycle callbacks of this manager's fragments' events. */
    public final ResourceHolder n = new ResourceHolder(this);
    /** The fragment whose child fragments this manager holds, or null. */
    public final y_2 x;
    public final Host v;

    public Q_2(Host host, y_2 parent) {
        this.v = host;
        this.x = parent;
    }

    /** What the manager's fragments live in; b is its activity. */
    public static final class Host {
        public final FragmentActivity b;

        public Host(FragmentActivity activity) {
            this.b = activity;
        }
    }
}
