package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Confirms the [SimpleAction] sheet (the rotate-link row) with the sheet busy: POST link/rotate.
 * A failure shows its text in the sheet; on success the sheet closes and the account reloads.
 * Kind 0 is the case SubscriptionViewModel uses; the tree holds no body for this class, so the
 * request follows its sibling cases.
 */
class SubscriptionTask(
    private val viewModel: SubscriptionViewModel,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { AccountState.copy(it as AccountState, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, null, true, null, false, null, null, null, 15990783) }
        val response = AccountRepository.requestSimple(viewModel.application, "POST", arrayOf("link", "rotate"))
        val message = viewModel.errorMessage(response)
        if (message != null) {
            viewModel.updateInput(message)
            return
        }
        viewModel.uiState.update { AccountState.copy(it as AccountState, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, IdleAction.INSTANCE, false, null, false, null, null, null, 16383999) }
        viewModel.ensureLoaded()
    }
}
