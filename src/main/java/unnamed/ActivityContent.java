package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A merged content lambda class; kind picks the body. Kind 0 is the content that an activity
 * sets on its compose host: the activity's Content.
 */
public final class ActivityContent implements Function2 {
    public final Object target;
    public final byte kind;

    public ActivityContent(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        int changed = (Integer) second;
        switch (kind) {
            case 0:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposeActivityBase) target).Content(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda body for kind " + kind);
        }
    }
}
