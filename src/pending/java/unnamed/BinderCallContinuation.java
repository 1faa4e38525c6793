/*
 * Continuation for ComposeUtils.callBinderSuspend: on resume it stores the result in pendingValue,
 * sets the top bit of labelBits, and calls back into callBinderSuspend with itself.
 */
package unnamed;

import android.os.IBinder;

public final class BinderCallContinuation extends BaseContinuation {
    public ValueBox cache;
    public IBinder binder;
    public Object pendingValue;
    public int labelBits;

    public BinderCallContinuation(ContinuationRef completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return ComposeUtils.callBinderSuspend(null, null, this);
    }
}
