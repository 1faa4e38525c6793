package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The effects that watch an interaction source and write into a boolean state: kind 2 its focus,
 * kind 3 its hover (TerComponentsKt.pressFeedback). The plain views report no interactions, so
 * there is nothing to collect and the state keeps false.
 */
public final class StateEffect implements Function2 {
    private final InteractionSource source;
    private final MutableState state;
    private final byte kind;

    public StateEffect(InteractionSource source, MutableState state, Object continuation, byte kind) {
        this.source = source;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 2:
            case 3:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateEffect kind " + kind);
        }
    }
}
