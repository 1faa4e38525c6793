/*
 * Requests a device invite from the account service and writes the outcome into the subscription
 * view model's state. joinInvite first sets progress fields, which differ for the
 * confirmed-payment and plain cases, then posts to devices/invite with the confirm_pay flag. A
 * payment demand becomes a note with price and balance. A Telegram join link becomes a note with
 * the link and its image. Errors go to updateInput or events.p. The finally block resets the
 * progress fields on every exit. runAction maps three ActionKind ordinals to controller calls.
 */
package unnamed

import android.graphics.Bitmap
import online.lanvetro.ter.R

public object InviteJoiner {
    public suspend fun joinInvite(subscriptionViewModel: SubscriptionViewModel, confirmPay: Boolean) {
        val events = subscriptionViewModel.events
        val stateFlow = subscriptionViewModel.state

        // Each update loop reads the current state, builds a copy from it and repeats until
        // stateFlow.i returns true for that pair.
        if (confirmPay) do {
            val value = stateFlow.getValue() as SubscriptionUiState

            // The two start states differ only in which of two boolean arguments is true and in
            // the trailing mask passed to copyWith.
            if (stateFlow.i(value, SubscriptionUiState.copyWith(value, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, null, true, null, false, null, null, null, 15990783))) break
        } while (true)
        else do {
            val value = stateFlow.getValue() as SubscriptionUiState

            if (stateFlow.i(value, SubscriptionUiState.copyWith(value, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, null, false, null, true, null, null, null, 15728639))) break
        } while (true)

        try {
            val application = subscriptionViewModel.application
            val httpResponse = AccountRepository.request(
                application,
                "POST",
                arrayOf("devices", "invite"),
                mapOf("confirm_pay" to confirmPay)
            ) as DevicesResponse

            val code = httpResponse.code
            val body = httpResponse.body

            // A PaymentRequired reply ends the call here. If the body parses as JSON, its
            // price_rub and balance_rub go into a SubscriptionNote. An unparsable body still
            // yields a note, with null price and balance.
            if (code == ResponseCode.PaymentRequired) {
                val json = AppCompatUtil.parseJsonObject(body)
                val paymentResult = if (json != null) {
                    val price = AppCompatUtil.getInt(json, "price_rub")
                    val balance = AppCompatUtil.getNumber(json, "balance_rub")
                    JoinResult(true, price, balance, null, null)
                } else null

                do {
                    val current = stateFlow.getValue() as SubscriptionUiState
                    val price = if (paymentResult != null) paymentResult.price else null
                    val balance = if (paymentResult != null) paymentResult.balance else null

                    if (stateFlow.i(current, SubscriptionUiState.copyWith(current, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, SubscriptionNote(price, balance), false, null, false, null, null, null, 16383999))) {
                        return
                    }
                } while (true)
            }

            // Any error message stops the flow. With confirmPay it goes to updateInput, otherwise
            // to events.p. In the plain case, a NotManager reply is dropped without any message.
            val message = subscriptionViewModel.errorMessage(httpResponse)

            if (message != null) {
                if (confirmPay) subscriptionViewModel.updateInput(message)
                else if (httpResponse.code != ResponseCode.NotManager) {
                    events.p(InviteMessage(message))
                }
                return
            }

            // A successful body has three outcomes. A true needs_payment gives a paying JoinResult
            // with balance. A Telegram-host join_url gives a link result with expires_at in millis
            // and zero balance. Anything else, including an unparsable body, gives null.
            val json = AppCompatUtil.parseJsonObject(body)
            val action = if (json != null) {
                val price = AppCompatUtil.getInt(json, "price_rub")
                if (AppCompatUtil.getBoolSetting(json, "needs_payment")) {
                    val balance = AppCompatUtil.getNumber(json, "balance_rub")
                    JoinResult(true, price, balance, null, null)
                } else {
                    val joinUrl = AppCompatUtil.getStringSetting(json, "join_url")
                    val pattern = SubscriptionUtils.KEY_PATTERN
                    if (SubscriptionUtils.isTelegramHost(joinUrl)) {
                        val expiresAt = AppCompatUtil.parseDateToMillis(AppCompatUtil.getStringSetting(json, "expires_at"))
                        JoinResult(false, price, 0.0, joinUrl, expiresAt)
                    } else null
                }
            } else null

            if (action != null && !action.needsPayment) {
                // The cast holds because the Telegram branch is the only one that creates a
                // non-paying result, and it always sets joinUrl.
                val joinUrl = action.joinUrl as String

                // The QR image for the join link is loaded off the main thread
                val bitmap = yh2.Z(ov0.a, ImageLoadTask(joinUrl, null, 1)) as Bitmap

                do {
                    val current = stateFlow.getValue() as SubscriptionUiState

                    if (stateFlow.i(current, SubscriptionUiState.copyWith(current, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, ImageNote(joinUrl, bitmap), false, null, false, null, null, null, 16383999))) {
                        return
                    }
                } while (true)
            } else {
                // Reaching here means either no result or a paying one. No result is reported as
                // ter_acct_invite_failed, routed by confirmPay like the errors above. A paying
                // result becomes a JoinNote with its price and balance.
                val failure = if (action == null) subscriptionViewModel.getResourceString(R.string.ter_acct_invite_failed) else null

                if (failure != null) {
                    if (confirmPay) subscriptionViewModel.updateInput(failure)
                    else events.p(InviteMessage(failure))
                    return
                }

                do {
                    val current = stateFlow.getValue() as SubscriptionUiState

                    if (stateFlow.i(current, SubscriptionUiState.copyWith(current, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, JoinNote(action!!.price, action.balance), false, null, false, null, null, null, 16383999))) {
                        return
                    }
                } while (true)
            }
        } finally {
            // Runs after each return above, so the progress fields are reset after the result note
            // is written, and also when the request throws.
            do {
                val current = stateFlow.getValue() as SubscriptionUiState

                if (stateFlow.i(current, SubscriptionUiState.copyWith(current, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, null, false, null, false, null, null, null, 15466495))) break
            } while (true)
        }
    }

    /**
     * Ordinal 17 starts with false, 18 passes enabled to setEnabled, and 19 stops. Any other kind
     * does nothing, and enabled is read only for 18.
     */
    public suspend fun runAction(settingsViewModel: SettingsViewModel, kind: ActionKind, enabled: Boolean) {
        when (kind.ordinal) {
            17 -> settingsViewModel.controller.start(false)
            18 -> settingsViewModel.controller.setEnabled(enabled)
            19 -> settingsViewModel.controller.stop()
        }
    }
}
