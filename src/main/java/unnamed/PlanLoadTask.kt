package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Loads the plans for the buy screen. The compiled code merged this body with others into one
 * suspend lambda (StateCoroutine, body 0); [body] keeps that number, and [completion] the compiled
 * continuation argument, which callers pass as null.
 */
class PlanLoadTask(
    private val model: BillingPlanViewModel,
    private val completion: Continuation<Any?>?,
    private val body: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = model.mutableUiState
        // Loading is shown only when no plans are held, so plans already on screen stay visible
        // while a refresh runs.
        if (uiState.value.plans == null) {
            uiState.update { it.copy(status = LoadStatus.Loading) }
        }
        val result = AccountManager().getServerProfile(model.application)
        // Ok marks the state Ready and applies the plans. Offline and Error change the state only
        // when no plans are held. Unavailable always shows.
        when (result.status) {
            ResultKind.Ok -> {
                uiState.update { it.copy(status = LoadStatus.Ready) }
                model.updateSelection(result.plans!!, false)
            }
            ResultKind.Offline -> if (uiState.value.plans == null) {
                uiState.update { it.copy(status = LoadStatus.Offline) }
            }
            ResultKind.Error -> if (uiState.value.plans == null) {
                uiState.update { it.copy(status = LoadStatus.Error) }
            }
            else -> uiState.update { it.copy(status = LoadStatus.Unavailable) }
        }
    }
}
