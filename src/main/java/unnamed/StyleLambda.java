package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Merged composable bodies (composer, changed): QrComposeUtils' text style lambdas (kinds 6 to 11). Other names: ContentLambda((byte)) in QrComposeUtils.
 * No file of the tree holds their bodies and nothing runs them yet: every kind throws.
 */
public final class StyleLambda implements Function2 {
    public final byte kind;

    public StyleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("StyleLambda kind " + kind);
    }
}
