package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The base of the first commit's compiled suspend lambdas: Kotlin's SuspendLambda, whose
 * create(value, completion) the compiled bodies override as u(completion, value). Each body
 * implements invokeSuspend and Function2's invoke (a fresh copy for the completion, run at once).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation u(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return u(completion, value);
    }
}
