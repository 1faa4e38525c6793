package unnamed;

/** Updates the view of the layout node that is open in the composer. */
public final class Updaters {
    private Updaters() {
    }

    public static void set(NodeLambdas setter, UiComposer composer, Object value) {
        setter.invoke(composer.currentNode(), value);
    }

    /** Stores the position hash on a new node. */
    public static void applyHash(UiComposer composer) {
        if (composer.inserting) {
            set(UiConstants.SET_HASH, composer, Long.hashCode(composer.compoundKeyHash));
        }
    }
}
