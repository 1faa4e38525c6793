package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The trailing switch of a connection card row (SettingsScreenContent case 4): kind 1 the
 * autoconnect flag, kind 2 the "RU direct" flag of the home state. Its body is in no file of the
 * tree; written from its caller. Other names: ToggleSwitch (removed).
 */
public final class HomeStateLambda implements Function3 {
    private final HomeState homeState;
    private final byte kind;

    public HomeStateLambda(HomeState homeState, byte kind) {
        this.homeState = homeState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            QrComposeUtils.themedSwitch(kind == 1 ? homeState.autoConnect : homeState.ruDirect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
