/*
 * Syncs the current subscription. Stands for AccountManager.refreshAccount (that file can't compile
 * whole): without a subscription id or URL nothing syncs; a locally kept subscription
 * ("local:own") counts its stored servers; any other URL is the subscription server, which can't be
 * had here, so it answers unreachable before any network call.
 */
package unnamed

import android.content.Context

object AccountSync {
    suspend fun refresh(context: Context): SyncResult {
        val subId = MmkvStore.settings().decodeString("ter_sub_id", "")?.takeIf { it.isNotEmpty() } ?: return SyncFailed
        val subUrl = SecureStore.read(context, "sub_url") ?: return SyncFailed
        if (subUrl == "local:own") {
            val size = MmkvStore.getSubscriptionProfiles(subId).size
            return if (size > 0) SyncSuccess(size) else SyncFailed
        }
        return SyncUnreachable
    }
}
