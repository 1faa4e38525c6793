/*
 * Owns a scope tied to the caller's job, starts a listener job in it at construction, and lets
 * callers wait for events through waiters registered in a shared list.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class ListenerHub(
    args: ServiceArgs,
    description: String
) : AutoCloseable {

    /**
     * SupervisorJob keeps one failing child from cancelling the others, while cancelling args.job
     * still cancels this scope.
     */
    val scope: CoroutineScope = CoroutineScope(
        (args.client as ClientHolder).context + SupervisorJob(args.job as Job)
    )

    val listeners: CopyOnWriteArrayList<EventWaiter> = CopyOnWriteArrayList()

    init {
        scope.launch(block = ListenerJob(args, descriptor = description, hub = this@ListenerHub))
    }

    // Returns true if an event arrived before the timeout elapsed
    suspend fun waitForEvent(timeoutMillis: Long): Boolean {
        val listener = EventWaiter()
        listeners.add(listener)
        val received = try {
            withTimeoutOrNull(timeoutMillis, AwaitAction(listener)) != null
        } finally {
            // Removal runs whether the wait ended by event, by timeout or by cancellation.
            listeners.remove(listener)
        }
        return received
    }

    override fun close() {
        scope.cancel(null)
    }
}
