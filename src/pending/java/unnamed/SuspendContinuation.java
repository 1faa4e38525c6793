/*
 * On resumption, invokeSuspend stores the incoming result and sets the top bit of resultState
 * without touching its other bits. It then hands itself back to owner.call with 0.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public int resultState;
    public Object result;
    public final SuspendOwner owner;

    public SuspendContinuation(SuspendOwner owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= 0x80000000;
        return this.owner.call(0, this);
    }
}
