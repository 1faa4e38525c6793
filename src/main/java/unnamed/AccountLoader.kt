package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Start body of [SubscriptionViewModel] (ensureLoaded): the account load, refreshAccount of the
 * first commit's AccountRefreshCoroutine.kt. Other name its caller used: AccountRefreshCoroutine
 * (the compiled coroutine of that extension).
 */
class AccountLoader(private val viewModel: SubscriptionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshAccount(scope)
    }
}
