/*
 * Lazily builds one zs4 entry and reuses it on later resolve calls for as long as cachedEntry
 * holds it. The first call derives an initial value and vector, creates a ct4 that is added to
 * store.j, and caches the entry. Every call then refreshes the entry's X and Y and invokes its a
 * method with store.f(), the value and the vector.
 */
package unnamed;

public final class ScopedStateHolder {
    public final et4 store;
    public final mu4 registry;
    public final v03 cachedEntry = fb1.L(null);

    public ScopedStateHolder(et4 store, mu4 registry, String label) {
        this.store = store;
        this.registry = registry;
    }

    public final zs4 resolve(jh1 specFactory, Object value, yh vector, jh1 valueForState) {
        v03 entryState = this.cachedEntry;
        zs4 entry = (zs4) entryState.getValue();
        if (entry == null) {
            // valueForState is applied to store.c() twice; the second result only feeds
            // registry.a.j to obtain the initial vector.
            Object initialValue = valueForState.j(this.store.c());
            Object currentValue = valueForState.j(this.store.c());
            yh initialVector = (yh) this.registry.a.j(currentValue);
            initialVector.d();
            ct4 animation = new ct4(this.store, initialValue, initialVector, this.registry);
            entry = new zs4(this, animation, specFactory, valueForState);
            entryState.setValue(entry);
            this.store.j.add(animation);
        }
        entry.Y = valueForState;
        entry.X = specFactory;
        entry.a(this.store.f(), value, vector);
        return entry;
    }
}
