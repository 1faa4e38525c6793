package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The settings screen's dynamic colour effect (AppUiUtils.SettingsScreen, keyed on platform
 * support): hands the switch's value to the theme (ThemeState.dynamicColorState), off where the
 * platform has no dynamic colour. Its body is in no file; written from its caller.
 */
public final class DynamicColorEffect implements Function2 {
    private final boolean supported;
    private final ValueState dynamicColor;

    public DynamicColorEffect(boolean supported, ValueState dynamicColor, Object completion) {
        this.supported = supported;
        this.dynamicColor = dynamicColor;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ThemeState.dynamicColorState.setValue(supported && Boolean.TRUE.equals(dynamicColor.getValue()));
        return Unit.INSTANCE;
    }
}
