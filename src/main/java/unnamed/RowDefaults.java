package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Defaults of TerComponentsKt's rows. TRAILING, a settings row's default trailing content, is its
 * chevron. Other names its callers use: jx1.d, NodeUtils2Wrapper.DEFAULT_TRAILING (ToggleRow).
 */
public final class RowDefaults {
    public static final ActionHandler TRAILING = new ActionHandler(-1410931271, false, (Function3) (scope, c, changed) -> {
        UiComposer composer = (UiComposer) c;
        TerComponentsKt.TintedIcon(IconSet.chevron, TerComponentsKt.currentColors(composer).textMuted, 18, composer, 384);
        return Unit.INSTANCE;
    });

    private RowDefaults() {
    }
}
