/*
 * Captures every argument of one moreScreen call so the composition can run that screen again
 * later with the same state, view model, update info, version text and click actions. When invoked
 * with a composer, it casts that composer to UiComposer and passes the saved arguments straight
 * back; the force argument is not read. All fields are final, so each invocation repeats the
 * identical call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of QrComposeUtils.moreScreen: runs it again with the arguments it had. */
public final class MoreRestart implements Function2 {
    private final HomeState state;
    private final VpnViewModel connection;
    private final UpdateInfo appInfo;
    private final String version;
    private final Action0 onConnectionClick;
    private final Action0 onLeakClick;
    private final Action0 onHelpClick;
    private final Action0 onFeedbackClick;
    private final Action0 onAppClick;
    private final Action0 onAboutClick;
    private final Action0 onAdvancedClick;
    private final int changed;

    public MoreRestart(HomeState state, VpnViewModel connection, UpdateInfo appInfo, String version, Action0 onConnectionClick, Action0 onLeakClick,
            Action0 onHelpClick, Action0 onFeedbackClick, Action0 onAppClick, Action0 onAboutClick, Action0 onAdvancedClick, int changed) {
        this.state = state;
        this.connection = connection;
        this.appInfo = appInfo;
        this.version = version;
        this.onConnectionClick = onConnectionClick;
        this.onLeakClick = onLeakClick;
        this.onHelpClick = onHelpClick;
        this.onFeedbackClick = onFeedbackClick;
        this.onAppClick = onAppClick;
        this.onAboutClick = onAboutClick;
        this.onAdvancedClick = onAdvancedClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 is set on the saved changed flags before the call, and the result is always
        // Unit.INSTANCE.
        QrComposeUtils.moreScreen(state, connection, appInfo, version, onConnectionClick, onLeakClick, onHelpClick, onFeedbackClick, onAppClick, onAboutClick,
                onAdvancedClick, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
