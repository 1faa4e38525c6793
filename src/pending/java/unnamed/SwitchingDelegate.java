/*
 * Forwards execute and getDescriptor to one delegate whose type depends on kind: 0 means an
 * OperationSource, and any other value means an OperationStore.
 */
package unnamed;

public final class SwitchingDelegate implements KeyedOperation, DescribedOperation {
    public final byte kind;
    public final Object delegate;

    public SwitchingDelegate(Object obj, byte b) {
        this.kind = b;
        this.delegate = obj;
    }

    @Override
    public final Object execute(String str, ResultChannel resultChannel, ContinuationBase continuationBase) {
        switch (this.kind) {
            case 0:
                // The constructor does not check the delegate's type, so a delegate of the wrong
                // type for its kind fails with ClassCastException on the first call.
                return ((OperationSource) this.delegate).execute(str, resultChannel, continuationBase);
            default:
                return ((OperationStore) this.delegate).execute(str, resultChannel, continuationBase);
        }
    }

    @Override
    public final Descriptor getDescriptor() {
        switch (this.kind) {
            case 0:
                return ((OperationSource) this.delegate).descriptor;
            default:
                return ((OperationStore) this.delegate).descriptor;
        }
    }
}
