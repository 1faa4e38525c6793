/*
 * Runs a snap-scroll toward targetValue and settles the anchors. The finally block always clears
 * both animation flags and releases the anchors with the cancellation cause, if any.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlin.coroutines.coroutineContext

public suspend fun snapScrollMongo(
    snapState: SnapScrollState,
    request: SnapRequest,
    resource: LocalResource,
    targetValue: Long
) {
    val state = snapState.anchors

    val job = FlowBuilders.jobOf(coroutineContext)
    snapState.isAnimating = true

    // Stays null on normal completion or non-cancellation failures, so release then receives null.
    var throwable: CancellationException? = null
    try {
        snapState.scrollState.scroll(
            InputMode.Default,
            LoadTranslator(request, snapState, resource, targetValue, job, null)
        )
        state.settle()
    } catch (cancellationException: CancellationException) {
        throwable = cancellationException
        throw cancellationException
    } finally {
        snapState.isAnimating = false
        state.release(throwable)
        snapState.animationStarted = false
    }
}
