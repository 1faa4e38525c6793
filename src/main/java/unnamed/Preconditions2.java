package unnamed;

/**
 * Helpers that always throw, either IllegalArgumentException or IllegalStateException, with the
 * given message. Neither one ever returns normally.
 */
public abstract class Preconditions2 {
    public static final void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void invalidState(String message) {
        throw new IllegalStateException(message);
    }
}
