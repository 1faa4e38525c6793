package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A merged class of effect bodies (suspend lambdas on the effect's scope). Kind 28: HomeScreen's
 * globe animation, which drives the globe progress state. Animation is the renderer's and the
 * plain stand-in has none, so the progress keeps its value.
 */
public final class EffectLambdas implements Action1, Function2<Object, Object, Object> {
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

    @Override
    public Object invoke(Object argument) {
        throw new IllegalStateException("no one-argument body for kind " + kind);
    }
}
