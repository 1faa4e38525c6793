package unnamed;

import kotlin.Unit;

/** A merged class of toggle handlers. Kind 8: ConnectCard's switch runs its onToggle action. */
public final class ToggleLambdas implements Action1 {
    public final Action0 action;
    public final byte kind;

    public ToggleLambdas(Action0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        if (kind == 8) {
            action.invoke();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("no lambda body for kind " + kind);
    }
}
