package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * applyPromoCode's body: posts the code as a [SubscriptionEvent]; the emit waits while the events
 * buffer is full. Stands for CoroutineTaskRunner kind 19 (the merged CoroutineTaskRunner.kt can't
 * compile whole).
 */
class PromoCodeEmit(private val viewModel: SubscriptionViewModel, private val code: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(SubscriptionEvent(code))
    }
}
