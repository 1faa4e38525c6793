package unnamed;

import kotlin.Unit;

/**
 * Closes a confirmation: sets its flag to false. Other names its callers used: ConfirmFunction(flag, 22)
 * (PolicyGroupScreen2), ToggleLambda(flag, 23) (PolicyGroupScreen kind 1); the first commit's
 * DismissAction(flag, 15) callers run StateActionHandler kind 15.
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
