package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The app's HTTP client for its backend and the update manifest: request answers a GET with its
 * status and body, and a null status when no answer came. Other names callers used: UpdateService
 * (fetchApi), TrialRepository (get, fetchLatest), HttpProbe (get), HttpClient and SimpleHttp
 * (fetch).
 *
 * A URL on the update server goes to the base in the setting [KEY_UPDATE_BASE] when one is set,
 * e.g. http://127.0.0.1:8080 for a server on this machine; unset, it goes where the code names.
 */
object ApiService {
    const val KEY_UPDATE_BASE = "pref_update_base_url"
    private const val UPDATE_BASE = "https://updates.example"

    private val client by lazy { OkHttpClient() }

    suspend fun request(url: String, timeoutMs: Long): ApiResult = withContext(Dispatchers.IO) {
        try {
            val call = client.newBuilder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build()
                .newCall(Request.Builder().url(rebase(url)).build())
            call.execute().use { ApiResult(it.code, it.body?.string(), null, null, null) }
        } catch (e: IOException) {
            ApiResult()
        } catch (e: IllegalArgumentException) {
            ApiResult()
        }
    }

    private fun rebase(url: String): String {
        val base = MmkvStore.settings().decodeString(KEY_UPDATE_BASE)
        if (base.isNullOrEmpty() || !url.startsWith("$UPDATE_BASE/")) return url
        return base.trimEnd('/') + url.substring(UPDATE_BASE.length)
    }
}
