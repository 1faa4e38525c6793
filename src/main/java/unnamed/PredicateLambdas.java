package unnamed;

/**
 * A merged class of one-argument predicates. Kind 15: a modifier element that needs no
 * materializing by the composer. The plain chains hold no composed elements, so every element
 * passes.
 */
public final class PredicateLambdas implements Action1 {
    public final byte kind;

    public PredicateLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        if (kind == 15) {
            return Boolean.TRUE;
        }
        throw new IllegalStateException("no lambda body for kind " + kind);
    }
}
