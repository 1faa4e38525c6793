package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A merged class of effect bodies (suspend lambdas on the effect's scope). Kind 28: HomeScreen's
 * globe animation, which drives the globe progress state. Animation is the renderer's and the
 * plain stand-in has none, so the progress keeps its value. Only a two-argument function: the
 * coroutine start reads the arity of a lambda from the first FunctionN it implements.
 */
public final class EffectLambdas implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final MutableState progress;
    public final Context context;
    public final byte kind;

    public EffectLambdas(CoroutineScope scope, MutableState progress, Context context, byte kind) {
        this.scope = scope;
        this.progress = progress;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope, Object continuation) {
        if (kind == 28) {
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("no lambda body for kind " + kind);
    }
}
