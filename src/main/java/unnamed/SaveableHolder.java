package unnamed;

/**
 * A remembered value kept for state saving (PingEventHandler classId 1): its registry and key,
 * the saver, the value and the inputs it was remembered with, and its entry in the registry while
 * registered. Other name: StateHolder (PingEventHandler; elsewhere StateHolder is a StateFlow).
 */
public final class SaveableHolder {
    public SaveRegistry registry;
    public String key;
    public StateSaver saver;
    public Object value;
    public Object[] inputs;
    public RegistryHandle entry;

    /** Enters this holder under its key in its registry; with no registry there is no entry. */
    public void register() {
        if (registry != null) {
            registry.entries.put(key, this);
            entry = new RegistryHandleImpl(registry, key);
        }
    }
}
