package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Removes a device: DELETE devices/<id> with the sheet busy. A failure shows its text in the
 * sheet; on success the sheet closes, and removing this device logs out while any other device
 * reloads the account. Stands for CoroutineTaskRunner kind 20 (the merged CoroutineTaskRunner.kt
 * can't compile whole); its ViewModelTask kind 7 is [AccountLogout].
 */
class DeviceRemove(private val viewModel: SubscriptionViewModel, private val action: RemoveAction) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { AccountState.copy(it as AccountState, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, null, true, null, false, null, null, null, 15990783) }
        val response = AccountRepository.requestSimple(viewModel.application, "DELETE", arrayOf("devices", action.id.toString()))
        val message = viewModel.errorMessage(response)
        if (message != null) {
            viewModel.updateInput(message)
            return
        }
        viewModel.uiState.update { AccountState.copy(it as AccountState, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, IdleAction.INSTANCE, false, null, false, null, null, null, 16383999) }
        if (action.isThis) {
            AccountLogout(viewModel).invoke(scope)
        } else {
            viewModel.ensureLoaded()
        }
    }
}
