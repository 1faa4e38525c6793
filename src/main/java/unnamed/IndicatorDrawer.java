package unnamed;

import kotlin.Unit;

/**
 * A draw block: kind 5 draws the status indicator (TerComposables.StatusIndicator) in the status
 * colour with the globe progress. Drawing is the renderer's; the plain canvas keeps the block and
 * draws nothing.
 */
public final class IndicatorDrawer implements Action1 {
    public final VpnMode status;
    public final Action0 progress;
    public final TerColors colors;
    public final long color;
    private final byte kind;

    public IndicatorDrawer(VpnMode status, Action0 progress, TerColors colors, long color, byte kind) {
        this.status = status;
        this.progress = progress;
        this.colors = colors;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        if (kind != 5) {
            throw new IllegalStateException("IndicatorDrawer kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
