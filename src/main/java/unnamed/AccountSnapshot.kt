/*
 * What AccountManager keeps of the account beside its sync (the "ter_account" preferences, read by
 * readAccount): the expiry in Unix seconds (null when none is known), whether a sync found the
 * paid account (AccountManager's has), and when the last sync that got an answer ran (lastSyncAt;
 * AccountManager's checkedAt, ServerSettingsTask.state's SyncState). Other name callers used:
 * AccountCache (AccountRefreshCoroutine). TrafficInfo is the subscription's traffic header as
 * refreshAccount parses it.
 */
package unnamed

data class AccountSnapshot(val expireAt: Long?, val hasPaid: Boolean, val lastSyncAt: Long)

data class TrafficInfo(val upload: Long, val download: Long, val total: Long, val expire: Long?)
