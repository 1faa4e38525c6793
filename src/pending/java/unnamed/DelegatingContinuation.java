/*
 * Stores each resumed result, marks label, and re-enters owner.a with a null first argument and
 * this object as the continuation.
 */
package unnamed;

public final class DelegatingContinuation extends bl0 {
    public ContinuationJob job;
    public Object result;
    public int label;
    public final cj0 owner;

    public DelegatingContinuation(cj0 flow, al0 continuation) {
        super(continuation);
        this.owner = flow;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets the top bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
