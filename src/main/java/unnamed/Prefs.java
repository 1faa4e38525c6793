package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * The settings screen's stored values as states (AppUiUtils.SettingsScreen): each is remembered
 * at its position, starts from the settings store (MmkvStore.settings) or the given default, and
 * is written back to the store when a composition sees it changed; a written key is announced to
 * PrefChangeTracker. The screen's setters only set the state, which reruns the screen, and that
 * pass stores the value. Written from its callers (rememberBoolean, rememberString).
 */
public final class Prefs {
    private Prefs() {
    }

    public static ValueState rememberBoolean(String key, boolean defaultValue, UiComposer composer) {
        return remember(key, MmkvStore.settings().decodeBool(key, defaultValue), composer);
    }

    public static ValueState rememberString(String key, String defaultValue, UiComposer composer) {
        String stored = MmkvStore.settings().decodeString(key, defaultValue);
        return remember(key, stored != null ? stored : defaultValue, composer);
    }

    /** Two slots: the state, then the value last stored (or read) for it. */
    private static ValueState remember(String key, Object initial, UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == Markers.EMPTY_MARKER) {
            state = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(state);
        }
        Object slot = composer.rememberedValue();
        if (slot == Markers.EMPTY_MARKER) {
            slot = new Object[]{initial};
            composer.updateRememberedValue(slot);
        }
        Object[] stored = (Object[]) slot;
        Object value = ((MutableState) state).getValue();
        if (!Equality.areEqual(value, stored[0])) {
            stored[0] = value;
            MMKV settings = MmkvStore.settings();
            if (value instanceof Boolean) {
                settings.encode(key, (Boolean) value);
            } else {
                settings.encode(key, (String) value);
            }
            PrefChangeTracker.onPreferenceChanged(key);
        }
        return (ValueState) state;
    }
}
