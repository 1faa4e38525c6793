/*
 * Resumes a suspended collect on FlowSource by storing the resumed value in result and calling
 * flow.a again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FlowCollectorContinuation extends Continuation2 {
    public final FlowSource flow;
    public Object result;
    public int label;

    public FlowCollectorContinuation(FlowSource flow, Continuation2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit of label and keeps its other bits.
        this.label |= Integer.MIN_VALUE;
        // Reports whatever collect returned, suspension or a result.
        return this.flow.a(null, this);
    }
}
