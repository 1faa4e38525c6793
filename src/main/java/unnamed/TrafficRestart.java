/*
 * Replays one of two views with the saved HomeState and change flags: kind 0 runs TrafficCard, any
 * other kind runs StatsTab. The composer arrives as the first invoke argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs TerComposables' traffic views again, forced: kind 0 TrafficCard, 1 StatsTab.
 */
public final class TrafficRestart implements Function2 {
    private final HomeState state;
    private final int changed;
    private final byte kind;

    public TrafficRestart(HomeState state, int changed, byte kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Only 0 picks TrafficCard; every other byte value, not just 1, falls to StatsTab.
        if (kind == 0) {
            // changed | 1 sets bit 0, marking the replay forced, in both branches.
            TerComposables.TrafficCard(state, (UiComposer) composer, changed | 1);
        } else {
            TerComposables.StatsTab(state, (UiComposer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
