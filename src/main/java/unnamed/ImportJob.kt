/*
 * An import of a sign-in code or link (kind 12: also each retry between the timed pauses of
 * `importAndConnect`). A subscription link that passes the code's own check
 * (SubscriptionUtils.isValidSubscriptionUrl: https with a host and no user info) becomes the
 * account's subscription (ter_sub_id, a "TER" subscription with no URL of its own, and sub_url)
 * and is synced by AccountManager.refreshAccount, which fetches it and stores its servers; when
 * the sync brings none, the subscription stored before is put back. A trial's ticket brings its
 * link. Anything else is a sign-in code, which needs the Telegram sign-in: a plain stand-in that
 * signs nobody in, so it fails, as an empty or malformed link does, before any network call.
 */
package unnamed

import android.content.Context
import com.belvetec.ang.dto.entities.SubscriptionItem
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ImportJob(
    val vm: VpnViewModel,
    val code: String,
    val ticket: TrialTicket?,
    completion: Continuation<Any?>?,
    val kind: Int
) : suspend (CoroutineScope) -> SyncResult {

    override suspend fun invoke(scope: CoroutineScope): SyncResult {
        val context = vm.app
        val link = (ticket?.token?.takeIf { SubscriptionUtils.isValidSubscriptionUrl(it) } ?: code).trim()
        if (!SubscriptionUtils.isValidSubscriptionUrl(link)) return SyncFailed
        val settings = MmkvStore.settings()
        val oldId = settings.decodeString("ter_sub_id", "")
        val oldUrl = SecureStore.read(context, "sub_url")
        if (oldUrl != link || oldId.isNullOrEmpty()) {
            val subId = if (oldId.isNullOrEmpty()) UUID.randomUUID().toString().replace("-", "") else oldId
            MmkvStore.saveSubscription(subId, SubscriptionItem("TER"))
            settings.putString("ter_sub_id", subId)
            SecureStore.write(context, "sub_url", link)
        }
        val result = AccountManager().refreshAccount(context) as SyncResult
        if (result !is SyncSuccess && oldUrl != link) {
            settings.putString("ter_sub_id", oldId ?: "")
            if (oldUrl != null) SecureStore.write(context, "sub_url", oldUrl)
            else context.getSharedPreferences("ter_secure", Context.MODE_PRIVATE).edit().remove("sub_url").apply()
        }
        return result
    }
}
