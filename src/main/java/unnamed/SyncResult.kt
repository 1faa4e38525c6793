/*
 * The outcome of a subscription import: servers were stored, the import failed, the device is
 * offline, or the server could not be reached; of a sync (AccountManager.refreshAccount): nothing
 * to sync (SyncNone, no subscription) or no servers came (SyncEmpty). Other names callers used:
 * SyncUpdated (AccountManager), SyncDone (SubscriptionManager) for SyncSuccess, SyncNoChange
 * (SubscriptionManager) for SyncEmpty. SubscriptionManager's refresh also answers SyncUnauthorized
 * (401/403) and SyncRetryLater (408, 425, 429, 5xx).
 */
package unnamed

sealed class SyncResult

data class SyncSuccess(val count: Int) : SyncResult()

object SyncFailed : SyncResult()

object SyncOffline : SyncResult()

object SyncUnreachable : SyncResult()

object SyncNone : SyncResult()

object SyncEmpty : SyncResult()

object SyncUnauthorized : SyncResult()

object SyncRetryLater : SyncResult()
