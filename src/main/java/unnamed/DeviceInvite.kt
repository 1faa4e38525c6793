package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import online.lanvetro.ter.R

/**
 * Adds a device: POST devices/invite with confirm_pay. Without confirmPay it marks the screen
 * inviting and posts failures as events (a NotManager reply stays silent); with it the payment
 * note's sheet is busy and failures go to its error text. A reply that needs payment opens the
 * payment note (RetryAction). Stands for InviteJoiner.joinInvite (pending InviteJoiner.kt, which
 * also holds another class's runAction and can't compile whole). The join-link QR sheet of an Ok
 * reply needs the QR image and the join host rule, which the tree lacks: such a reply gets the
 * invite-failed text, as a reply with no usable link does in the tree.
 */
class DeviceInvite(private val confirmPay: Boolean, private val viewModel: SubscriptionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = viewModel.uiState
        if (confirmPay) {
            stateFlow.update { AccountState.copy(it as AccountState, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, null, true, null, false, null, null, null, 15990783) }
        } else {
            stateFlow.update { AccountState.copy(it as AccountState, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, null, false, null, true, null, null, null, 15728639) }
        }
        try {
            val response = AccountRepository.request(viewModel.application, "POST", arrayOf("devices", "invite"), mapOf("confirm_pay" to confirmPay))
            if (response.code == ApiStatus.PaymentRequired) {
                val json = parseObject(response.body)
                val note = RetryAction(json?.let { intOf(it, "price_rub") }, json?.let { numberOf(it, "balance_rub") })
                stateFlow.update { AccountState.copy(it as AccountState, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, note, false, null, false, null, null, null, 16383999) }
                return
            }
            val message = viewModel.errorMessage(response)
            if (message != null) {
                if (confirmPay) viewModel.updateInput(message)
                else if (response.code != ApiStatus.NotManager) viewModel.events.emit(InviteMessage(message))
                return
            }
            val json = parseObject(response.body)
            if (json != null && json.get("needs_payment")?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive?.takeIf { it.isBoolean }?.asBoolean == true) {
                val note = RetryAction(intOf(json, "price_rub"), numberOf(json, "balance_rub"))
                stateFlow.update { AccountState.copy(it as AccountState, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, note, false, null, false, null, null, null, 16383999) }
                return
            }
            val failure = viewModel.getResourceString(R.string.ter_acct_invite_failed)
            if (confirmPay) viewModel.updateInput(failure)
            else viewModel.events.emit(InviteMessage(failure))
        } finally {
            stateFlow.update { AccountState.copy(it as AccountState, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, null, false, null, false, null, null, null, 15466495) }
        }
    }

    private fun parseObject(body: String?): JsonObject? =
        runCatching { JsonParser.parseString(body ?: return null) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject

    private fun numberOf(json: JsonObject, key: String): Double? =
        json.get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asDouble

    private fun intOf(json: JsonObject, key: String): Int? =
        numberOf(json, key)?.takeIf { it == Math.rint(it) && it >= Int.MIN_VALUE && it <= Int.MAX_VALUE }?.toInt()
}
