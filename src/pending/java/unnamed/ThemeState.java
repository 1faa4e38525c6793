package unnamed;

/**
 * Holds the stored night mode and dynamic color settings, each as a state plus a wrapped value
 * built from it.
 */
public abstract class ThemeState {
    public static final MutableStateHolder nightModeState;
    public static final CoroutineScope2 nightModeFlow;
    public static final MutableStateHolder dynamicColorState;
    public static final CoroutineScope2 dynamicColorFlow;

    static {
        boolean prefsReady = MmkvStore.initialized;
        String mode = MmkvStore.settings().getString("pref_ui_mode_night", "0");
        // A null stored mode falls back to "0", the same default used when the key is absent.
        nightModeState = StateFactory.create(mode != null ? mode : "0");
        nightModeFlow = AppCompatUtil.wrapValue(nightModeState);
        dynamicColorState = StateFactory.create(
                MmkvStore.settings().getBoolean("pref_dynamic_color", false));
        dynamicColorFlow = AppCompatUtil.wrapValue(dynamicColorState);
    }
}
