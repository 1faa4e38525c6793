/*
 * Performs one navigation step per call, the step being fixed by the kind byte given at
 * construction. invoke reads the navigation and report view models held by the ToggleStates owner.
 * Depending on the kind, it goes back, switches to an AccountTab, or sets a NavigationTarget
 * through updateStatus, and every branch returns Unit. The same instance repeats the same step
 * each time it is invoked.
 */
package unnamed;

import kotlin.Unit;

public final class NavigationAction implements Callback2 {
    public final byte kind;
    public final ToggleStates owner;

    /**
     * The owner's navigation field must be a NavigationViewModel because every branch casts it;
     * kind 4 also needs its report field to be a ReportViewModel.
     */
    public NavigationAction(ToggleStates toggleStates, byte b) {
        this.kind = b;
        this.owner = toggleStates;
    }

    @Override // unnamed.Callback2
    public final Object invoke() {
        byte b = this.kind;
        // The targets are read once before the switch because most are shared by more than one
        // kind; Support, for example, is used by kinds 4, 18, 22 and 28.
        NavigationTarget navigationTarget = NavigationTarget.Buy;
        NavigationTarget navigationTarget2 = NavigationTarget.Invite;
        NavigationTarget navigationTarget3 = NavigationTarget.Bypass;
        NavigationTarget navigationTarget4 = NavigationTarget.Diagnostics;
        NavigationTarget navigationTarget5 = NavigationTarget.Update;
        NavigationTarget navigationTarget6 = NavigationTarget.Support;
        Unit unit = Unit.INSTANCE;
        ToggleStates toggleStates = this.owner;
        // Kinds 0 to 3, 20 and 25 to 27 navigate back. So does every value outside 0 to 28,
        // including negative bytes, through the default branch.
        switch (b) {
            case 0:
                ((NavigationViewModel) toggleStates.navigation).navigateBack();
                return unit;
            case 1:
                ((NavigationViewModel) toggleStates.navigation).navigateBack();
                return unit;
            case 2:
                ((NavigationViewModel) toggleStates.navigation).navigateBack();
                return unit;
            case 3:
                ((NavigationViewModel) toggleStates.navigation).navigateBack();
                return unit;
            // Kind 4 is the only branch with two effects: it first moves the status to Support,
            // then opens a report through the defaults helper with argument 2.
            case 4:
                ((NavigationViewModel) toggleStates.navigation).updateStatus(navigationTarget6);
                ReportViewModel.openReportWithDefaults((ReportViewModel) toggleStates.report, 2);
                return unit;
            // Kinds 5, 6, 9 and 13 change the tab rather than the status, selecting Servers, More,
            // Account and Home respectively.
            case 5:
                ((NavigationViewModel) toggleStates.navigation).navigateTo(AccountTab.Servers);
                return unit;
            case 6:
                ((NavigationViewModel) toggleStates.navigation).navigateTo(AccountTab.More);
                return unit;
            // Several targets are set by two kinds: Bypass by 7 and 19, Invite by 8 and 16, Update
            // by 10 and 23, Buy by 11 and 14, and Diagnostics by 12 and 21.
            case 7:
                ((NavigationViewModel) toggleStates.navigation).updateStatus(navigationTarget3);
                return unit;
            case 8:
                ((NavigationViewModel) toggleStates.navigation).updateStatus(navigationTarget2);
                return unit;
            case 9:
                ((NavigationViewModel) toggleStates.navigation).navigateTo(AccountTab.Account);
                return unit;
            case 10:
                ((NavigationViewModel) toggleStates.navigation).updateStatus(navigationTarget5);
                return unit;
            case 11:
                ((NavigationViewModel) toggleStates.navigation).updateStatus(navigationTarget);
                return unit;
            case 12:
                ((NavigationViewModel) toggleStates.navigation).updateStatus(navigationTarget4);
                return unit;
            case 13:
                ((NavigationViewModel) toggleStates.navigation).navigateTo(AccountTab.Home);
                return unit;
            case 14:
                ((NavigationViewModel) toggleStates.navigation).updateStatus(navigationTarget);
                return unit;
            // Devices, Payments and Appearance are each set by only one kind: 15, 17 and 24.
            case 15:
                ((NavigationViewModel) toggleStates.navigation).updateStatus(NavigationTarget.Devices);
                return unit;
            case 16:
                ((NavigationViewModel) toggleStates.navigation).updateStatus(navigationTarget2);
                return unit;
            case 17:
                ((NavigationViewModel) toggleStates.navigation).updateStatus(NavigationTarget.Payments);
                return unit;
            case 18:
                ((NavigationViewModel) toggleStates.navigation).updateStatus(navigationTarget6);
                return unit;
            case 19:
                ((NavigationViewModel) toggleStates.navigation).updateStatus(navigationTarget3);
                return unit;
            case 20:
                ((NavigationViewModel) toggleStates.navigation).navigateBack();
                return unit;
            case 21:
                ((NavigationViewModel) toggleStates.navigation).updateStatus(navigationTarget4);
                return unit;
            case 22:
                ((NavigationViewModel) toggleStates.navigation).updateStatus(navigationTarget6);
                return unit;
            case 23:
                ((NavigationViewModel) toggleStates.navigation).updateStatus(navigationTarget5);
                return unit;
            case 24:
                ((NavigationViewModel) toggleStates.navigation).updateStatus(NavigationTarget.Appearance);
                return unit;
            case 25:
                ((NavigationViewModel) toggleStates.navigation).navigateBack();
                return unit;
            case 26:
                ((NavigationViewModel) toggleStates.navigation).navigateBack();
                return unit;
            case 27:
                ((NavigationViewModel) toggleStates.navigation).navigateBack();
                return unit;
            case 28:
                ((NavigationViewModel) toggleStates.navigation).updateStatus(navigationTarget6);
                return unit;
            default:
                ((NavigationViewModel) toggleStates.navigation).navigateBack();
                return unit;
        }
    }
}
