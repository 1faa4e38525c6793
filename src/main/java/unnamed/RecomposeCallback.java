package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A merged restart lambda class: runs a composable again with the changed bits it first had,
 * forced; kind picks the body. Kind 4 is LocalizedActivity.renderContent.
 * Other kinds throw: their bodies belong to callers not in the build yet.
 */
public final class RecomposeCallback implements Function2 {
    public final Object target;
    public final int changed;
    public final byte kind;

    public RecomposeCallback(Object target, int changed, byte kind) {
        this.target = target;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        switch (kind) {
            case 4:
                ((LocalizedActivity) target).renderContent(changed | 1, (UiComposer) composer);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda body for kind " + kind);
        }
    }
}
