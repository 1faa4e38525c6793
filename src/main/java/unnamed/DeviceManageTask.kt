package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A device's "give manage" / "take manage" (DeviceAction kind 2): PATCH devices/<id> with
 * can_manage set to the opposite of the row's, as the rename sends its name. On success the account
 * reloads as after a rename; a failure's text is posted as an event.
 */
class DeviceManageTask(private val viewModel: SubscriptionViewModel, private val device: DeviceEntry) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = AccountRepository.request(viewModel.application, "PATCH", arrayOf("devices", device.id.toString()), mapOf("can_manage" to !device.canManage))
        val message = viewModel.errorMessage(response)
        if (message != null) viewModel.events.emit(InviteMessage(message)) else viewModel.ensureLoaded()
    }
}
