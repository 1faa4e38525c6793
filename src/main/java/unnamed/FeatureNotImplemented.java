package unnamed;

/** An operation that has no body yet ("An operation is not implemented: ..."), as kotlin's TODO throws. */
public final class FeatureNotImplemented extends Error {
    public FeatureNotImplemented(String message) {
        super(message);
    }
}
