package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Waits for a started payment: polls its status every [INTERVAL_MS] for up to [TIMEOUT_MS]. Paid
 * refreshes the account and the plans; Failed and Expired end the payment; TimedOut keeps its
 * reference so that the wait can be resumed. The compiled code merged this body with others into
 * one suspend lambda; [body] keeps its number (11), and [completion] the compiled continuation
 * argument, which callers pass as null.
 */
class PaymentTask(
    private val model: BillingPlanViewModel,
    private val kind: PaymentKind,
    private val reference: String,
    private val completion: Continuation<Any?>?,
    private val body: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = model.mutableUiState
        uiState.update { it.copy(status = LoadStatus.Waiting, kind = kind) }
        val result = AccountManager().pollPaymentResult(
            { AccountManager().checkPaymentStatus(model.application, reference) },
            INTERVAL_MS,
            TIMEOUT_MS,
            { delay(it) },
        )
        val status = when (result) {
            PaymentStatus.Paid -> {
                model.refreshAfterPayment(kind)
                return
            }
            // A newer wait or the end of the view model stopped this one.
            PaymentStatus.Cancelled -> return
            PaymentStatus.Failed -> LoadStatus.Failed
            PaymentStatus.Expired -> LoadStatus.Expired
            PaymentStatus.TimedOut -> LoadStatus.TimedOut
        }
        if (status != LoadStatus.TimedOut) {
            model.pendingReference = null
        }
        model.paymentJob = null
        uiState.update { it.copy(status = status) }
    }

    companion object {
        const val INTERVAL_MS = 3_000L
        const val TIMEOUT_MS = 600_000L
    }
}
