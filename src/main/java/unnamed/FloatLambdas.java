package unnamed;

/**
 * A merged class of readers of a float state. Kinds 0 (the globe's) and 1 (the status
 * indicator's) read HomeScreen's globe progress.
 */
public final class FloatLambdas implements Action0 {
    public final MutableState state;
    public final byte kind;

    public FloatLambdas(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0 || kind == 1) {
            return (Float) state.getValue();
        }
        throw new IllegalStateException("no lambda body for kind " + kind);
    }
}
