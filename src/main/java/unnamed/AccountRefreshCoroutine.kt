/*
 * Refreshes the subscription screen state in stages. It marks loading and fetches account and
 * device data at once, then merges the account reply with values cached in the "ter_account"
 * preferences. It stops early unless the device request has the status at position 0. Once devices
 * are parsed, it fetches referral and payment data at once and publishes everything in one final
 * update. Each return path clears loading, and every update goes through copy, so fields an update
 * does not name keep their values.
 */
package unnamed

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import java.util.Locale

internal suspend fun SubscriptionViewModel.refreshAccount(scope: CoroutineScope) {
    val ctx = context
    state.update {
        it.copy(
            loading = true,
            loadFailed = false,
            platformMode = readPlatformMode(ctx),
            promoCode = SecureStore.read(ctx, "trial_code"),
        )
    }
    // The account request starts before the device request, so both run at the same time; it is
    // awaited only after the cached values are read.
    val accDeferred = scope.async { refreshAccountRequest() }

    val devResp = AccountRepository.requestSimple(ctx, "GET", arrayOf("devices"))
    val cachePrefs = ctx.getSharedPreferences("ter_account", Context.MODE_PRIVATE)
    // A stored expiry of 0 or less becomes null, which the merge below treats as no cached expiry.
    val cachedExpireAt = cachePrefs.getLong("expire", 0L).takeIf { it > 0L }
    val cachedHasPaid = cachePrefs.getBoolean("has", false)
    val cachedAt = cachePrefs.getLong("at", 0L)
    val cached = AccountSnapshot(cachedExpireAt, cachedHasPaid, cachedAt)
    val accResp = accDeferred.await()
    state.update {
        val info = accResp?.info
        // The server expiry wins over the cached one. hasPaid is true whenever the server sent an
        // expiry, even if the cache says false; without one, the cached flag decides.
        val expireAt = info?.expireAt ?: cached.expireAt
        val hasPaid = (info?.expireAt != null) || cached.hasPaid
        var sub = SubscriptionUtils.describeSubscription(expireAt, hasPaid, System.currentTimeMillis())

        val trialUntil = ctx.getSharedPreferences("ter_account", Context.MODE_PRIVATE)
            .getLong("trial_until", 0L)
        // The chip gets the fixed trial prefix only when a trial end is stored and the text starts
        // with the checked prefix. The expiry, in seconds, is scaled to milliseconds and must be
        // at most one day past trialUntil. Example: trialUntil 1,000,000,000 ms and expireAt
        // 1,080,000 s give 1,080,000,000 ≤ 1,086,400,000, so the chip is relabelled.
        if (trialUntil > 0 && expireAt != null && sub.text.startsWith("до ")) {
            if (expireAt * 1000L <= trialUntil + 24L * 60 * 60 * 1000) {
                sub = Chip(sub.state, "Пробный доступ " + sub.text, sub.daysLeft)
            }
        }

        // When the account response is null, the banner and all info fields become null. A blank
        // label also becomes null.
        it.copy(
            banner = accResp?.message,
            subscription = sub,
            tariff = info?.label?.takeIf { !it.isBlank() },
            maxDevices = info?.maxDevices,
            paidDevices = info?.maxPaidDevices,
            plansMonth = info?.price,
            plansCurrency = info?.currency,
        )
    }

    // Branches on the position of the device status in its enum. Position 0 continues; 1 marks
    // unauthorized, 2 marks rate limited and any other marks a failure. Each of these stops the
    // refresh, but the account update above is already applied.
    when (devResp.status.ordinal) {
        0 -> { }
        1 -> {
            state.update { it.copy(authorized = false, loading = false) }
            return
        }
        2 -> {
            state.update { it.copy(rateLimited = true, loading = false) }
            return
        }
        else -> {
            state.update { it.copy(loadFailed = true, loading = false) }
            return
        }
    }

    // Yields null when the body is not a JSON object or has no devices array, which counts as a
    // failed load. A single malformed entry is only dropped.
    val devices = parseJsonObject(devResp.body)
        ?.let { json ->
            val arr = json.findSetting("devices") as? JsonArray
            arr?.mapNotNull { el ->
                val obj = el as? JsonObject ?: return@mapNotNull null
                // The id must be a whole JSON number within Int range. For example, 7.0 becomes 7,
                // while 7.5 or 3e10 drops the entry.
                val id = (obj.findSetting("id") as? JsonPrimitive)
                    ?.takeIf { it.isNumber }
                    ?.asDouble
                    ?.takeIf { it == kotlin.math.round(it) && it in Int.MIN_VALUE.toDouble()..Int.MAX_VALUE.toDouble() }
                    ?.toInt() ?: return@mapNotNull null
                val platform = obj.getStringSetting("platform") ?: ""
                val rawName = obj.getStringSetting("name")
                // A missing or empty name is derived from the lowercased, trimmed platform. The
                // empty key is matched before else, so substring never runs on an empty string. An
                // unknown platform is capitalized, e.g. "freebsd" becomes "Freebsd".
                val name = if (rawName.isNullOrEmpty()) {
                    val key = platform.trim().lowercase(Locale.ROOT)
                    when (key) {
                        "darwin", "mac", "osx", "macos" -> "macOS"
                        "iphone", "ios", "ipad" -> "iOS"
                        "router" -> "Роутер"
                        "android" -> "Android"
                        "" -> "Устройство"
                        "tv", "androidtv" -> "TV"
                        "win", "windows" -> "Windows"
                        "linux" -> "Linux"
                        else -> key.substring(0, 1).uppercase(Locale.ROOT) + key.substring(1)
                    }
                } else {
                    rawName
                }
                val device = DeviceEntry(
                    id = id,
                    name = name,
                    rawPlatform = platform,
                    lastSeenAt = obj.getStringSetting("last_seen").parseDateToMillis(),
                    isThisDevice = obj.getBoolSetting("is_this_device"),
                    canManage = obj.getBoolSetting("can_manage"),
                    paidSlot = obj.getBoolSetting("paid_slot"),
                    isActive = if (obj.findSetting("is_active") != null) obj.getBoolSetting("is_active") else true,
                )
                device
            }
        }
    if (devices == null) {
        state.update { it.copy(loadFailed = true, loading = false) }
        return
    }

    val scopeAsync = scope
    // Both requests run together. A failure in either only leaves its own field null and does not
    // fail the refresh.
    val refAsync = scopeAsync.async { refreshReferralRequest() }
    val paymentsAsync = scopeAsync.async { refreshTransactionsRequest() }

    val refResp = refAsync.await()
    // A non-Ok status or a non-object body gives a null referral. Links are kept only if
    // isValidLink accepts them, and any reward other than "days" becomes "money".
    val referral = refResp.takeIf { it.status == ApiStatus.Ok }?.let { parseJsonObject(it.body) }?.let { inner ->
        val link = inner.getStringSetting("link")
        val site = inner.getStringSetting("site_link")
        val referralLink = link?.takeIf { it.isValidLink() }
        val referralSite = site?.takeIf { it.isValidLink() }
        referralInfoOf(
            link = referralLink,
            siteLink = referralSite,
            invited = inner.getInt("invited_count"),
            bonusRub = inner.getNumber("bonus_rub"),
            bonusDays = inner.getInt("bonus_days"),
            reward = if (inner.getStringSetting("reward") == "days") "days" else "money",
            bonusPercent = inner.getNumber("bonus_percent"),
            bonusDaysPerPayment = inner.getInt("bonus_days_per_payment"),
        )
    }

    val txResp = paymentsAsync.await()
    // Non-object entries in payments are skipped. Missing fields default to "RUB", "purchase" and
    // "paid", and the provider defaults to empty.
    val paymentsList = txResp.takeIf { it.status == ApiStatus.Ok }?.let { parseJsonObject(it.body) }?.let { json ->
        val arr = (json.findSetting("payments") as? JsonArray)
            ?.filter { it is JsonObject }
            ?.map { it.asJsonObject }
        arr?.map { o ->
            PaymentEntry(
                date = o.getStringSetting("date").parseDateToMillis(),
                amount = o.getNumber("amount"),
                currency = o.getStringSetting("currency") ?: "RUB",
                provider = o.getStringSetting("provider").orEmpty(),
                kind = o.getStringSetting("kind") ?: "purchase",
                planDays = o.getInt("plan_days"),
                status = o.getStringSetting("status") ?: "paid",
            )
        }
    }

    // Only this final update clears rateLimited and sets authorized to true.
    state.update {
        it.copy(
            loading = false,
            rateLimited = false,
            authorized = true,
            devices = devices,
            referralInfo = referral,
            transactions = paymentsList,
        )
    }
}
