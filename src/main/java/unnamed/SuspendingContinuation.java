/*
 * Holds the resume state of a suspended SuspendingTask.run call: the resume result, the label, and
 * the values kept across suspension points.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public final SuspendingTask outer;
    public StateValue job;
    public Throwable exception;
    public int savedIndex;
    public int loopCount;
    public long startTime;

    public SuspendingContinuation(SuspendingTask outer, StateHolder completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before this continuation is passed back into outer.run.
        this.label |= Integer.MIN_VALUE;
        return this.outer.run(null, this);
    }
}
