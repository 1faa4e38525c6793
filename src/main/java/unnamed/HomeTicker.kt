/*
 * The suspending body of ConnectCard's clock (TickerLambdas kind 1): writes the wall-clock time
 * into the remembered state once a second while the effect runs, so the elapsed-time text moves.
 */
package unnamed

import kotlinx.coroutines.delay

object HomeTicker {
    suspend fun tick(now: MutableState<Any?>) {
        while (true) {
            delay(1000L)
            now.setValue(System.currentTimeMillis())
        }
    }
}
