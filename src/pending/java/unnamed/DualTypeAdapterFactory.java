package unnamed;

/**
 * Factory that returns the same adapter for either of two raw types.
 */
public final class DualTypeAdapterFactory implements AdapterFactory {
    public final Class<?> typeA;
    public final Class<?> typeB;
    public final Adapter adapter;

    public DualTypeAdapterFactory(Class<?> typeA, Class<?> typeB, Adapter adapter) {
        this.typeA = typeA;
        this.typeB = typeB;
        this.adapter = adapter;
    }

    /**
     * Matches the raw class exactly. Subclasses and all other types get null.
     */
    @Override
    public Adapter create(ql1 serializer, TypeInfo typeInfo) {
        Class<?> raw = typeInfo.getRawType();
        if (raw == typeB) {
            return adapter;
        }
        if (raw == typeA) {
            return adapter;
        }
        return null;
    }

    @Override
    public String toString() {
        // The name lists typeB before typeA.
        return "Factory[type=" + typeB.getName() + "+" + typeA.getName() + ",adapter=" + adapter + "]";
    }
}
