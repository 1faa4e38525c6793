package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A merged suspend-lambda class of activity effects (CoroutineScope, Continuation); kind picks
 * the body. Kind 13 is the effect that LocalizedActivity.renderContent launches; its body is not
 * in the tree, so it throws like every unknown kind.
 * Other names its callers use: SuspendTaskRunner (the pending SuspendTaskRunner.kt is another
 * class: its constructor takes the kind first).
 */
public final class ActivityEffects implements Function2 {
    public final Object target;
    public final Object argument;
    public final byte kind;

    public ActivityEffects(Object target, Object argument, byte kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new IllegalStateException("no lambda body for kind " + kind);
    }
}
