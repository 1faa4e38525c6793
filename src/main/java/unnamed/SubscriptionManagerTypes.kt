package unnamed

import android.content.Context
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * Plain types of SubscriptionManager.kt (first commit, in the build whole), under the names it
 * uses (called members only). Its store, codecs, records and the suspend tasks of its import and
 * refresh are in no file of the tree: where a member needs such a body, it throws. Nothing in the
 * build runs these paths. Other names callers used: KeyValueStore (AppSettingsLambda, MultiAction,
 * AppTaskCoroutine) for LockedStore, its d(key) (AppSettingsLambda kind 9) for consumeFlag;
 * TrialCodeTask (AppSettingsLambda kind 8) for ContextStoreAction; Subscription (SubscriptionManager,
 * RenderTask; the build's Subscription is CoroutineTask2's) for StoredSubscription; ReportAction
 * (SubscriptionManager; the build's is ReportLambda's) for ImportReportAction; ResultHolder()
 * (SubscriptionManager; the build's ResultHolder.java is a key/value/callback triple) for
 * ImportResultHolder.
 */

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

class SharedHandle(@JvmField val kind: Int)

/** The binding store under its lock: its entries, an edit's begin (a) and a key's removal. */
class LockedStore(@JvmField val mmkv: MMKV) {
    fun read(key: String): String? = noBody("LockedStore.read")
    fun write(key: String, value: String): Boolean = noBody("LockedStore.write")
    fun a(): Unit = noBody("LockedStore.a")
    fun consumeFlag(key: String): Boolean = noBody("LockedStore.consumeFlag")
}

class StoredSubscription(
    @JvmField val id: String,
    @JvmField val url: String,
    @JvmField val accessCode: String?,
    @JvmField val expiresAt: Long?,
    @JvmField val trialUntil: Long?,
) {
    companion object {
        @JvmStatic
        fun withTrial(subscription: StoredSubscription, url: String, code: String, trialUntil: Long): StoredSubscription =
            noBody("Subscription.withTrial")
    }
}

class BindingInfo(@JvmField val id: String, @JvmField val url: String, @JvmField val accessCode: String?, @JvmField val expiresAt: Long?) {
    fun toSubscription(): StoredSubscription = noBody("BindingInfo.toSubscription")
}

object SubscriptionCodec {
    val serializer: Gson get() = noBody("SubscriptionCodec.serializer")
    val codePattern: Regex get() = noBody("SubscriptionCodec.codePattern")
    fun isValid(subscription: StoredSubscription): Boolean = noBody("SubscriptionCodec.isValid")
    fun decode(raw: String?): StoredSubscription? = noBody("SubscriptionCodec.decode")
    fun isLegacy(raw: String): Boolean = noBody("SubscriptionCodec.isLegacy")
}

object TrialHandoverCodec {
    val serializer: Gson get() = noBody("TrialHandoverCodec.serializer")
    fun decode(raw: String?): ServerRecord? = noBody("TrialHandoverCodec.decode")
}

/** Tasks run on the locked store (SecureStore.withStore). */
class ContextStoreAction(@JvmField val context: Context, @JvmField val kind: Int)
class StorePairAction(@JvmField val context: Context, @JvmField val key: String?, @JvmField val value: String?, @JvmField val flag: Boolean)
class StoreCheckAction(@JvmField val context: Context, @JvmField val value: String?)
class StoreEntryAction(@JvmField val key: String?, @JvmField val value: String?, @JvmField val kind: Int)

interface ImportListener

/** The pending subscription URL's stored form (pendingSubscriptionUrl). */
object PendingUrlParser {
    class Parsed(@JvmField val url: String?)

    fun parse(raw: String?): Parsed? = noBody("PendingUrlParser.parse")
}

object IdGenerator {
    fun newId(): String = noBody("IdGenerator.newId")
}

class ImportReportAction(@JvmField val token: String, @JvmField val id: String, @JvmField val kind: Int)

/** The holder of the import's result, which the probe fills and the apply step reads. */
class ImportResultHolder

/** The import's callbacks, set on the holder of its probe. */
class ImportCallbacks {
    var onStart: Any? = null
    var onExpiry: Any? = null
    var onStatus: Any? = null
    var onNotice: Any? = null
    var onFinish: Any? = null
}

class ExpiryCallback(val context: Context, val expiry: Long, val isRefresh: Boolean, val url: String, val checkHandover: Boolean)
class StatusCallback(val context: Context, val expiry: Long, val report: ImportReportAction, val id: String)
class NoticeCallback(val context: Context, val report: ImportReportAction, val kind: Int)
class FinishCallback(val context: Context, val checkHandover: Boolean, val expiry: Long, val id: String, val url: String)

sealed class ProbeResult
object ProbeOk : ProbeResult()
object ProbeNetworkError : ProbeResult()
object ProbeDenied : ProbeResult()
object ProbeEmpty : ProbeResult()
object ProbeInvalid : ProbeResult()

/** The suspend steps of the import and the refresh, run on the IO dispatcher. */
abstract class ImportStep(private val what: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = noBody(what)
}

class StringIoTask(val value: String, completion: Continuation<*>?, val kind: Int) : ImportStep("StringIoTask")
class IndexedIoTask(val index: Int, completion: Continuation<*>?, val kind: Int) : ImportStep("IndexedIoTask")
class FetchExpiryTask(val context: Context, val isRefresh: Boolean, val url: String, val listener: ImportListener?, completion: Continuation<*>?) :
    ImportStep("FetchExpiryTask")
class ImportTask(val url: String, val context: Context, val expiry: Long, val id: String, val holder: ImportResultHolder, val token: String, completion: Continuation<*>?) :
    ImportStep("ImportTask")
class CallbackTask(val callbacks: ImportCallbacks, val task: ImportTask, completion: Continuation<*>?, val kind: Int) : ImportStep("CallbackTask")
class ProbeFailureTask(val context: Context, val id: String, val token: String, completion: Continuation<*>?, val kind: Int) : ImportStep("ProbeFailureTask")
class DeniedTask(val isRefresh: Boolean, val context: Context, val id: String, val token: String, val expiry: Long, val url: String, completion: Continuation<*>?) :
    ImportStep("DeniedTask")

/** The import's (id, url, holder) and the refresh's (binding, response, subscription id). */
class ApplyTask(val context: Context, val expiry: Long, val first: Any?, val second: Any?, val third: Any?, completion: Continuation<*>?) : ImportStep("ApplyTask")
class ExpiryUpdateTask(val context: Context, val expiry: Long, val id: String, val url: String, val expiresAt: Long, completion: Continuation<*>?) :
    ImportStep("ExpiryUpdateTask")

/** The import's (id, url, expiry) and the refresh's (expiry, binding, response). */
class FinishTask(val context: Context, val first: Any?, val second: Any?, val third: Any?, completion: Continuation<*>?) : ImportStep("FinishTask")
class ExpiryStoreTask(val context: Context, val expiry: Long, val binding: BindingInfo, val expiresAt: Long, completion: Continuation<*>?) :
    ImportStep("ExpiryStoreTask")

/** A status line with the trial prefix (withTrialPrefix). */
class StatusLine(@JvmField val kind: Any?, @JvmField val text: String, @JvmField val colorRes: Int)
