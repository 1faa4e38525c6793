package unnamed;

/** Modifier pieces of ScreenContent kind 1 in the plain view stand-in. */
public final class OperationUtils {
    private OperationUtils() {
    }

    /** The list's modifier tied to its state: the plain views keep the modifier as it is. */
    public static ContentState alignIn(ContentState modifier, ListState state) {
        return modifier;
    }
}
