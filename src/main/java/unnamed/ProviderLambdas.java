package unnamed;

/**
 * A merged class of lambdas without arguments: kind 12 is TerComposables.NO_PROVIDER, which no
 * caller runs; the tree holds no body for it, so each kind throws.
 */
public final class ProviderLambdas implements Action0 {
    public final byte kind;

    public ProviderLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("no lambda body for kind " + kind);
    }
}
