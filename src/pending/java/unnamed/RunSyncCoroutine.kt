/*
 * Builds a suspend block that sets the velocity and target, marks the value running, runs frames
 * into a separate end state and reports why it stopped; finishAnimation runs on completion and on
 * cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

fun AnimatedValue.animateBlock(
    initialVelocity: Any?,
    animation: TargetAnimation,
    startTime: Long,
    block: ((AnimatedValue) -> Unit)?,
): suspend () -> AnimationOutcome = {
    try {
        state.velocity = converter.toVector(initialVelocity)
        targetValueState.value = animation.targetValue
        runningState.value = true
        val current = state
        // The velocity is copied so frame updates change the snapshot, not the live vector.
        val endState = AnimationFrameState(
            current.converter,
            current.valueState.value,
            current.velocity.copy(),
            current.lastFrameTime,
            Long.MIN_VALUE,
            current.isRunning,
        )
        val clampingNeeded = FlagRef()
        animateState(endState, animation, startTime) { onFrame(endState, block, clampingNeeded) }
        // If any frame set clampingNeeded, the reason is BoundReached; otherwise it is Finished.
        val endReason = if (clampingNeeded.value) EndReason.BoundReached else EndReason.Finished
        finishAnimation()
        AnimationOutcome(endState, endReason)
    } catch (e: CancellationException) {
        finishAnimation()
        throw e
    }
}
