package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A merged class of composable lambda bodies (TerComposables' TRANSITION_C, kind 1; there named
 * ContentLambdas, which is another pending class). No caller composes that constant and the tree holds
 * no body for it, so each kind throws.
 */
public final class TransitionLambdas implements Function2, Function3 {
    public final byte kind;

    public TransitionLambdas(byte kind) {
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
