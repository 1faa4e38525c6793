package unnamed;

/** A step of an all-or-nothing change failed; the steps before it are rolled back. */
public final class UnexpectedAppUpToDate extends Exception {
    public UnexpectedAppUpToDate(String message) {
        super(message);
    }
}
