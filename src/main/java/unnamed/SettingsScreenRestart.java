/*
 * Keeps the view model, three actions and the changed mask of an AppUiUtils.SettingsScreen call,
 * and on invoke calls it again with the given composer cast to UiComposer; force is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns AppUiUtils.SettingsScreen with its arguments (its restart scope's block). */
public final class SettingsScreenRestart implements Function2 {
    private final SettingsViewModel viewModel;
    private final Action onBack;
    private final Action secondaryAction;
    private final Action openSystemVpnSettings;
    private final int changed;

    public SettingsScreenRestart(SettingsViewModel viewModel, Action onBack, Action secondaryAction, Action openSystemVpnSettings, int changed) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.secondaryAction = secondaryAction;
        this.openSystemVpnSettings = openSystemVpnSettings;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets the lowest bit, so a stored 4 is passed as 5.
        AppUiUtils.SettingsScreen(viewModel, onBack, secondaryAction, openSystemVpnSettings, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
