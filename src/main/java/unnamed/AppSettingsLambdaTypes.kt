package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

/*
 * Plain types for AppSettingsLambda's kinds of other versions (the first commit's merged class is in
 * the build whole; its kinds 0 and 1 are the per-app list's). Kinds 3-12 are the trial handover of the
 * other version (SubscriptionManager's store, "D version"), 13 and 14 UpdateInstaller.kt's checks
 * (that file stays out, see the README). Their bodies are in no file of the build: these throw.
 */

/** SubscriptionManager (D version): the subscription/trial handover reads. */
object SubscriptionManager {
    @JvmStatic fun getSubscriptionUrl(context: Context): String? = throw UnsupportedOperationException("D version")
    @JvmStatic fun getTrialHandover(context: Context): Any? = throw UnsupportedOperationException("D version")
    @JvmStatic fun getPendingSubscriptionId(context: Context): String? = throw UnsupportedOperationException("D version")
    @JvmStatic fun getTrialCode(context: Context): String? = throw UnsupportedOperationException("D version")
}

/** The D version's handover store (MmkvHolder.a) and its edit (f). */
object MmkvHolder {
    @JvmField val a: Lazy<MMKV> = lazy { throw UnsupportedOperationException("D version") }
    @JvmStatic fun f(context: Context, task: TrialCodeTask): Any? = throw UnsupportedOperationException("D version")
}

class TrialCodeTask(@JvmField val context: Context, @JvmField val kind: Byte)

/** An edit of the D version's store: a() begins it, d(key) removes a key. */
class KeyValueStore(@JvmField val store: MMKV) {
    fun a(): Unit = throw UnsupportedOperationException("D version")
    fun d(key: String): Boolean = throw UnsupportedOperationException("D version")
}

/** UpdateInstaller.kt (stays out): its two checks. */
object UpdateInstaller {
    @JvmStatic fun getInstalledVersionCode(context: Context): Long = throw UnsupportedOperationException("UpdateInstaller.kt stays out")
    @JvmStatic fun canInstallPackages(context: Context): Boolean = throw UnsupportedOperationException("UpdateInstaller.kt stays out")
}

/** UpdateInstaller's installed version and release key pair. */
class AssetEntry(@JvmField val versionCode: Long?, @JvmField val key: String)
