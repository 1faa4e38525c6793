package unnamed;

public abstract class Checks {
    /**
     * Always throws IllegalArgumentException, so it never returns normally.
     */
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
