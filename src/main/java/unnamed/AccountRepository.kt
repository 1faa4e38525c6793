/*
 * Sends JSON requests to the account endpoints under a stored service URL and turns each HTTP
 * result into a DevicesResponse status. It also fetches subscription info and derives a Telegram
 * display label from it. requestSimple hands off to request with no body. Both request and
 * loadTelegramProfile first read the stored "sub_url" key and drop it unless
 * AccountManager.isServiceUrl accepts it.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object AccountRepository {

    /** SuspendTask kinds 22/23 read another version's repository instance (its context, its refresh); plain here. */
    @JvmField
    val context: Context? = null

    @JvmStatic
    fun refresh(): Unit = throw IllegalStateException("no body for AccountRepository.refresh in the build")

    /**
     * One shared Gson instance serializes every request body map.
     */
    private val serializer = Gson()

    /**
     * Use this for body-less calls: a DELETE then goes out with no body, while POST and PATCH
     * still send an empty JSON body.
     */
    suspend fun requestSimple(
        context: Context,
        method: String,
        pathSegments: Array<String>,
    ): DevicesResponse = request(
        context = context,
        method = method,
        pathSegments = pathSegments,
        body = null,
    )

    suspend fun request(
        context: Context,
        method: String,
        pathSegments: Array<String>,
        body: Map<*, *>?,
    ): DevicesResponse {
        val mainUrl = SecureStore.read(context, "sub_url")?.takeIf { AccountManager.isServiceUrl(it) }
        // The "account" segment is put first, so pathSegments ["devices", "x"] become
        // account/devices/x; if no URL can be built, Error is returned before any network call.
        val url = buildUrlWithSegments(mainUrl, arrayOf("account", *pathSegments)) ?: return DevicesResponse(
            status = ApiStatus.Error,
        )
        val bodyText = body?.let { serializer.toJson(it) }
        // OkHttp's post and patch take a non-null body, so a null map becomes an empty string with
        // the application/json type.
        val requestBody = (bodyText ?: "").toRequestBody("application/json".toMediaType())
        val request = Request.Builder()
        request.url(url)
        // The method is matched case-insensitively, and any other verb throws
        // IllegalArgumentException before anything is sent.
        when (method.uppercase()) {
            "GET" -> request.get()
            "POST" -> request.post(requestBody)
            "PATCH" -> request.patch(requestBody)
            "DELETE" -> if (bodyText == null) request.delete() else request.delete(requestBody)
            else -> throw IllegalArgumentException("method")
        }
        // Runs the call on the IO dispatcher so a caller on the main thread is not blocked.
        val response = withContext(Dispatchers.IO) { ApiService.execute(request, 15_000L) }

        // A null code means no HTTP response arrived, which maps to Offline rather than Error.
        val status = response.code ?: return DevicesResponse(ApiStatus.Offline)
        if (status !in 200..299) {
            // The server's "detail" string is kept only if it is non-empty and at most 300
            // characters; otherwise the message is null.
            val errorMessage = parseJsonObject(response.body)
                ?.getStringSetting("detail")
                ?.takeIf { it.isNotEmpty() && it.length <= 300 }
            return when (status) {
                403 -> DevicesResponse(ApiStatus.NotManager, null, errorMessage)
                // Only 402 passes the raw response body along with the message.
                402 -> DevicesResponse(ApiStatus.PaymentRequired, response.body, errorMessage)
                // 409 and 422 both map to Refused; any other non-2xx status, such as 404 or 500,
                // returns a bare Error without the detail message.
                409, 422 -> DevicesResponse(ApiStatus.Refused, null, errorMessage)
                429 -> DevicesResponse(ApiStatus.TooMany, null, errorMessage)
                else -> DevicesResponse(ApiStatus.Error)
            }
        }
        return DevicesResponse(ApiStatus.Ok, response.body)
    }

    /**
     * Имя / @username из Telegram (поля `telegram.first_name` и `telegram.username`
     * в ответе [SubscriptionUtils.buildInfoUrl]).
     */
    suspend fun loadTelegramProfile(context: Context): TelegramProfile? {
        val mainUrl = SecureStore.read(context, "sub_url")?.takeIf { AccountManager.isServiceUrl(it) }
        val url = SubscriptionUtils.buildInfoUrl(mainUrl) ?: return null
        val response = ApiService.request(url, 12_000L)
        // A rejected URL gives null earlier; any non-success response also gives null rather than
        // a profile.
        if (!response.isSuccess) return null
        val text = response.body
        // Account info is parsed from the same body on its own, so info can be present while the
        // label is null.
        val info = SubscriptionUtils.parseAccount(text)
        val label = parseJsonObject(text)?.let { root ->
            val tg = root.findSetting("telegram") as? JsonObject ?: return@let null
            val obj = tg.asJsonObject
            // A leading @ is stripped and the rest kept only if it is 3 to 64 letters, digits or
            // underscores: "@john_doe" becomes "john_doe", while "ab" is dropped.
            val username = obj.getStringSetting("username")
                ?.trimStart('@')
                ?.takeIf { Pattern.matches("^[A-Za-z0-9_]{3,64}$", it) }
            val firstRaw = obj.getStringSetting("first_name")
                ?.filter { !it.isISOControl() }
                ?.trim()
            val first = when {
                // Longer names are cut to 64 characters, trailing spaces are trimmed and an
                // ellipsis is appended, so the result is at most 65 characters.
                firstRaw != null && firstRaw.length > 64 -> firstRaw.substring(0, 64).trimEnd() + "…"
                else -> firstRaw
            }?.takeIf { it.isNotEmpty() }
            when {
                // Both parts give "Ann · @ann_b", one part shows only itself, and neither gives
                // null.
                first != null && username != null -> "$first · @$username"
                username != null -> "@$username"
                else -> first
            }
        }
        return TelegramProfile(info, label)
    }
}
