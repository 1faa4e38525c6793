package unnamed;

/** Applies node setters to the view of the open node group. Other names its callers use: Updaters (applyHash is updateNode). */
public final class Appliers {
    private Appliers() {
    }

    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        setter.apply(composer.currentNode(), value);
    }

    /** The plain views need no update pass of their own. */
    public static void updateNode(UiComposer composer) {
    }
}
