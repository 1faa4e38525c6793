/*
 * Captures the arguments of one QrComposeUtils.scanScreen call so the composer can run that call
 * again later with the same scan state and the same five callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of QrComposeUtils.scanScreen: runs it again with the arguments it had. */
public final class ScanRestart implements Function2 {
    private final ScanState state;
    private final Action0 onBack;
    private final Action0 onToolbarAction;
    private final Action0 onRequestAction;
    private final Action0 onMenuAction;
    private final Action1 onResult;
    private final int changed;

    public ScanRestart(ScanState state, Action0 onBack, Action0 onToolbarAction, Action0 onRequestAction, Action0 onMenuAction,
            Action1 onResult, int changed, byte kind) {
        this.state = state;
        this.onBack = onBack;
        this.onToolbarAction = onToolbarAction;
        this.onRequestAction = onRequestAction;
        this.onMenuAction = onMenuAction;
        this.onResult = onResult;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The captured flags are passed with bit 1 ORed in and every other bit unchanged, so a
        // stored 4 is passed as 5 and a stored 5 stays 5.
        QrComposeUtils.scanScreen(state, onBack, onToolbarAction, onRequestAction, onMenuAction, onResult, (UiComposer) composer,
                changed | 1);
        return Unit.INSTANCE;
    }
}
