/*
 * Replays one of two TerComposables rows with its saved state, click action and changed flags when
 * the composer invokes it; the force argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs TerComposables' pill rows again, forced: kind 0 StatusPillButton, 1 TopBar.
 */
public final class PillRestart implements Function2 {
    private final HomeState state;
    private final Action0 onClick;
    private final int changed;
    private final byte kind;

    public PillRestart(HomeState state, Action0 onClick, int changed, byte kind) {
        this.state = state;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Kind 0 replays StatusPillButton; every other byte value, not only 1, replays TopBar.
        if (kind == 0) {
            // ORing 1 sets the low flag bit, so saved flags 6 arrive as 7.
            TerComposables.StatusPillButton(state, onClick, (UiComposer) composer, changed | 1);
        } else {
            TerComposables.TopBar(state, onClick, (UiComposer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
