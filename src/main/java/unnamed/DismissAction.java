package unnamed;

import kotlin.Unit;

/**
 * Closes a confirmation: sets its flag to false (kind 15; the pending StateActionHandler kind 15).
 * Other names its callers used: ConfirmFunction(flag, 22) (PolicyGroupScreen2), ToggleLambda(flag, 23)
 * (PolicyGroupScreen kind 1).
 */
public final class DismissAction implements Callback2 {
    private final MutableState flag;

    public DismissAction(MutableState flag, byte kind) {
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
