/*
 * Continuation for RetryOwner.execute. When resumed, invokeSuspend stores the delivered result,
 * sets the sign bit of resultCode and calls execute again, passing null for every argument except
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class RetryContinuation extends ContinuationImpl {
    public final RetryOwner owner;
    public Ref.ObjectRef holder;
    public Object resultValue;
    public int resultCode;

    public RetryContinuation(RetryOwner retryOwner, Continuation continuation2) {
        super(continuation2);
        this.owner = retryOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.resultCode |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, null, this);
    }
}
