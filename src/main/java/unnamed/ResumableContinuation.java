/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label and passes itself
 * back to owner.continueWith.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public StateHolder savedState;
    public Object result;
    public int label;
    public final SuspendTarget owner;

    public ResumableContinuation(SuspendTarget suspendTarget, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = suspendTarget;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // OR sets only the sign bit, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(this);
    }
}
