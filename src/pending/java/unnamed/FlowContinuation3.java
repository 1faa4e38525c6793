/*
 * Holds fields for a suspended RoutingJob.route call. Resuming stores the incoming value and
 * re-enters route with null and 0L arguments, passing this object as its continuation.
 */
package unnamed;

public final class FlowContinuation3 extends BaseContinuation {
    public Object input;
    public long index;
    public Object value;
    public RoutingJob source;
    public StateHolder2 collector;
    public int state;
    public final RoutingJob owner;

    public FlowContinuation3(RoutingJob owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resumeWithValue(Object value) {
        input = value;
        // marks the continuation as resumed
        state |= Integer.MIN_VALUE;
        return owner.route(null, 0L, this);
    }

}
