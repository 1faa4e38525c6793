package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of QrComposeUtils.themedSwitch: runs it again with the arguments it had. */
public final class SwitchRestart implements Function2 {
    private final int changed;
    private final boolean checked;

    public SwitchRestart(int changed, boolean checked) {
        this.changed = changed;
        this.checked = checked;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        QrComposeUtils.themedSwitch(checked, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
