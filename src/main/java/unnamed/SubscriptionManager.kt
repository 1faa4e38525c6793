/*
 * Keeps one subscription record and one trial handover record as JSON in a locked key-value store,
 * and checks every write by reading it back, decoding it and comparing the result. Reading the
 * binding can upgrade stored data in place: a legacy record, or an id and url kept separately, is
 * rebuilt into the current record with any stored trial code merged in. The suspend import and
 * refresh flows run their store and network steps on the IO dispatcher and turn each outcome into
 * a Sync result object. Account expiry and check time live in a separate preferences file, and the
 * code and expiry lookups fall back from the binding to the handover.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import com.belvetec.ang.AngApplication
import java.net.URI
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SubscriptionManager {
    @JvmField
    val handle = SharedHandle(1)

    @JvmStatic
    fun saveBinding(store: LockedStore, subscription: StoredSubscription): Boolean {
        // Invalid subscriptions are never written, so a failed check and a failed write both
        // return false.
        if (SubscriptionCodec.isValid(subscription) &&
            store.write("sub_binding_v1", SubscriptionCodec.serializer.toJson(subscription))
        ) {
            // A write counts only if the stored text decodes back to an equal subscription, so
            // corrupted or lossy serialization also reports false.
            return SubscriptionCodec.decode(store.read("sub_binding_v1")) == subscription
        }
        return false
    }

    /**
     * Uses the same write-then-decode-and-compare check as saveBinding, but with no validity check
     * first.
     */
    @JvmStatic
    fun saveHandover(store: LockedStore, handover: ServerRecord): Boolean =
        store.write("trial_handover_v1", TrialHandoverCodec.serializer.toJson(handover)) &&
            TrialHandoverCodec.decode(store.read("trial_handover_v1")) == handover

    @JvmStatic
    fun readAccountState(context: Context): AccountSnapshot {
        val prefs = context.getSharedPreferences("ter_account", Context.MODE_PRIVATE)
        val expire = prefs.getLong("expire", 0L)
        // A missing or non-positive expire value, for example the default 0, becomes null rather
        // than a zero timestamp.
        val expiry = if (expire <= 0L) null else expire
        val hasAccount = prefs.getBoolean("has", false)
        val checkedAt = prefs.getLong("at", 0L)
        return AccountSnapshot(expiry, hasAccount, checkedAt)
    }

    @JvmStatic
    fun readStoredString(context: Context): String? =
        SecureStore.withStore(context, ContextStoreAction(context, 2)) as String?

    @JvmStatic
    fun currentBinding(context: Context): BindingInfo? {
        val mmkv = SecureStore.mmkv.value
        // Holds both the JVM monitor on the store object and the store's own lock for the whole
        // read, because readBinding may rewrite the record during the call.
        synchronized(mmkv) {
            mmkv.lock()
            try {
                return readBinding(context, LockedStore(mmkv))
            } finally {
                mmkv.unlock()
            }
        }
    }

    @JvmStatic
    fun readBinding(context: Context, store: LockedStore): BindingInfo? {
        // When the current record exists it wins; the separately stored id and url are read only
        // when the key is absent.
        if (store.mmkv.containsKey("sub_binding_v1")) {
            val raw = store.read("sub_binding_v1")
            if (raw != null) {
                val subscription = SubscriptionCodec.decode(raw)
                if (subscription != null) {
                    // A legacy record gets the stored trial merged in and is saved in the current
                    // format; if that save fails, the decoded record is still returned, without
                    // the trial.
                    if (SubscriptionCodec.isLegacy(raw)) {
                        val merged = applyTrial(context, subscription)
                        if (saveBinding(store, merged)) {
                            return toBinding(merged)
                        }
                    }
                    return toBinding(subscription)
                }
            }
        } else {
            // Builds the binding record from the separately stored id and url.
            val subscriptionId = MmkvStore.settings().decodeString("ter_sub_id", "")
            val subscriptionUrl = SecureStore.read(context, "sub_url")
            // A blank or missing id, or a missing url, means there is nothing to migrate and the
            // method returns null.
            val stored = if (subscriptionId != null && !subscriptionId.isBlank() && subscriptionUrl != null) {
                Pair(subscriptionId, subscriptionUrl)
            } else {
                null
            }
            if (stored != null) {
                // The migrated record starts with no access code or expiry, and applyTrial may
                // fill these in before it is saved.
                val subscription = applyTrial(context, StoredSubscription(stored.first, stored.second, null, null, null))
                if (saveBinding(store, subscription)) {
                    return toBinding(subscription)
                }
            }
        }
        // Also reached when the record is stored but cannot be decoded, and when a migrated record
        // fails to save.
        return null
    }

    @JvmStatic
    fun storePair(context: Context, key: String?, value: String?) {
        SecureStore.withStore(context, StorePairAction(context, key, value, true))
    }

    @JvmStatic
    fun isStored(context: Context, value: String?): Boolean =
        SecureStore.withStore(context, StoreCheckAction(context, value)) as Boolean

    @JvmStatic
    fun clearTrial(context: Context) {
        SecureStore.withStore(context, ContextStoreAction(context, 0))
        SecureStore.remove(context, "trial_code")
        context.getSharedPreferences("ter_account", Context.MODE_PRIVATE).edit().remove("trial_until").apply()
    }

    @JvmStatic
    fun currentSubscriptionId(): String? =
        currentBinding(AngApplication.application)?.id

    @JvmStatic
    fun findHandoverResult(
        context: Context,
        store: LockedStore,
        handoverId: String?,
        request: HandoverRequest,
    ): HandoverResult? {
        var handover = readHandover(context, store)
        if (handover != null) {
            // A handover stored for a different id is ignored, so a null handoverId only matches a
            // handover whose own id is null.
            if (handover.handoverId != handoverId) {
                handover = null
            }
            if (handover != null && handover.subscriptionId != null) {
                // Both the id and the url of the current binding must equal those in the handover;
                // each check calls readBinding, which may also migrate the record.
                if (readBinding(context, store)?.id == handover.subscriptionId) {
                    if (readBinding(context, store)?.url == handover.subscriptionUrl) {
                        val selectedCoreId = MmkvStore.getSelectServer()
                        val coreId = request.coreId
                        // The requested core must be the selected one, must belong to the
                        // handover's subscription, and must match the stored core record written
                        // as the core id, a newline and the core value.
                        if (selectedCoreId == coreId &&
                            MmkvStore.getSubscriptionProfiles(handover.subscriptionId).contains(coreId) &&
                            store.read("handover_core_v1") == coreId + "\n" + request.coreValue
                        ) {
                            return HandoverResult(handover, store.mmkv.d(), request)
                        }
                    }
                }
            }
        }
        return null
    }

    @JvmStatic
    fun readHandover(context: Context, store: LockedStore): ServerRecord? {
        // A handover is returned only while a binding exists and the handover still points at it.
        val handover = TrialHandoverCodec.decode(store.read("trial_handover_v1"))
        if (handover != null) {
            val binding = readBinding(context, store)
            if (binding != null) {
                val id = binding.id
                // Matches either when the handover's embedded subscription has the binding's id
                // and equals the binding converted back, or when its separate subscriptionId
                // equals the binding id.
                if (id == handover.subscription.id && binding.toSubscription() == handover.subscription ||
                    id == handover.subscriptionId
                ) {
                    return handover
                }
            }
        }
        return null
    }

    suspend fun importSubscription(
        context: Context,
        url: String,
        isRefresh: Boolean,
        listener: ImportListener? = null,
        checkHandover: Boolean = false,
    ): Any? {
        val trimmed = url.trim()
        // The url is trimmed first, so a url with spaces around it is checked and stored without
        // them.
        if (!SubscriptionUtils.isValidSubscriptionUrl(trimmed)) {
            return SyncEmpty
        }
        // With checkHandover set, only the url of a stored handover may be imported, and if its
        // subscription already has servers the count is returned without any network work.
        if (checkHandover) {
            val handover = withContext(Dispatchers.IO, AppSettingsLambda(context, null, 5) as suspend CoroutineScope.() -> Any?) as ServerRecord?
            if (handover == null || handover.subscriptionUrl != trimmed) {
                return SyncEmpty
            }
            val subscriptionId = handover.subscriptionId
            val servers = if (subscriptionId == null) {
                null
            } else {
                withContext(Dispatchers.IO, StringIoTask(subscriptionId, null, 7)) as List<*>?
            }
            if (servers != null && !servers.isEmpty()) {
                return SyncSuccess(servers.size)
            }
        }
        // Any exception other than cancellation while fetching the expiry is treated like a missing
        // expiry and ends the import with SyncNoChange.
        val expiry = try {
            withContext(Dispatchers.IO, FetchExpiryTask(context, isRefresh, trimmed, listener, null)) as Long?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (expiry == null) {
            return SyncEmpty
        }
        // A fresh id and token are made for every import attempt, and the failure tasks below get
        // them too.
        val newId = IdGenerator.newId()
        val token = withContext(Dispatchers.IO, IndexedIoTask(2, null, 12)) as String
        val holder = ImportResultHolder()
        val report = ImportReportAction(token, newId, 1)
        val importTask = ImportTask(trimmed, context, expiry, newId, holder, token, null)
        val callbacks = ImportCallbacks()
        callbacks.onStart = ContextAction(context, 2)
        callbacks.onExpiry = ExpiryCallback(context, expiry, isRefresh, trimmed, checkHandover)
        callbacks.onStatus = StatusCallback(context, expiry, report, newId)
        callbacks.onNotice = NoticeCallback(context, report, 3)
        callbacks.onFinish = FinishCallback(context, checkHandover, expiry, newId, trimmed)
        // The probe runs the import task with the callbacks set on the holder; only ProbeOk goes
        // on to apply, and each other result runs its own task on the IO dispatcher before
        // returning.
        val probe = withContext(Dispatchers.IO, CallbackTask(callbacks, importTask, null, 24)) as ProbeResult
        when (probe) {
            ProbeOk -> Unit
            ProbeNetworkError -> {
                withContext(Dispatchers.IO, ProbeFailureTask(context, newId, token, null, 0))
                return SyncUnreachable
            }
            ProbeDenied -> {
                withContext(Dispatchers.IO, DeniedTask(isRefresh, context, newId, token, expiry, trimmed, null))
                return SyncUnauthorized
            }
            ProbeEmpty -> {
                withContext(Dispatchers.IO, ProbeFailureTask(context, newId, token, null, 1))
                return SyncEmpty
            }
            ProbeInvalid -> {
                withContext(Dispatchers.IO, ProbeFailureTask(context, newId, token, null, 2))
                return SyncEmpty
            }
        }
        withContext(Dispatchers.IO, ApplyTask(context, expiry, newId, trimmed, holder, null))
        // The info request is made only for urls on the service host, and a failed response or an
        // unparsable body leaves the expiry as it was.
        val infoUrl = SubscriptionUtils.buildInfoUrl(trimmed)?.takeIf { isServiceUrl(trimmed) }
        if (infoUrl != null) {
            val response = ApiService.request(infoUrl, 8000L).takeIf { it.isSuccess() }
            if (response != null) {
                val expiresAt = SubscriptionUtils.parseAccount(response.body)?.expire
                if (expiresAt != null) {
                    withContext(
                        Dispatchers.IO,
                        ExpiryUpdateTask(context, expiry, newId, trimmed, expiresAt.toLong(), null),
                    )
                }
            }
        }
        // A false result from the finish task means the import did not complete, even though the
        // probe succeeded.
        val finished = withContext(Dispatchers.IO, FinishTask(context, newId, trimmed, expiry, null)) as Boolean
        if (!finished) {
            return SyncFailed
        }
        // The reported count is read back for the new id after finishing, not taken from the
        // probe.
        val count = withContext(Dispatchers.IO, StringIoTask(newId, null, 6)) as Number
        return SyncSuccess(count.toInt())
    }

    @JvmStatic
    fun isServiceUrl(url: String?): Boolean {
        var host: String? = null
        try {
            // A null url becomes an empty string; urls with no host, such as local:own, and
            // unparsable ones both give false.
            val uriHost = URI((url ?: "").trim()).host
            if (uriHost != null) {
                host = uriHost.lowercase(Locale.ROOT)
            }
        } catch (e: Exception) {
        }
        if (host == null) {
            return false
        }
        return host == "vpn-service.example" || host.endsWith(".vpn-service.example")
    }

    @JvmStatic
    fun subscriptionSource(context: Context): ConfigOrigin {
        val url = currentUrl(context)
        // A missing url and the local:own marker both count as Local.
        if (url != null && url != "local:own") {
            if (isServiceUrl(url)) {
                return ConfigOrigin.Ter
            }
            return ConfigOrigin.OtherUrl
        }
        return ConfigOrigin.Local
    }

    // Puts the stored trial code onto any subscription that is not the local one.
    @JvmStatic
    fun applyTrial(context: Context, subscription: StoredSubscription): StoredSubscription {
        val code = SecureStore.read(context, "trial_code")
        val trialUntil = context.getSharedPreferences("ter_account", Context.MODE_PRIVATE).getLong("trial_until", 0L)
        // A blank url, a code not matching the pattern, or no stored code leaves the subscription
        // unchanged.
        if (subscription.url != "local:own" && code != null &&
            SubscriptionCodec.codePattern.matches(code) && trialUntil >= 0L
        ) {
            return StoredSubscription.withTrial(subscription, subscription.url, code, trialUntil)
        }
        return subscription
    }

    @JvmStatic
    fun storeEntry(wrapper: ContextWrapper, key: String?, value: String?) {
        SecureStore.withStore(wrapper, StoreEntryAction(key, value, 1)) as Boolean
    }

    @JvmStatic
    fun currentHandover(context: Context): ServerRecord? {
        val mmkv = SecureStore.mmkv.value
        synchronized(mmkv) {
            mmkv.lock()
            try {
                return readHandover(context, LockedStore(mmkv))
            } finally {
                mmkv.unlock()
            }
        }
    }

    @JvmStatic
    fun pendingSubscriptionUrl(context: Context): String? {
        // Any failure in reading or decrypting the value becomes null, so a broken entry looks
        // like no pending url.
        val decoded = runCatching {
            val mmkv = SecureStore.mmkv.value
            synchronized(mmkv) {
                mmkv.lock()
                try {
                    val raw = mmkv.decodeString("pending_sub_url")
                    if (raw != null) SecureStore.decrypt(raw) else null
                } finally {
                    mmkv.unlock()
                }
            }
        }.getOrNull()
        return PendingUrlParser.parse(decoded)?.url
    }

    suspend fun refreshSubscription(context: Context): Any? {
        // A pending url takes priority and is imported fresh, as a refresh.
        val pendingUrl = withContext(Dispatchers.IO, AppSettingsLambda(context, null, 7) as suspend CoroutineScope.() -> Any?) as String?
        if (pendingUrl != null) {
            return importSubscription(context, pendingUrl, true)
        }
        val loaded = withContext(Dispatchers.IO, AppSettingsLambda(context, null, 8) as suspend CoroutineScope.() -> Any?) as Pair<*, *>
        // Without a binding the refresh fails at once, before any network call.
        val binding = loaded.first as BindingInfo? ?: return SyncFailed
        val expiry = (loaded.second as Number).toLong()
        val subscriptionId = binding.id
        val url = binding.url
        // The local source is never fetched; a positive server count gives SyncDone, otherwise
        // SyncNoChange.
        if (url == "local:own") {
            val count = (withContext(Dispatchers.IO, StringIoTask(subscriptionId, null, 8)) as Number).toInt()
            if (count > 0) {
                return SyncSuccess(count)
            }
            return SyncEmpty
        }
        val response = ApiService.request(url, 20000L)
        // A response with no status code means the host could not be reached.
        val code = response.status ?: return SyncUnreachable
        if (code in listOf(401, 403)) {
            return SyncUnauthorized
        }
        // Timeouts, too-early, rate-limit and all 5xx codes ask for a later retry; for example 429
        // gives SyncRetryLater, while other codes that fail isSuccessful give SyncNoChange.
        if (code == 408 || code == 425 || code == 429 || code >= 500) {
            return SyncRetryLater
        }
        if (!response.isSuccess()) {
            return SyncEmpty
        }
        val body = response.body
        if (body == null || body.isBlank()) {
            return SyncEmpty
        }
        // A null from the apply task is a failure, and zero or fewer added servers means nothing
        // changed, so the finish task and the info fetch are skipped.
        val added = withContext(
            Dispatchers.IO,
            ApplyTask(context, expiry, binding, response, subscriptionId, null),
        ) as Int? ?: return SyncFailed
        if (added <= 0) {
            return SyncEmpty
        }
        withContext(Dispatchers.IO, FinishTask(context, expiry, binding, response, null))
        // As in the import, the expiry is updated from the info endpoint only for service urls.
        val infoUrl = SubscriptionUtils.buildInfoUrl(url)?.takeIf { isServiceUrl(url) }
        if (infoUrl != null) {
            val info = ApiService.request(infoUrl, 8000L).takeIf { it.isSuccess() }
            if (info != null) {
                val expiresAt = SubscriptionUtils.parseAccount(info.body)?.expire
                if (expiresAt != null) {
                    withContext(
                        Dispatchers.IO,
                        ExpiryStoreTask(context, expiry, binding, expiresAt.toLong(), null),
                    )
                }
            }
        }
        return SyncSuccess(added)
    }

    @JvmStatic
    fun saveAccountInfo(context: Context, info: AccountInfo?) {
        val editor = context.getSharedPreferences("ter_account", Context.MODE_PRIVATE).edit()
        val expiry = info?.expire
        // Without an expiry the has and expire entries are left as they were, but the check time
        // is always updated.
        if (expiry != null) {
            editor.putBoolean("has", true).putLong("expire", expiry)
        }
        editor.putLong("at", System.currentTimeMillis())
        editor.apply()
    }

    @JvmStatic
    fun serviceUrl(context: Context): String? {
        val url = currentUrl(context)
        if (url != null && isServiceUrl(url)) {
            return url
        }
        return null
    }

    @JvmStatic
    fun toBinding(subscription: StoredSubscription): BindingInfo =
        BindingInfo(subscription.id, subscription.url, subscription.accessCode, subscription.expiresAt)

    // The expiry is in seconds, the trial end in milliseconds.
    @JvmStatic
    fun withTrialPrefix(line: StatusLine, expirySeconds: Long?, trialUntil: Long): StatusLine {
        val text = line.text
        // For example, an expiry of 100000 seconds is 100,000,000 ms, which is within one day
        // (86,400,000 ms) after a trial end of 20,000,000 ms, so the line gets the trial prefix; a
        // trial end of 0 never does.
        if (trialUntil > 0L && expirySeconds != null && text.startsWith("до ") &&
            expirySeconds * 1000L <= trialUntil + 86400000L
        ) {
            return StatusLine(line.kind, "Пробный доступ " + text, line.colorRes)
        }
        return line
    }

    @JvmStatic
    fun accessCode(context: Context): String? {
        val binding = currentBinding(context)
        // A binding without a code falls through to the handover's subscription rather than
        // returning null.
        if (binding != null) {
            val code = binding.accessCode
            if (code != null) {
                return code
            }
        }
        val subscription = currentHandover(context)?.subscription
        if (subscription != null) {
            return subscription.accessCode
        }
        return null
    }

    @JvmStatic
    fun expiresAt(context: Context): Long {
        val binding = currentBinding(context)
        if (binding != null) {
            val expiry = binding.expiresAt
            if (expiry != null) {
                return expiry
            }
        }
        // Each lookup takes the store lock on its own, so the binding and handover may be read at
        // different moments.
        val expiry = currentHandover(context)?.subscription?.expiresAt
        if (expiry != null) {
            return expiry
        }
        // Zero means that neither the binding nor the handover has an expiry.
        return 0L
    }

    @JvmStatic
    fun currentUrl(context: Context): String? =
        currentBinding(context)?.url
}
