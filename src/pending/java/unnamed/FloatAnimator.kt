/*
 * Animates a float value in suspend calls, running a fling step under the duration-scale context
 * and choosing a decay or a snap approach from the starting velocity. animate and animateValue
 * both go through animateOnce, which calls the callback once more with 0 after the fling. Equality
 * and hash use scope, state and spec and leave out easing.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.withContext

class FloatAnimator(
        val spec: SpecProvider,
        val state: Resolver,
        val scope: Resolver2,
) : FlingHandler {
    val easing = MotionDefaults.durationScale

    override suspend fun animate(motionScope: MotionScope, value: Float): Float {
        return animateValue(motionScope, value, Renderer.DefaultCallback)
    }

    suspend fun animateOnce(
            motionScope: MotionScope,
            value: Float,
            block: (Float) -> Unit
    ): FlingResult {
        val result = withContext(easing, FlingStep(this, value, block, motionScope))
        // tell the callback once more after the animation has finished
        block(0f)
        return result
    }

    suspend fun animateValue(motionScope: MotionScope, value: Float, block: (Float) -> Unit): Float {
        val result = animateOnce(motionScope, value, block)
        // A zero offset counts as no movement and gives 0 without reading the state.
        return if (result.offset != 0f) (result.state.value as Number).toFloat() else 0f
    }

    suspend fun animateWithVelocity(
            motionScope: MotionScope,
            value: Float,
            velocity: Float,
            onFrame: FrameCallback
    ): FlingState {
        // A zero distance or zero velocity returns the initial state without animating.
        if (abs(value) == 0f || abs(velocity) == 0f) {
            return Renderer.initialState(value, velocity)
        }
        // use the decay when it reaches at least the requested distance, otherwise the snap spec
        val approach = if (abs(decayTarget(state, 0f, velocity)) >= abs(value))
            // For a value of 100, a decay target of 150 picks decay and a target of 80 picks the
            // snap spec.
            DecayApproach(state, 25)
        else
            SnapApproach(scope, 27)
        return approach.execute(motionScope, value, velocity, onFrame).state
    }

    override fun equals(other: Any?): Boolean {
        if (other is FloatAnimator) return other.scope == this.scope && other.state == this.state && other.spec == this.spec
        return false
    }

    override fun hashCode(): Int {
        var result = scope.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + spec.hashCode()
        return result
    }

}
