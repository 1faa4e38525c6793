package unnamed;

import online.lanvetro.ter.ui.TerHomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A merged restart lambda class: runs a composable again with the changed bits it first had,
 * forced; kind picks the body. Kind 2 is TerHomeActivity.Content (the first commit names it
 * ComposableBlock there; that class is in no file). The advanced screens' restarts (kinds
 * 0/5/18/21/27) are the first commit's LambdaDispatcher.
 * Other kinds throw: their bodies belong to callers not in the build yet.
 */
public final class ActivityContentRestart implements Function2 {
    public final Object target;
    public final int changed;
    public final byte kind;

    public ActivityContentRestart(Object target, int changed, byte kind) {
        this.target = target;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        switch (kind) {
            case 2:
                ((TerHomeActivity) target).Content(changed | 1, (UiComposer) composer);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda body for kind " + kind);
        }
    }
}
