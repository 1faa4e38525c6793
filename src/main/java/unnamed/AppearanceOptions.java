package unnamed;

import com.belvetec.ang.enums.Language;

import kotlin.Pair;
import kotlin.Unit;

import online.lanvetro.ter.R;

/**
 * The Appearance sub-screen's two option lists: the theme (the tree's TripleLambda case 11) and the
 * language (TripleLambda case 10). Each shows three rows, the stored choice marked; a pick stores
 * it as the tree's setter does (PreferenceValueSetter case 18 for pref_ui_mode_night, case 17 for
 * pref_language).
 * Other names callers used: TripleLambda (kinds 10, 11), ThemeSelect (kind 5), LanguageSelect
 * (kind 1), ListRowKt.optionRow -> PlainViews.chip, SharedKt.stringResource ->
 * ResourceText.stringResource, AppThemeState.uiModeNight -> ThemeState.nightModeState,
 * SettingsManager.storage -> MmkvStore.settings, SettingsEvents.onSettingChanged ->
 * PrefChangeTracker.onPreferenceChanged.
 */
public final class AppearanceOptions {
    private AppearanceOptions() {
    }

    /** TripleLambda case 11: "0" system, "1" light, "2" dark, compared with the theme state. */
    public static void theme(MutableState theme, UiComposer composer, int flags) {
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Pair[] options = {new Pair("0", R.string.ter_theme_system), new Pair("1", R.string.ter_theme_light),
                    new Pair("2", R.string.ter_theme_dark)};
            for (Pair option : options) {
                String code = (String) option.getFirst();
                String label = ResourceText.stringResource(((Number) option.getSecond()).intValue(), composer);
                boolean selected = Equality.areEqual((String) theme.getValue(), code);
                boolean codeChanged = composer.changed(code);
                Object onClick = composer.rememberedValue();
                // The click handler is rebuilt only when the option code changes; it captures only the code.
                if (codeChanged || onClick == Markers.EMPTY_MARKER) {
                    onClick = (Action0) () -> selectTheme(code);
                    composer.updateRememberedValue(onClick);
                }
                PlainViews.chip(label, selected, (Action0) onClick, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    /** TripleLambda case 10: the language codes "auto", "ru" and "en", compared with the language state. */
    public static void language(MutableState language, UiComposer composer, int flags) {
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Pair[] options = {new Pair("auto", R.string.ter_lang_system), new Pair("ru", R.string.ter_lang_ru),
                    new Pair("en", R.string.ter_lang_en)};
            for (Pair option : options) {
                String code = (String) option.getFirst();
                String label = ResourceText.stringResource(((Number) option.getSecond()).intValue(), composer);
                boolean selected = Equality.areEqual((String) language.getValue(), code);
                boolean codeChanged = composer.changed(code);
                Object onClick = composer.rememberedValue();
                if (codeChanged || onClick == Markers.EMPTY_MARKER) {
                    onClick = (Action0) () -> selectLanguage(code, language);
                    composer.updateRememberedValue(onClick);
                }
                PlainViews.chip(label, selected, (Action0) onClick, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * The language state: read from the store once, on first composition (a null stored value falls
     * back to "auto"), as the tree's settings screen remembers it.
     */
    public static MutableState rememberLanguage(UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Markers.EMPTY_MARKER) {
            String stored = MmkvStore.settings().getString("pref_language", "auto");
            remembered = StateFactory.mutableStateOf(stored != null ? stored : "auto");
            composer.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }

    /** ThemeSelect: stores the night mode as the raw string and pushes it into the theme state. */
    private static Object selectTheme(String nightMode) {
        MmkvStore.settings().putString("pref_ui_mode_night", nightMode);
        ThemeState.nightModeState.setValue(nightMode);
        return Unit.INSTANCE;
    }

    /** LanguageSelect: sets the state; stores and announces the language's code only when it changed. */
    private static Object selectLanguage(String languageCode, MutableState language) {
        language.setValue(languageCode);
        Language chosen = Language.Companion.fromCode(languageCode);
        if (!Equality.areEqual(MmkvStore.settings().getString("pref_language", null), chosen.getCode())) {
            MmkvStore.settings().putString("pref_language", chosen.getCode());
            PrefChangeTracker.onPreferenceChanged("pref_language");
        }
        return Unit.INSTANCE;
    }
}
