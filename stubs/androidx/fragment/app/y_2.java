// Stands in for the fragment library's Fragment under its R8 name, which the real library lacks: W() is the manager it is in.
package androidx.fragment.app;

public class y_2 {
    private final Q_2 manager;

    public y_2(Q_2 manager) {
        this.manager = manager;
    }

    public Q_2 W() {
        return this.manager;
    }
}
