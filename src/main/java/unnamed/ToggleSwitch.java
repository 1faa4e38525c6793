package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The trailing switch of a connection card row: the autoconnect or the "RU direct" flag of the
 * home state. The first commit's SettingsScreenContent.2 case 4 named it HomeStateLambda (kind 1
 * autoconnect, kind 2 RU direct); its body is in no file of the tree.
 */
public final class ToggleSwitch implements Function3 {
    private final HomeState homeState;
    private final boolean autoConnect;

    public ToggleSwitch(HomeState homeState, boolean autoConnect) {
        this.homeState = homeState;
        this.autoConnect = autoConnect;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            QrComposeUtils.themedSwitch(autoConnect ? homeState.autoConnect : homeState.ruDirect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
