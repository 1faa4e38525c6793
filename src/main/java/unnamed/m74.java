package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend lambda under its raw name (ConfigActionCoroutine): u is create (a fresh instance bound
 * to the continuation and the receiver), w is invokeSuspend (the body, run with the result it
 * resumes with).
 */
public abstract class m74 extends SuspendLambda {
    protected m74(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation u(Continuation completion, Object value);

    public abstract Object w(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return u(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return w(result);
    }
}
