package unnamed;

import kotlin.Unit;

/**
 * A merged action class on a boolean compose state; kind picks the body. Only the kinds that
 * AccountContent kind 1 builds are written, from what it hands them: 9 is the first icon
 * button's click, shown while the state holds false (sets it true); 10 is the menu button's
 * click (opens the menu: true); 11 is the menu's dismiss request (closes it: false). The pending
 * callers' other kinds (1, 4 to 7, 25, 27) have no body here.
 */
public final class StateAction implements Action0 {
    public final MutableState state;
    public final byte kind;

    public StateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 9:
            case 10:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda body for kind " + kind);
        }
    }

    /** LambdaDispatcher kind 19's action on a key (its body is in no file). */
    public StateAction(StateKey key, byte kind) {
        throw new IllegalStateException("no body for StateAction on a StateKey in the build");
    }
}
