package unnamed;

import kotlin.Unit;

/**
 * The no-argument actions of the home screen's controls; kind picks the body, first and second
 * hold what it captured. 4 selects a tab: first is the home screen's view models (ToggleStates,
 * which the tab bar names ScreenState), second the tab (AccountTab). 8 turns the report's
 * attachment over: first is the ReportViewModel, second the SupportState the sheet shows.
 */
public final class FlowBlock implements Action0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public FlowBlock(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 4:
                ((NavigationViewModel) ((ToggleStates) first).navigation).navigateTo((AccountTab) second);
                return Unit.INSTANCE;
            case 8:
                ((ReportViewModel) first).setReportAttach(!((SupportState) second).getReportAttach());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no action body for kind " + kind);
        }
    }
}
