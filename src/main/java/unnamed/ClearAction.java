package unnamed;

import kotlin.Unit;

/**
 * A merged action class on a compose state; kind picks the body. Only kind 17 is written, from
 * what AccountContent kind 3 hands it: the clear button of a text, shown while the text is not
 * empty, so it empties the state.
 */
public final class ClearAction implements Action0 {
    public final MutableState state;
    public final byte kind;

    public ClearAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 17:
                state.setValue("");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda body for kind " + kind);
        }
    }
}
