package unnamed;

/** Sets the position hash on the open layout node. */
public final class HashUpdater {
    private HashUpdater() {
    }

    public static void apply(int hash, UiComposer composer, NodeLambdas setHash, UiComposer target) {
        Updaters.set(setHash, target, hash);
    }
}
