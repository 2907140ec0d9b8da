// Stands in for RecyclerView's bound flags under their R8 name: which comparisons of a child's edges with its parent's must hold.
package androidx.recyclerview.widget;

public class G0_2 {
    /** Four 3-bit groups, at shifts 0, 4, 8 and 12; in each, bit 1 greater, 2 equal, 4 less. */
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    /** True when each comparison with a non-zero group has its actual result among the group's bits. */
    public boolean a() {
        return holds(0, this.d, this.b) && holds(4, this.d, this.c) && holds(8, this.e, this.b) && holds(12, this.e, this.c);
    }

    private boolean holds(int shift, int child, int parent) {
        int group = (this.a >> shift) & 7;
        int result = child > parent ? 1 : child == parent ? 2 : 4;
        return group == 0 || (group & result) != 0;
    }
}
