package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The coroutine builders under their raw name (SuspendBlock): Z is withContext, I launch; W (StateCoroutine's text entry) have no body in the build.
 */
public final class yh2 {
    private yh2() {
    }

    /** A composable lambda remembered at its key (SettingsScreenContent): BuildersKt.rememberLambda. */
    public static ActionHandler Q(int key, Object block, Object composer) {
        return unnamed.BuildersKt.rememberLambda(key, (kotlin.Function) block, (UiComposer) composer);
    }

    public static Object Z(CoroutineContext context, Object block, Object completion) {
        return BuildersKt.withContext(context, (Function2) block, (Continuation) completion);
    }

    /** launch (CoroutineTaskRunner kinds 3 and 20): the context and start as given, or the defaults. */
    public static Job I(Object scope, Object context, Object start, Object block, int flags) {
        return BuildersKt.launch((CoroutineScope) scope, context != null ? (CoroutineContext) context : EmptyCoroutineContext.INSTANCE,
                start != null ? (CoroutineStart) start : CoroutineStart.DEFAULT, (Function2) block);
    }

    public static Object q(Object scope, Object context, Object block, int flags) {
        throw new IllegalStateException("no body for yh2.q in the build");
    }

    public static Object W(ei text) {
        throw new IllegalStateException("no body for yh2.W in the build");
    }
}
