/*
 * Resumption point for a suspending call on a graph. invokeSuspend stores the result, flags the
 * label, and re-enters the graph's i method with this same object so the call can continue with
 * the saved result and label.
 */
package unnamed;

public final class GraphContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final d40 graph;

    public GraphContinuation(d40 graph, ContinuationBase completion) {
        super(completion);
        this.graph = graph;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.graph.i(this);
    }
}
