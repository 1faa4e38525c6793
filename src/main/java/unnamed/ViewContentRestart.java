package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs the content of a compose host view again with the changed bits it first had, forced.
 * A merged lambda class: kind picks the body; only kind 7 (ComposeHostView) is here.
 * Other names its callers use: k.
 */
public final class ViewContentRestart implements Function2 {
    public final Object target;
    public final int changed;
    public final byte kind;

    public ViewContentRestart(Object target, int changed, byte kind) {
        this.target = target;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        switch (kind) {
            case 7:
                ((ComposeViewBase) target).Content(changed | 1, (UiComposer) composer);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda body for kind " + kind);
        }
    }
}
