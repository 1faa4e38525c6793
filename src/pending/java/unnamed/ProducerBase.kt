package unnamed

import kotlinx.coroutines.coroutineScope

abstract class ProducerBase(
    val dispatcher: Gesture,
    val scope: DensityScope,
    var listener: Listener?,
) {
    val lock = AnimationJob()

    /**
     * True while [runSuspending] is executing its operation.
     */
    var running = false

    /**
     * Runs [operation] inside a child coroutine scope and waits for it to complete.
     * [running] is cleared when the operation ends, even if it throws.
     */
    suspend fun runSuspending(operation: DensityScope) {
        running = true
        try {
            coroutineScope(ProducerBlock(this, operation))
        } finally {
            running = false
        }
    }

    companion object {
        @JvmStatic
        fun ListenerSet.invokeEach() {
            // Every item must be Updatable or the cast throws; an empty set does nothing.
            items.forEach { (it as Updatable).update() }
        }
    }
}
