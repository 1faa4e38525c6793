package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block: maps [input] through the default curve and hands the result
 * to the animation of [holder].
 */
fun animateToInput(holder: AnimatedValueHolder, input: AnimationInput): suspend CoroutineScope.() -> Unit = {
    holder.animation.moveTo(ValueCurve.Default.map(input.value))
}
