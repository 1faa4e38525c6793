/*
 * Stateless shared instance that acts as an identity element: P returns its argument, d returns
 * the initial value untouched, and g always answers true.
 */
package unnamed;

public final class ModifierCompanion implements xl2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    @Override
    public final xl2 P(xl2 modifier) {
        return modifier;
    }

    @Override
    public final Object d(di1 operation, Object initial) {
        return initial;
    }

    @Override
    public final boolean g(ResultChannel predicate) {
        return true;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
