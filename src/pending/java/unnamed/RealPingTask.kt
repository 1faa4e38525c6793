/*
 * Runs one real-ping measurement for serverKey and shares counters, a finished flag and a listener
 * with its RealPingTester. Every run ends with a progress report, and the listener is called only
 * while jx1.A holds for the scope.
 */
package unnamed

import com.belvetec.ang.dto.RealPingEvent
import java.util.concurrent.CancellationException

class RealPingTask(
    private val tester: RealPingTester, private val serverKey: String
) {
    suspend operator fun invoke(coroutineScope: in0) {
        val finished = tester.finished
        val pendingCount = tester.pendingCount
        val doneCount = tester.doneCount
        val listener = tester.listener
        val scope = tester.scope

        // Raised here and lowered in finally, so this counter holds the number of runs in flight.
        doneCount.incrementAndGet()

        try {
            val delay = tester.measureDelay(serverKey)
            val realPingEvent4 = delay.copy(
                timestamp = tester.timeSource.a() as Long
            )
            // A delay of -2 or 0 sets finished; any other delay leaves it as it was.
            if (realPingEvent4.delayMillis == -2L || realPingEvent4.delayMillis == 0L) {
                finished.set(true)
            }

            if (jx1.A(scope)) {
                listener.j(realPingEvent4)
            }
        } catch (e: CancellationException) {
            // Rethrown without setting finished, but finally still runs.
            throw e
        } catch (e: Exception) {
            finished.set(true)
            if (jx1.A(scope)) {
                listener.j(RealPingEvent.Result(serverKey, -2L))
            }
        } catch (e: LinkageError) {
            finished.set(true)
            if (jx1.A(scope)) {
                listener.j(RealPingEvent.Result(serverKey, -2L))
            }
        } finally {
            // With pendingCount at 3 and no other run, this reports 0 / 2.
            val result2 = pendingCount.decrementAndGet()
            val result3 = doneCount.decrementAndGet()
            if (jx1.A(scope)) {
                listener.j(RealPingEvent.Progress("$result3 / $result2"))
            }
        }
    }
}
