// Stands in for Glide's multi-class key under the name the app's build gave it: three classes, equal when all three are, in order.
package keys;

import java.util.Objects;

public final class ClassTripleKey {
    private final Class first;
    private final Class second;
    private final Class third;

    public ClassTripleKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassTripleKey)) {
            return false;
        }
        ClassTripleKey key = (ClassTripleKey) other;
        return Objects.equals(this.first, key.first) && Objects.equals(this.second, key.second) && Objects.equals(this.third, key.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.first, this.second, this.third);
    }
}
