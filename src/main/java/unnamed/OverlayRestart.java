package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of QrComposeUtils.scanOverlay: runs it again with the arguments it had. */
public final class OverlayRestart implements Function2 {
    private final int changed;

    public OverlayRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        QrComposeUtils.scanOverlay(changed | 1, (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
