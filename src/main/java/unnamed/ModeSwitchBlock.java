package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of TerComponentsKt.ModeSwitch: kind 4 after a pass without a hosting activity,
 * kind 5 after a full pass; both run it again.
 */
public final class ModeSwitchBlock implements Function2 {
    private final int changed;
    private final byte kind;

    public ModeSwitchBlock(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (kind != 4 && kind != 5) {
            throw new IllegalStateException("ModeSwitchBlock kind " + kind);
        }
        TerComponentsKt.ModeSwitch(changed | 1, (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
