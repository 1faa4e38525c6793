package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Submits the text of a [TextAction] sheet (a device's new name) with the sheet busy: PATCH
 * devices/<id> with the name. A failure shows its text in the sheet; on success the sheet closes
 * and the account reloads, as CoroutineTaskRunner kind 20 does. Kind 12 is the case SubscriptionViewModel uses;
 * the tree holds no body for this class, so the request follows its sibling cases.
 */
class InputSubmitTask(
    private val viewModel: SubscriptionViewModel,
    private val action: TextAction,
    private val text: String,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { AccountState.copy(it as AccountState, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, null, true, null, false, null, null, null, 15990783) }
        val response = AccountRepository.request(viewModel.application, "PATCH", arrayOf("devices", action.code.toString()), mapOf("name" to text))
        val message = viewModel.errorMessage(response)
        if (message != null) {
            viewModel.updateInput(message)
            return
        }
        viewModel.uiState.update { AccountState.copy(it as AccountState, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, IdleAction.INSTANCE, false, null, false, null, null, null, 16383999) }
        viewModel.ensureLoaded()
    }
}
