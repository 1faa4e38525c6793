/*
 * Equality and hashing rule that compares bs1 models by six of their fields and falls back to
 * kx1.o, or to the object's own hashCode, for anything else; a is the shared instance.
 */
package unnamed;

public final class AsyncImageModelEqualityDelegate {
    public static final AsyncImageModelEqualityDelegate a = new AsyncImageModelEqualityDelegate();

    public final boolean a(Object a, Object b) {
        if (this == b) {
            return true;
        }
        if (!(a instanceof bs1) || !(b instanceof bs1)) {
            return Equality.areEqual(a, b);
        }
        bs1 left = (bs1) a;
        bs1 right = (bs1) b;
        return Equality.areEqual(left.a, right.a) && left.b.equals(right.b) && left.d.equals(right.d) && Equality.areEqual(left.p, right.p) && left.q == right.q && left.r == right.r;
    }

    /**
     * Mixes the same six fields that a compares, so models that a calls equal get the same hash;
     * null input hashes to 0.
     */
    public final int b(Object input) {
        if (input instanceof bs1) {
            bs1 model = (bs1) input;
            return model.r.hashCode() + ((model.q.hashCode() + ((model.p.hashCode() + ((model.d.hashCode() + ((model.b.hashCode() + (model.a.hashCode() * 31)) * 961)) * 961)) * 31)) * 31);
        }
        return input != null ? input.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "AsyncImageModelEqualityDelegate.Default";
    }
}
