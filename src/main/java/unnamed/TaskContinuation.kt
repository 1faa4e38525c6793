package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Stores the referral reward type that togglePeriod already shows: PATCH referral with the
 * reward. When the backend refuses, the referral block goes back to the snapshot it was built
 * from and the failure text is posted as an event. Kind 10 is the case SubscriptionViewModel
 * uses; the tree holds no body for this class, so the request follows its sibling cases.
 */
class TaskContinuation(
    private val viewModel: SubscriptionViewModel,
    private val period: String,
    private val previous: ReferralInfo,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = AccountRepository.request(viewModel.application, "PATCH", arrayOf("referral"), mapOf("reward" to period))
        val message = viewModel.errorMessage(response) ?: return
        viewModel.uiState.update { AccountState.copy(it as AccountState, false, false, null, null, null, null, null, null, null, null, false, null, previous, null, false, null, false, null, false, null, null, null, 16760831) }
        viewModel.events.emit(InviteMessage(message))
    }
}
