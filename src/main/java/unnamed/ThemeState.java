/*
 * Exposes the night-mode and dynamic-color settings as flows, seeded from stored preferences when
 * the class first loads. Writers update the mutable states, and readers see the same values
 * through the read-only views.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class ThemeState {
    public static final MutableStateFlow nightModeState;
    public static final StateFlow nightModeFlow;
    public static final MutableStateFlow dynamicColorState;
    public static final StateFlow dynamicColorFlow;

    static {
        boolean prefsReady = MmkvStore.ready;
        String mode = MmkvStore.settings().getString("pref_ui_mode_night", "0");
        // A missing mode falls back to "0", the same default passed to getString.
        nightModeState = StateFlowKt.MutableStateFlow(mode != null ? mode : "0");
        nightModeFlow = FlowKt.asStateFlow(nightModeState);
        dynamicColorState = StateFlowKt.MutableStateFlow(
                MmkvStore.settings().getBoolean("pref_dynamic_color", false));
        dynamicColorFlow = FlowKt.asStateFlow(dynamicColorState);
    }
}
