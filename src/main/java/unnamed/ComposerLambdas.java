package unnamed;

/**
 * A merged class of two-argument lambdas that hold the composer. Kind 8 folds a modifier chain
 * for materializing: each element is appended to the chain built so far (the plain chains hold no
 * composed elements to expand).
 */
public final class ComposerLambdas implements Action2 {
    public final UiComposer composer;
    public final byte kind;

    public ComposerLambdas(UiComposer composer, byte kind) {
        this.composer = composer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        if (kind == 8) {
            return ((ContentState) accumulated).then(element);
        }
        throw new IllegalStateException("no lambda body for kind " + kind);
    }
}
