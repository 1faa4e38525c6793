/*
 * A continuation frame for a suspending UpdateManager.update call. On resumption it stores the
 * result and sets the sign bit of label to mark that it is resuming. It then calls update again
 * with this frame so the state machine continues where it suspended.
 */
package unnamed;

public final class SuspendContinuation6 extends BaseContinuation {
    public Object result;
    public final UpdateManager owner;
    public int label;

    public SuspendContinuation6(UpdateManager owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, 0L, this);
    }
}
