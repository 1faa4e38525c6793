package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Merged composable bodies (composer, changed): QrComposeUtils' headline and display style lambdas (kinds 3 and 4).
 * No file of the tree holds their bodies and nothing runs them yet: every kind throws.
 */
public final class UrlRepository implements Function2 {
    public final byte kind;

    public UrlRepository(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("UrlRepository kind " + kind);
    }
}
