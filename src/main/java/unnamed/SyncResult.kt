/*
 * The outcome of a subscription import: servers were stored, the import failed, the device is
 * offline, or the server could not be reached.
 */
package unnamed

sealed class SyncResult

data class SyncSuccess(val count: Int) : SyncResult()

object SyncFailed : SyncResult()

object SyncOffline : SyncResult()

object SyncUnreachable : SyncResult()
