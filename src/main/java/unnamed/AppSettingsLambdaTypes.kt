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

    /** MultiAction kinds 4/5, AppTaskCoroutine kinds 8/10: the handover record, its check and its resolve. */
    @JvmStatic fun findTrialHandover(context: Context, store: KeyValueStore): ServerRecord? = throw UnsupportedOperationException("D version")
    @JvmStatic fun isTrialHandedOver(store: KeyValueStore, record: ServerRecord): Boolean = throw UnsupportedOperationException("D version")
    @JvmStatic fun resolveHandover(context: Context, store: KeyValueStore, accountId: String?, token: HandoverRequest?): HandoverResult? =
        throw UnsupportedOperationException("D version")
    @JvmStatic fun saveKey(key: String?): Unit = throw UnsupportedOperationException("D version")
}

/**
 * The D version's handover store (MmkvHolder.a; mmkv in AppTaskCoroutine) and its edit (f; runWith in
 * MultiAction, load in AppTaskCoroutine: a task run on the store).
 */
object MmkvHolder {
    @JvmField val a: Lazy<MMKV> = lazy { throw UnsupportedOperationException("D version") }
    @JvmStatic fun f(context: Context, task: Any?): Any? = throw UnsupportedOperationException("D version")
    @JvmStatic fun removeKey(context: Context, key: String): Unit = throw UnsupportedOperationException("D version")
}

class TrialCodeTask(@JvmField val context: Context, @JvmField val kind: Byte)

/** An edit of the D version's store: a() begins it, d(key) removes a key. */
class KeyValueStore(@JvmField val store: MMKV) {
    fun a(): Unit = throw UnsupportedOperationException("D version")
    fun d(key: String): Boolean = throw UnsupportedOperationException("D version")

    /** MultiAction kind 5: the store's account and a flag read once. */
    @JvmField val account = StoreAccount()
    fun consumeFlag(key: String): Boolean = throw UnsupportedOperationException("D version")
}

/** UpdateInstaller.kt (stays out): its two checks. */
object UpdateInstaller {
    @JvmStatic fun getInstalledVersionCode(context: Context): Long = throw UnsupportedOperationException("UpdateInstaller.kt stays out")
    @JvmStatic fun canInstallPackages(context: Context): Boolean = throw UnsupportedOperationException("UpdateInstaller.kt stays out")
}

/** UpdateInstaller's installed version and release key pair. */
class AssetEntry(@JvmField val versionCode: Long?, @JvmField val key: String)
