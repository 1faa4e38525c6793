package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument functions: the value-to-vector and vector-to-value halves of the converters
 * that QrComposeUtils and DefaultSizing build (kinds 6 to 23). No file of the tree holds their
 * bodies and nothing runs them yet: every kind throws.
 */
public final class ConverterLambda implements Function1 {
    public final byte kind;

    public ConverterLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("ConverterLambda kind " + kind);
    }
}
