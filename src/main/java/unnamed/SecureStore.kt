package unnamed

import android.content.Context

/**
 * The account values kept apart from the settings (the subscription URL, the trial code), in the
 * "ter_secure" preferences. Other names callers used: ComposeCore.readSetting/readPref,
 * AppSettings.settingUrl.
 */
object SecureStore {
    @JvmStatic
    fun read(context: Context, key: String): String? =
        context.getSharedPreferences("ter_secure", 0).getString(key, null)

    /** Other name: ComposeCore.writePref. */
    @JvmStatic
    fun write(context: Context, key: String, value: String) {
        context.getSharedPreferences("ter_secure", 0).edit().putString(key, value).apply()
    }
}
