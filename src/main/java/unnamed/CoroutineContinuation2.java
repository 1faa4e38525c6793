/*
 * Holds the resume state for suspending calls to Key.process: invokeSuspend saves the resumed
 * value in input, sets the top bit of label, then hands itself back to Key.process.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation2 extends ContinuationImpl {
    public Object result;
    public Object input;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspending call with this continuation
        return Key.process(null, null, null, this);
    }

    public CoroutineContinuation2(Continuation continuation) {
        super(continuation);
    }
}
