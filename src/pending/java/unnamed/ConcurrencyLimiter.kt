/*
 * Sits in a layout chain as a pass-through modifier that records each measure pass's constraints
 * and wakes any image-size callers still waiting. size() and updateWindow share windowNanos and
 * waiters: callers suspend into waiters, and the first non-zero constraints release them all at
 * once.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import coil3.size.Dimension
import coil3.size.Size
import coil3.size.SizeResolver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Resolves a size from the latest layout constraints. While the constraints
 * are zero, [size] suspends until a measure pass supplies real ones.
 */
class ConcurrencyLimiter : SizeResolver, LayoutModifier {
    /**
     * Starts as zero constraints, so any size() call made before the first measure pass suspends.
     */
    var windowNanos: Constraints = Constraints(0L)
    var waiters: ArrayList<Continuation<Unit>> = arrayListOf()

    override suspend fun size(): Size {
        if (windowNanos.isZero) {
            var continuation: CancellableContinuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> { k ->
                    continuation = k
                    waiters.add(k)
                }
            } finally {
                // Runs after both a resume and a cancellation. After a resume, the continuation is
                // no longer in the current list, so the remove does nothing.
                waiters.remove(continuation)
            }
        }
        // Read after waking, so the caller gets the newest constraints. Infinity maps to
        // Undefined, while a maxWidth of 300 becomes Pixels(300).
        val limit = windowNanos
        return Size(
            if (limit.maxWidth == Constraints.Infinity) Dimension.Undefined else Dimension.Pixels(limit.maxWidth),
            if (limit.maxHeight == Constraints.Infinity) Dimension.Undefined else Dimension.Pixels(limit.maxHeight),
        )
    }

    fun updateWindow(l: Constraints) {
        windowNanos = l
        if (!l.isZero) {
            val w = waiters
            if (w.isNotEmpty()) {
                // The list is swapped before any waiter is resumed, so the finally blocks of the
                // resumed callers touch the new list and not the one being iterated.
                waiters = arrayListOf()
                w.forEach { it.resume(Unit) }
            }
        }
    }

    /**
     * Passes the constraints to the child unchanged and places it at the origin, so the modifier
     * only observes layout and never alters it.
     */
    override fun MeasureScope.measure(measurable: Measurable, l: Constraints): MeasureResult {
        updateWindow(l)
        val measured = measurable.measure(l)
        return layout(measured.width, measured.height) { measured.place(0, 0) }
    }
}
