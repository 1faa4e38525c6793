/*
 * The server sync as the home view model reaches it: the trial backend, the account as the last
 * sync left it (AccountManager.readAccount: lastSyncAt is when it got an answer), and one sync run
 * (AccountManager.refreshAccount).
 */
package unnamed

import android.content.Context

object ServerSettingsTask {
    val trialApi = TrialActivation

    fun state(context: Context): AccountSnapshot = AccountManager.readAccount(context)

    suspend fun run(context: Context): SyncResult = AccountManager().refreshAccount(context) as SyncResult
}
