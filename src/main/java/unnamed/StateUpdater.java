package unnamed;

import kotlin.Unit;

/**
 * The change handlers of the policy group form (PolicyGroupScreen kind 0): each kind writes the
 * new value into its state (18 remarks, 19 type, 20 subscription, 21 filter, 22 test outbounds,
 * 23 fallback).
 */
public final class StateUpdater implements Action1 {
    private final MutableState state;

    public StateUpdater(MutableState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
