package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * The account values kept apart from the settings (the subscription URL, the trial code), in the
 * "ter_secure" preferences. Other names callers used: ComposeCore.readSetting/readPref,
 * AppSettings.settingUrl, SecureStore.getString (SubscriptionManager), MmkvHolder (AppSettingsLambda,
 * AppTaskCoroutine, MultiAction).
 */
object SecureStore {
    @JvmStatic
    fun read(context: Context, key: String): String? =
        context.getSharedPreferences("ter_secure", Context.MODE_PRIVATE).getString(key, null)

    /** SubscriptionManager.clearTrial, MultiAction kind 5 (MmkvHolder.removeKey). */
    @JvmStatic
    fun remove(context: Context, key: String) {
        context.getSharedPreferences("ter_secure", Context.MODE_PRIVATE).edit().remove(key).apply()
    }

    /**
     * The locked store of SubscriptionManager's binding and handover records (MmkvHolder.a) and a
     * task run on it (MmkvHolder.f/runWith, withStore); its encrypted entries' decrypt. The
     * store's id, the tasks' bodies and the cipher are in no file of the tree: these throw.
     */
    @JvmField
    val mmkv: Lazy<MMKV> = lazy { throw IllegalStateException("no body for SecureStore.mmkv in the build") }

    @JvmStatic
    fun withStore(context: Context, task: Any?): Any? = throw IllegalStateException("no body for SecureStore.withStore in the build")

    @JvmStatic
    fun decrypt(raw: String): String? = throw IllegalStateException("no body for SecureStore.decrypt in the build")

    /** Other name: ComposeCore.writePref. */
    @JvmStatic
    fun write(context: Context, key: String, value: String) {
        context.getSharedPreferences("ter_secure", Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
