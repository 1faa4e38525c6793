package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;
import kotlinx.coroutines.CoroutineScope;

/**
 * A merged class of effect bodies (suspend lambdas on the effect's scope). Kind 1: ConnectCard's
 * clock, which writes the current time into its state every second (HomeTicker.tick). Its arity
 * is 2: the coroutine start checks it, and a class that is also an Action1 would count as 1.
 */
public final class TickerLambdas implements Action1, Function2<Object, Object, Object>, FunctionBase<Object> {
    public final CoroutineScope scope;
    public final MutableState state;
    public final byte kind;

    public TickerLambdas(CoroutineScope scope, MutableState state, byte kind) {
        this.scope = scope;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope, Object continuation) {
        if (kind == 1) {
            return HomeTicker.INSTANCE.tick(state, (Continuation) continuation);
        }
        throw new IllegalStateException("no lambda body for kind " + kind);
    }

    @Override
    public int getArity() {
        return 2;
    }

    @Override
    public Object invoke(Object argument) {
        throw new IllegalStateException("no one-argument body for kind " + kind);
    }
}
