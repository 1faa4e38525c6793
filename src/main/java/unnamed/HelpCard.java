package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import online.lanvetro.ter.R;

/**
 * The More tab's help card: the leak/connection check row and the write-to-us row. It is case 17
 * of the first commit's merged ComposeContentLambda2 (which waits in pending whole).
 */
public final class HelpCard implements Function3 {
    private final Action0 onCheckClick;
    private final Action0 onWriteClick;

    public HelpCard(Action0 onCheckClick, Action0 onWriteClick) {
        this.onCheckClick = onCheckClick;
        this.onWriteClick = onWriteClick;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // Only the first card has a caption and passes true.
            TerComponentsKt.SettingsRow(ResourceText.stringResource(R.string.ter_more_check, composer), ResourceText.stringResource(R.string.ter_more_check_cap, composer), onCheckClick, true, 0L, null, composer, 3072, 112);
            TerComponentsKt.SettingsRow(ResourceText.stringResource(R.string.ter_more_write, composer), null, onWriteClick, false, 0L, null, composer, 48, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
