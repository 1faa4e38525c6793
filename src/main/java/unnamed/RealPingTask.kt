/*
 * Runs one real-ping measurement for serverKey and shares counters, a finished flag and a listener
 * with its RealPingTester. Every run ends with a progress report, and the listener is called only
 * while the tester's scope is active.
 */
package unnamed

import com.belvetec.ang.dto.RealPingEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class RealPingTask(
    private val tester: RealPingTester, private val serverKey: String
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val finished = tester.finished
        val pendingCount = tester.pendingCount
        val doneCount = tester.doneCount
        val listener = tester.listener
        val scope = tester.scope

        // Raised here and lowered in finally, so this counter holds the number of runs in flight.
        doneCount.incrementAndGet()

        try {
            val delay = tester.measureProfile(serverKey)
            val realPingEvent4 = delay.copy(
                measuredAtMs = tester.settings.invoke() as Long
            )
            // A delay of -2 or 0 sets finished; any other delay leaves it as it was.
            if (realPingEvent4.delayMillis == -2L || realPingEvent4.delayMillis == 0L) {
                finished.set(true)
            }

            if (scope.isActive) {
                listener.onResult(realPingEvent4)
            }
        } catch (e: CancellationException) {
            // Rethrown without setting finished, but finally still runs.
            throw e
        } catch (e: Exception) {
            finished.set(true)
            if (scope.isActive) {
                listener.onResult(RealPingEvent.Result(serverKey, -2L))
            }
        } catch (e: LinkageError) {
            finished.set(true)
            if (scope.isActive) {
                listener.onResult(RealPingEvent.Result(serverKey, -2L))
            }
        } finally {
            // With pendingCount at 3 and no other run, this reports 0 / 2.
            val result2 = pendingCount.decrementAndGet()
            val result3 = doneCount.decrementAndGet()
            if (scope.isActive) {
                listener.onResult(RealPingEvent.Progress("$result3 / $result2"))
            }
        }
    }
}
