/*
 * The answer of the core to a delay request (key 6, kind 2): whether the core took it. When it
 * did not, the request is logged; the waiting test then ends at its timeout.
 */
package unnamed

import android.util.Log

class MeasureCallback(val client: MessageClient, val requestId: String, val kind: Int) : (Boolean) -> Unit {

    override fun invoke(taken: Boolean) {
        if (!taken) {
            AppLogger.print("online.lanvetro.ter", Log.INFO, "delay request not taken: $requestId")
        }
    }
}
