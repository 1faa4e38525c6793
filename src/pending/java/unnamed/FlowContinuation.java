/*
 * A continuation bound to a FlowOwner: when resumed, it stores the result, ORs the top bit into
 * stateFlags, and calls process on that owner with null arguments and itself, returning the value.
 */
package unnamed;

public final class FlowContinuation extends BaseContinuation {
    public int count;
    public FlowCursor cursor;
    public final FlowOwner flowOwner;
    public Object holder;
    public int offset;
    public Object result;
    public int stateFlags;

    public FlowContinuation(FlowOwner flowOwner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.flowOwner = flowOwner;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        Object process;
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        process = this.flowOwner.process(null, null, this);
        return process;
    }
}
