package unnamed

import android.content.Context
import java.net.URI
import java.util.Locale

/**
 * The account backend as the simple mode reaches it. Sign-in is a plain stand-in and no backend
 * can be had here, so the support calls answer Unavailable: the chat shows as unavailable and a
 * report goes to the support bot. Other names callers used: ReportApi (submit for sendToSupport),
 * AccountManager.isServiceUrl for isTerUrl, getSupportMessages for fetchMessages.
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
}
