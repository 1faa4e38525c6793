package unnamed;

import kotlin.Unit;

/**
 * A draw block: the globe's progress overlay in the accent colour (TerComposables.GlobeBackground).
 * Drawing is the renderer's; the plain canvas keeps the block and draws nothing.
 */
public final class GlobeDrawer implements Action1 {
    public final Action0 progress;
    public final long accent;

    public GlobeDrawer(Action0 progress, long accent) {
        this.progress = progress;
        this.accent = accent;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
