package unnamed;

public abstract class Checks {
    /**
     * Always throws IllegalArgumentException, so it never returns normally.
     */
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An autofill fill that has no body (PlatformHelpers.fillAutofillValues): kotlin's TODO error. */
    public static final void notImplemented() {
        throw new FeatureNotImplemented("An operation is not implemented.");
    }
}
