/*
 * Keeps a status drawing's arguments and replays them on the composer it is given, choosing the
 * drawing by kind; the force argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs TerComposables' status drawings again, forced: kind 0 GlobeBackground, 1 StatusIndicator.
 */
public final class IndicatorRestart implements Function2 {
    private final VpnMode status;
    private final Action0 progress;
    private final ContentState modifier;
    private final int changed;
    private final byte kind;

    public IndicatorRestart(VpnMode status, Action0 progress, ContentState modifier, int changed, byte kind) {
        this.status = status;
        this.progress = progress;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Any kind other than 0 falls through to StatusIndicator, so no kind throws here.
        if (kind == 0) {
            // Both branches pass changed with bit 0 set, so 4 becomes 5.
            TerComposables.GlobeBackground(status, progress, modifier, (UiComposer) composer, changed | 1);
        } else {
            TerComposables.StatusIndicator(status, progress, modifier, (UiComposer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
