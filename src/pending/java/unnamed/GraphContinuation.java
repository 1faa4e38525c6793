package unnamed;

/**
 * Holds the result and label of a suspended graph call; w re-enters graph.i with it.
 */
public final class GraphContinuation extends bl0 {
    public Object result;
    public int label;
    public final d40 graph;

    public GraphContinuation(d40 graph, bl0 completion) {
        super(completion);
        this.graph = graph;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.graph.i(this);
    }
}
