/*
 * Holds the suspended state of a ConstraintTrackingWorker call. On each resume it stores the
 * result, sets the sign bit of label, and calls the worker's e method again with this continuation
 * as the last argument, so the worker can read result and label back from it.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConstraintTrackingContinuation extends ContinuationImpl {
    public final ConstraintTrackingWorker worker;
    public Object result;
    public int label;

    public ConstraintTrackingContinuation(ConstraintTrackingWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return worker.e(null, null, null, this);
    }
}
