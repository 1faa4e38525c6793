/*
 * Installs a repeating drag gesture loop on the pointer scope, but only when started is true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ParallelMapCoroutine {
    suspend fun parallelMap(
        pointerScope: GestureScope,
        scope: CoroutineScope,
        started: Boolean,
        first: MutableStateHolder,
        second: MutableStateHolder,
        onStart: (Any?) -> Unit,
        onStop: () -> Unit,
        action: suspend (Any) -> Unit
    ) {
        if (started) {
            val startHandler = DragStartHandler(onStart, first, scope, second)
            // The end and cancel handlers share onStop and both holders, and differ only in their
            // final 0 or 1 flag.
            val endHandler = DragStopHandler(onStop, second, scope, first, 0)
            val cancelHandler = DragStopHandler(onStop, second, scope, first, 1)
            pointerScope.forEachGesture(DragGestureLoop(startHandler, endHandler, cancelHandler, action))
        }
    }
}
