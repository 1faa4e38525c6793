package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URI
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The app's HTTP client for its backend and the update manifest: request answers a GET, post a
 * JSON POST and execute a built request, each with its status and body (a null status when no
 * answer came) and the headers the callers read: the subscription's traffic (subscription-userinfo),
 * the wait a limit asks for (Retry-After) and a trial limit's reason (X-Limit-Reason). Other names
 * callers used: UpdateService (fetchApi), TrialRepository (get, fetchLatest, execute), HttpProbe
 * (get), HttpClient and SimpleHttp (fetch, post).
 *
 * A URL on the update server goes to the base in the setting [KEY_UPDATE_BASE], and one on the
 * service's hosts (vpn-provider.example and its subdomains, service.example) to the base in
 * [KEY_ACCOUNT_BASE], when one is set, e.g. http://127.0.0.1:8080 for a server on this machine;
 * unset, it goes where the code names.
 */
object ApiService {
    const val KEY_UPDATE_BASE = "pref_update_base_url"
    const val KEY_ACCOUNT_BASE = "pref_account_base_url"
    private const val UPDATE_BASE = "https://updates.example"

    private val client by lazy { OkHttpClient() }

    /** Sends a request to the base its URL is rebased to (UpdateManager's download and size). */
    @JvmField
    val rebasing = Interceptor { chain -> chain.proceed(chain.request().newBuilder().url(rebase(chain.request().url.toString())).build()) }

    suspend fun request(url: String, timeoutMs: Long): ApiResult = withContext(Dispatchers.IO) {
        try {
            execute(Request.Builder().url(url), timeoutMs)
        } catch (e: IllegalArgumentException) {
            ApiResult()
        }
    }

    suspend fun post(url: String, body: String, timeoutMs: Long): ApiResult = withContext(Dispatchers.IO) {
        try {
            execute(Request.Builder().url(url).post(body.toRequestBody("application/json".toMediaType())), timeoutMs)
        } catch (e: IllegalArgumentException) {
            ApiResult()
        }
    }

    /** Runs the request on the calling thread. */
    fun execute(request: Request.Builder, timeoutMs: Long): ApiResult = try {
        val built = request.build()
        val call = client.newBuilder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build()
            .newCall(built.newBuilder().url(rebase(built.url.toString())).build())
        call.execute().use {
            val retryAfter = it.header("Retry-After")?.trim()?.toLongOrNull()?.let { seconds -> seconds * 1000L }
            ApiResult(it.code, it.body?.string(), retryAfter, it.header("subscription-userinfo"), it.header("X-Limit-Reason"))
        }
    } catch (e: IOException) {
        ApiResult()
    } catch (e: IllegalArgumentException) {
        ApiResult()
    }

    private fun rebase(url: String): String {
        if (url.startsWith("$UPDATE_BASE/")) {
            val base = MmkvStore.settings().decodeString(KEY_UPDATE_BASE)
            return if (base.isNullOrEmpty()) url else base.trimEnd('/') + url.substring(UPDATE_BASE.length)
        }
        val uri = URI(url)
        val host = uri.host?.lowercase(Locale.ROOT) ?: return url
        val base = MmkvStore.settings().decodeString(KEY_ACCOUNT_BASE)
        if (base.isNullOrEmpty() || host != "service.example" && host != "vpn-provider.example" && !host.endsWith(".vpn-provider.example")) {
            return url
        }
        return base.trimEnd('/') + uri.rawPath + (uri.rawQuery?.let { "?$it" } ?: "")
    }
}
