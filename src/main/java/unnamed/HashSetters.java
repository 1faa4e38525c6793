package unnamed;

/** Sets a node's composite key hash. */
public final class HashSetters {
    private HashSetters() {
    }

    public static void setHash(int hash, UiComposer composer, NodeSetter setter, UiComposer target) {
        Appliers.set(setter, target, hash);
    }
}
