package unnamed;

import kotlin.Unit;

/**
 * Closes a confirmation: sets its flag to false (kind 15; the pending StateActionHandler kind 15).
 */
public final class DismissAction implements Action0 {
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
