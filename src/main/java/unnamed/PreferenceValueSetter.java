/*
 * Applies one new settings value to a MutableStateHolder, and mode selects how that value is typed
 * and what else happens. Most modes only set the holder. A few also save the value in
 * SettingsManager storage, push it into AppThemeState or AppLocales, or fire SettingsEvents. The
 * holder is always updated first, and apply always returns Unit.INSTANCE.
 */
package unnamed;

import com.belvetec.ang.enums.Language;

import kotlin.Unit;

public final class PreferenceValueSetter implements Action1 {
    public final byte mode;
    public final ValueState holder;

    public PreferenceValueSetter(ValueState holder, byte mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override // unnamed.ResultChannel
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        ValueState holder = this.holder;
        switch (mode) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 7:
            case 10:
            case 11:
            case 12:
            case 15:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 28:
                // These modes treat obj as a String and only set the holder, with no storage write
                // or event.
                holder.setValue((String) obj);
                return Unit.INSTANCE;
            // These modes set a Boolean and then send the general settings-changed event, without
            // writing storage here.
            case 6:
            case 14:
                holder.setValue((Boolean) obj);
                PrefChangeTracker.requestRefresh();
                return Unit.INSTANCE;
            case 16: {
                Boolean dynamicColor = (Boolean) obj;
                // Unboxing happens before anything is stored, so a null Boolean throws
                // NullPointerException and the holder stays unchanged.
                boolean enabled = dynamicColor;
                holder.setValue(dynamicColor);
                MmkvStore.settings().putBoolean("pref_dynamic_color", enabled);
                ThemeState.dynamicColorState.setValue(dynamicColor);
                return Unit.INSTANCE;
            }
            case 17: {
                String languageCode = (String) obj;
                holder.setValue(languageCode);
                // The comparison and the stored value both use language.getCode(), not the raw
                // string that was passed in.
                Language language = Language.Companion.fromCode(languageCode);
                // Only store and announce the language when it actually changed.
                if (!Equality.areEqual(MmkvStore.settings().decodeString("pref_language"), language.getCode())) {
                    String code = language.getCode();
                    MmkvStore.settings().putString("pref_language", code);
                    PrefChangeTracker.onPreferenceChanged("pref_language");
                }
                // The locales are applied on every call, even when the stored language did not
                // change.
                AppLocales.apply(language.toLocaleList());
                return Unit.INSTANCE;
            }
            // Night mode is stored as the raw String and then pushed into AppThemeState, with no
            // settings event.
            case 18: {
                String nightMode = (String) obj;
                holder.setValue(nightMode);
                MmkvStore.settings().putString("pref_ui_mode_night", nightMode);
                ThemeState.nightModeState.setValue(nightMode);
                return Unit.INSTANCE;
            }
            // Every mode not listed above, including values outside 0 to 28, falls here: obj is
            // set as a Boolean with no storage write or event.
            case 0:
            case 5:
            case 8:
            case 9:
            case 13:
            case 19:
            case 26:
            case 27:
            default:
                holder.setValue((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
