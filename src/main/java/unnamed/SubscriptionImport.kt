/*
 * A subscription's answer stored as its servers (AccountManager.refreshAccount, the scheduled
 * update): the body's share links, plain lines or base64 as subscription servers send them,
 * become the profiles of the subscription in place of the ones it had; the answer is how many
 * were stored. The links are parsed and stored by the share-link import (ConfigImporter).
 *
 * updateSubscription is one subscription's update (the worker's run, the update service): its URL
 * fetched with its User-Agent and request headers, its servers replaced by the answer's (its filter
 * applied), its last update time set. The answer counts it: skipped (disabled or no URL), failed (no
 * answer, or no server in it) or updated with the number of servers stored.
 * Other names callers used: ServerManager.saveSubscription (SubscriptionUpdateService).
 */
package unnamed

import android.util.Log
import com.belvetec.ang.dto.SubscriptionUpdateResult
import com.belvetec.ang.dto.entities.SubscriptionCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

fun importServers(response: ApiResult, subId: String): Int =
    (ConfigImporter.importBatch(false, response.body, subId).first as Number).toInt()

suspend fun updateSubscription(cache: SubscriptionCache): SubscriptionUpdateResult = withContext(Dispatchers.IO) {
    val item = cache.subscription
    if (!item.enabled || item.url.isNullOrEmpty()) {
        return@withContext SubscriptionUpdateResult(skipCount = 1)
    }
    val request = try {
        Request.Builder().url(item.url).apply {
            item.userAgent?.takeIf { it.isNotBlank() }?.let { header("User-Agent", it.trim()) }
            item.requestHeaders?.lines()?.forEach { line ->
                val colon = line.indexOf(':')
                if (colon > 0) {
                    header(line.substring(0, colon).trim(), line.substring(colon + 1).trim())
                }
            }
        }
    } catch (e: IllegalArgumentException) {
        null
    }
    val response = request?.let { ApiService.execute(it, 30000L) }
    val count = if (response != null && response.isSuccess) importServers(response, cache.guid) else 0
    if (count <= 0) {
        AppLogger.print("online.lanvetro.ter", Log.WARN, "Subscription ${item.remarks}: update failed (status ${response?.status})")
        return@withContext SubscriptionUpdateResult(failureCount = 1)
    }
    AppLogger.print("online.lanvetro.ter", Log.INFO, "Subscription ${item.remarks}: updated, $count servers")
    item.lastUpdated = System.currentTimeMillis()
    MmkvStore.saveSubscription(cache.guid, item)
    SubscriptionUpdateResult(configCount = count, successCount = 1)
}
