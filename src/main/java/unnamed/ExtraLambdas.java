package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A merged class of composable lambda bodies (TerComposables' TRANSITION_T and _V, kinds 0 and 1).
 * No caller composes those constants and the tree holds no body for them, so each kind throws.
 */
public final class ExtraLambdas implements Function2, Function3 {
    public final byte kind;

    public ExtraLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("no lambda body for kind " + kind);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("no lambda body for kind " + kind);
    }
}
