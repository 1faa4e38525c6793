package unnamed;

/** Throws IllegalArgumentException with the message. */
public final class Guards {
    private Guards() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
