// Stands in for the fragment library's callbacks registration under its R8 name: a the callbacks, b whether child fragments' events reach them too.
package androidx.fragment.app;

public final class G {
    public final L a;
    public final boolean b;

    public G(L callbacks, boolean recursive) {
        this.a = callbacks;
        this.b = recursive;
    }
}
