/*
 * The pieces that TripleLambda's kinds in the build name and no file holds, written from its
 * callers: the three-argument lambda type, the list scope of the Appearance lists (kinds 10, 11), their picks (LanguageSelect: the settings screen's language setter,
 * PreferenceValueSetter case 17, on the list's state; ThemeSelect: the night mode stored and
 * pushed into the theme state, as PreferenceValueSetter case 18 does) and the translators'
 * link line (the default kind).
 * Other names callers used: AppearanceOptions.selectTheme/selectLanguage (the written copies,
 * removed), ListRowKt.optionRow -> PlainViews.chip.
 */
package unnamed

import android.content.Context

/** A merged class of three-argument lambda bodies (TripleLambda, SettingsLambda). */
interface TripleFunction : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>

/** A lazy list's item scope: the plain views lay a list's items in a column, so it holds nothing. */
object ListScope

/** TripleLambda kind 11's pick: stores the night mode as the raw string and pushes it into the theme state. */
class ThemeSelect(@JvmField val code: String, @JvmField val kind: Byte) : Action0 {
    override fun invoke(): Any? {
        MmkvStore.settings().putString("pref_ui_mode_night", code)
        ThemeState.nightModeState.value = code
        return Unit
    }
}

/** TripleLambda kind 10's pick: the language setter of the settings screen on the list's state. */
class LanguageSelect(@JvmField val code: String, @JvmField val state: MutableState<*>, @JvmField val kind: Byte) : Action0 {
    override fun invoke(): Any? = PreferenceValueSetter(state, 17.toByte()).invoke(code)
}

object SharedKt {
    /** A contributor's line: the name, clickable when it has a link, which opens it. */
    @JvmStatic
    fun linkText(text: String, url: String?, composer: UiComposer, changed: Int) {
        val context = composer.consume(Locals.CONTEXT) as Context
        PlainViews.clickableText(text, if (url == null) null else Action0 { FileHelper.openUrl(context, url); Unit }, composer)
    }
}
