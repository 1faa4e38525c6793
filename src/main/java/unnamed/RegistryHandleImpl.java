package unnamed;

/** A holder's entry under its key; unregister takes it out of the registry. */
public final class RegistryHandleImpl implements RegistryHandle {
    private final SaveRegistry registry;
    private final String key;

    public RegistryHandleImpl(SaveRegistry registry, String key) {
        this.registry = registry;
        this.key = key;
    }

    public void unregister() {
        registry.entries.remove(key);
    }
}
