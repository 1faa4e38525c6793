package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.net.URI
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * The account backend as the simple mode reaches it. Sign-in is a plain stand-in and no backend
 * can be had here, so the support calls answer Unavailable: the chat shows as unavailable and a
 * report goes to the support bot. Other names callers used: ReportApi (submit for sendToSupport),
 * AccountManager.isServiceUrl for isTerUrl, getSupportMessages for fetchMessages.
 *
 * Billing: the plans come from the subscription's URL plus "/plans"; the setting
 * [KEY_ACCOUNT_BASE] sends that request to another base (e.g. http://127.0.0.1:8080 for a server
 * on this machine). The payment backend can't be had, so a payment's status answers Pending: a
 * payment is never confirmed. Other names callers used: AccountService/AccountRepository.fetcher
 * (fetchPlans for getServerProfile), AccountRepository.refresher (refreshAccount).
 */
object TerAccountManager {
    /** True when the URL points at the service's own host or one of its subdomains. */
    @JvmStatic
    fun isTerUrl(url: String?): Boolean {
        val host = try {
            URI((url ?: "").trim()).host?.lowercase(Locale.ROOT)
        } catch (e: Exception) {
            null
        } ?: return false
        // The leading dot matches only real subdomains.
        return host == "vpn-provider.example" || host.endsWith(".vpn-provider.example")
    }

    suspend fun fetchMessages(context: Context, known: String?): SupportWorkResult =
        SupportWorkResult(PresenceStatus.Unavailable, null)

    suspend fun sendToSupport(context: Context, text: String): SupportResult =
        SupportResult(SupportStatus.Unavailable)

    const val KEY_ACCOUNT_BASE = ApiService.KEY_ACCOUNT_BASE

    /**
     * The plans, payment methods and balance offered to the stored subscription. Without a
     * subscription on the service's host there is nothing to ask: Unavailable. A valid answer is
     * cached for the next start.
     */
    suspend fun fetchPlans(context: Context): PlansResult {
        val subUrl = SecureStore.read(context, "sub_url")
        val url = plansUrl(if (subUrl != null && isTerUrl(subUrl)) subUrl else null)
            ?: return PlansResult(ResultKind.Unavailable)
        val response = ApiService.request(rebase(url), 12000L)
        val status = response.status ?: return PlansResult(ResultKind.Offline)
        // 404, 405 and 501 mean the endpoint is not offered.
        if (status == 404 || status == 405 || status == 501) {
            return PlansResult(ResultKind.Unavailable)
        }
        if (!response.isSuccess) {
            return PlansResult(ResultKind.Error)
        }
        val plans = parsePlans(response.body) ?: return PlansResult(ResultKind.Unavailable)
        context.getSharedPreferences("ter_cache", 0).edit().putString("plans", Gson().toJson(plans)).apply()
        return PlansResult(ResultKind.Ok, plans)
    }

    /** The payment backend can't be had: a payment is never confirmed. */
    suspend fun checkPaymentStatus(context: Context, paymentId: String): PaymentCheck? = PaymentCheck.Pending

    /** The account refresh after a confirmed payment; with no account backend there is none. */
    suspend fun refreshAccount(context: Context) {}

    /** Polls [check] every [intervalMs] until a final state or until [timeoutMs] has elapsed. */
    suspend fun pollPaymentResult(
        check: suspend () -> PaymentCheck?,
        intervalMs: Long,
        timeoutMs: Long,
        sleep: suspend (Long) -> Unit,
    ): PaymentStatus {
        try {
            var elapsed = 0L
            // The check runs before each sleep. For example, with intervalMs 3000 and timeoutMs
            // 9000, it checks at 0, 3000, 6000 and 9000, then sleeps once more before TimedOut. A
            // null or Pending result keeps polling.
            while (elapsed <= timeoutMs) {
                when (check()) {
                    PaymentCheck.Paid -> return PaymentStatus.Paid
                    PaymentCheck.Failed -> return PaymentStatus.Failed
                    PaymentCheck.Expired -> return PaymentStatus.Expired
                    else -> {}
                }
                sleep(intervalMs)
                elapsed += intervalMs
            }
            return PaymentStatus.TimedOut
        } catch (e: CancellationException) {
            return PaymentStatus.Cancelled
        }
    }

    /**
     * A profile needs at least one plan and one method. Plans without an id, title or price are
     * skipped; a missing or non-positive day count becomes 0. Null when the body holds none.
     */
    private fun parsePlans(body: String?): Plans? {
        val root = try {
            JsonParser.parseString(body ?: return null) as? JsonObject
        } catch (e: Exception) {
            null
        } ?: return null
        val plans = ArrayList<PlanItem>()
        val planArray = field(root, "plans")
        if (planArray is JsonArray) {
            for (element in planArray) {
                if (element is JsonObject) {
                    val id = text(element, "id")
                    val title = text(element, "title")
                    val price = jsonToInteger(field(element, "price_rub"))
                    if (!id.isNullOrEmpty() && !title.isNullOrEmpty() && price != null) {
                        val days = jsonToInteger(field(element, "days"))?.takeIf { it > 0 } ?: 0
                        plans.add(PlanItem(id, title, price, days))
                    }
                }
            }
        }
        val methods = ArrayList<MethodItem>()
        val methodArray = field(root, "methods")
        if (methodArray is JsonArray) {
            for (element in methodArray) {
                if (element is JsonObject) {
                    val id = text(element, "id")
                    val title = text(element, "title")
                    if (!id.isNullOrEmpty() && !title.isNullOrEmpty()) {
                        methods.add(MethodItem(id, title))
                    }
                }
            }
        }
        if (plans.isEmpty() || methods.isEmpty()) {
            return null
        }
        val balanceElement = field(root, "balance_rub")
        // The balance must be a finite, non-negative number, or it is left null.
        val balance = (balanceElement as? JsonPrimitive)?.asString?.trim()?.toDoubleOrNull()
            ?.takeIf { it >= 0.0 && !it.isNaN() && !it.isInfinite() }
        // Only an HTTPS offer link is kept.
        val offer = text(root, "offer_url")
        val offerUrl = if (offer != null && isHttpsUrl(offer)) offer else null
        return Plans(plans, methods, offerUrl, balance)
    }

    /** Reads a non-negative number below Int.MAX_VALUE from a JSON primitive, rounded half up. */
    private fun jsonToInteger(element: JsonElement?): Int? {
        val value = (element as? JsonPrimitive)?.asString?.trim()?.toDoubleOrNull() ?: return null
        // For example, " 299.6 " gives 300 and "-1" gives null.
        return if (value >= 0.0 && value < 2.147483647E09) Math.round(value).toInt() else null
    }

    /** The first entry whose key matches, ignoring case; null when missing or JSON null. */
    private fun field(obj: JsonObject, key: String): JsonElement? =
        obj.entrySet().firstOrNull { it.key.equals(key, ignoreCase = true) }?.value?.takeIf { it !is JsonNull }

    private fun text(obj: JsonObject, key: String): String? = (field(obj, key) as? JsonPrimitive)?.asString

    private fun isHttpsUrl(url: String): Boolean = try {
        URI(url.trim()).let { it.scheme.equals("https", ignoreCase = true) && !it.host.isNullOrEmpty() }
    } catch (e: Exception) {
        false
    }

    /** The subscription URL's path plus "/plans", its query kept; null when it is not http(s). */
    private fun plansUrl(subUrl: String?): String? = try {
        val uri = URI((subUrl ?: "").trim())
        if (uri.scheme != "https" && uri.scheme != "http") {
            null
        } else {
            val path = (uri.rawPath ?: "").trimEnd('/') + "/plans"
            URI(uri.scheme, uri.rawAuthority, null, null, null).toString() + path +
                (uri.rawQuery?.let { "?$it" } ?: "")
        }
    } catch (e: Exception) {
        null
    }

    /** The URL on the base in [KEY_ACCOUNT_BASE] when one is set; unset, the URL itself. */
    private fun rebase(url: String): String {
        val base = MmkvStore.settings().decodeString(KEY_ACCOUNT_BASE)
        if (base.isNullOrEmpty()) return url
        val uri = URI(url)
        return base.trimEnd('/') + uri.rawPath + (uri.rawQuery?.let { "?$it" } ?: "")
    }

    /** Formats a date without the year when it falls in the current year. */
    @JvmStatic
    fun formatDate(context: Context, time: Long): String {
        val zone = java.time.ZoneId.systemDefault()
        val sameYear = java.time.Instant.ofEpochMilli(time).atZone(zone).year ==
            java.time.Instant.ofEpochMilli(System.currentTimeMillis()).atZone(zone).year
        val locale = context.resources.configuration.locales[0]
        val pattern = android.text.format.DateFormat.getBestDateTimePattern(locale, if (sameYear) "dMMMM" else "dMMMMyyyy")
        return java.text.SimpleDateFormat(pattern, locale).format(java.util.Date(time))
    }

    /** Formats a byte count as megabytes: whole above 10, one decimal below. */
    @JvmStatic
    fun formatMegabytes(context: Context, bytes: Long): String {
        val mb = bytes / 1024.0 / 1024.0
        return context.getString(
            online.lanvetro.ter.R.string.ter_mb,
            if (mb >= 10.0) Math.round(mb).toString() else String.format(context.resources.configuration.locales[0], "%.1f", mb)
        )
    }
}
