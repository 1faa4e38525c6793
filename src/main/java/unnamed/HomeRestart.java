/*
 * Keeps every argument of one HomeScreen call so that the composition can run that call again with
 * the same values when the scope recomposes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs TerComposables.HomeScreen again with its arguments and the changed bits it first had, forced.
 */
public final class HomeRestart implements Function2 {
    private final HomeState state;
    private final VpnViewModel viewModel;
    private final Action0 onServerClick;
    private final Action0 onSettingsClick;
    private final Action0 onSupportClick;
    private final Action0 onInviteClick;
    private final Action0 onPillClick;
    private final Action0 onRenewClick;
    private final Action0 onCheckLinkClick;
    private final Action1 onReport;
    /**
     * The changed bit mask of the first call, kept so each rerun passes the same bits.
     */
    private final int changed;

    public HomeRestart(HomeState state, VpnViewModel viewModel, Action0 onServerClick, Action0 onSettingsClick,
            Action0 onSupportClick, Action0 onInviteClick, Action0 onPillClick, Action0 onRenewClick,
            Action0 onCheckLinkClick, Action1 onReport, int changed) {
        this.state = state;
        this.viewModel = viewModel;
        this.onServerClick = onServerClick;
        this.onSettingsClick = onSettingsClick;
        this.onSupportClick = onSupportClick;
        this.onInviteClick = onInviteClick;
        this.onPillClick = onPillClick;
        this.onRenewClick = onRenewClick;
        this.onCheckLinkClick = onCheckLinkClick;
        this.onReport = onReport;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Setting the lowest bit forces the call; for example, a stored mask of 6 is passed as 7,
        // and a mask that already has that bit stays the same.
        TerComposables.HomeScreen(state, viewModel, onServerClick, onSettingsClick, onSupportClick, onInviteClick,
                onPillClick, onRenewClick, onCheckLinkClick, onReport, (UiComposer) composer, changed | 1);
        // Each rerun returns Unit, because the result of HomeScreen is not needed.
        return Unit.INSTANCE;
    }
}
