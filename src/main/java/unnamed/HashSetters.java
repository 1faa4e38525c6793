package unnamed;

/** Sets a node's composite key hash. Other names its callers use: HashUpdater.apply. */
public final class HashSetters {
    private HashSetters() {
    }

    public static void setHash(int hash, UiComposer composer, NodeSetter setter, UiComposer target) {
        Appliers.set(setter, target, hash);
    }
}
