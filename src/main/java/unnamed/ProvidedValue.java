package unnamed;

/**
 * A value provided for a composition-local key; a provider that cannot override yields to the
 * key's value in the parent scope. QrComposeUtils.updateProviders named it ValueProvider (the
 * pending ValueProvider is another class, a producer of fixed values).
 */
public final class ProvidedValue {
    public final MapKey key;
    public final Object value;
    public final boolean canOverride;

    public ProvidedValue(MapKey key, Object value, boolean canOverride) {
        this.key = key;
        this.value = value;
        this.canOverride = canOverride;
    }
}
