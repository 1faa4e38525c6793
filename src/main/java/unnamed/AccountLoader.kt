package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Start body of [SubscriptionViewModel] (ensureLoaded): marks the account screen loading, reads the
 * stored trial code and asks the backend for the devices; a failed request leaves the reason in
 * the state. Other name its caller used: AccountRefreshCoroutine; the pending
 * AccountRefreshCoroutine.kt is the same job for another version's state.
 */
class AccountLoader(private val viewModel: SubscriptionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ctx = viewModel.application
        val trialCode = ctx.getSharedPreferences("ter_secure", Context.MODE_PRIVATE).getString("trial_code", null)
        viewModel.uiState.update {
            AccountState.copy(it as AccountState, true, false, null, null, null, null, null, null, null, null, false, null, null, null, false, null, false, null, false, null, null, trialCode, 8384508)
        }
        val response = AccountRepository.requestSimple(ctx, "GET", arrayOf("devices"))
        // NotManager clears the manager flag, Offline marks the screen offline, any other failure
        // is a load error; loading ends in every case.
        viewModel.uiState.update {
            val state = it as AccountState
            when (response.status) {
                ApiStatus.Ok -> AccountState.copy(state, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, null, false, null, false, null, null, null, 16777214)
                ApiStatus.NotManager -> AccountState.copy(state, false, false, null, null, null, null, null, null, null, false, false, null, null, null, false, null, false, null, false, null, null, null, 16775166)
                ApiStatus.Offline -> AccountState.copy(state, false, true, null, null, null, null, null, null, null, null, false, null, null, null, false, null, false, null, false, null, null, null, 16777212)
                else -> AccountState.copy(state, false, false, null, null, null, null, null, null, null, null, true, null, null, null, false, null, false, null, false, null, null, null, 16773118)
            }
        }
    }
}
