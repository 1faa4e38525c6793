package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Merged composable bodies (composer, changed): QrComposeUtils' subtitle, code and mono style lambdas (kinds 18 to 20).
 * No file of the tree holds their bodies and nothing runs them yet: every kind throws.
 */
public final class ListContentLambda implements Function2 {
    public final byte kind;

    public ListContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("ListContentLambda kind " + kind);
    }
}
