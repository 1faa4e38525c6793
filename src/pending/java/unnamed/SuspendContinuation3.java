/*
 * Continuation for owner.await on a Gesture. Resuming stores the result, sets the top bit of
 * labelBits and calls await with 0 and itself.
 */
package unnamed;

public final class SuspendContinuation3 extends BaseContinuation {
    public Object result;
    public int labelBits;
    public final Gesture owner;
    public DelegateState delegateState;

    @Override
    public Object resumeWith(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.await(0L, this);
    }

    public SuspendContinuation3(Gesture owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }
}
