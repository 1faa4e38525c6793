/*
 * The server sync as the home view model reaches it: the trial backend, when the account was last
 * checked (the "at" that a sync with an answer stores beside the account), and one sync run.
 */
package unnamed

import android.content.Context

object ServerSettingsTask {
    val trialApi = TrialApi

    fun state(context: Context): SyncState =
        SyncState(context.getSharedPreferences("ter_account", 0).getLong("at", 0L))

    suspend fun run(context: Context): SyncResult = AccountSync.refresh(context)

    class SyncState(val lastSyncAt: Long)
}
