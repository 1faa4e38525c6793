package unnamed;

import kotlin.Unit;

/** The disposable effect of a HostViewState: it marks the state disposed when it leaves. */
public final class HostViewEffect implements Action1 {
    private final HostViewState state;

    public HostViewEffect(HostViewState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope) {
        state.disposed = false;
        return (Action0) () -> {
            state.disposed = true;
            return Unit.INSTANCE;
        };
    }
}
