/*
 * Where a RealPingTester reports its events (each server's result, the progress, the finish).
 * Other name: PingCallback (RealPingTester.java); member j (RealPingTask) = onResult.
 */
package unnamed

import com.belvetec.ang.dto.RealPingEvent

fun interface ResultChannel {
    fun onResult(event: RealPingEvent)
}
