/*
 * The restart of the core (kind 20, CoreActionReceiver key 5), off the main thread: the running
 * core stops and starts again on the selected server; when it can't, its service stops. The
 * broadcast that asked for it is finished afterwards.
 */
package unnamed

import android.content.BroadcastReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProxyCoroutine(
    val manager: CoreManager,
    val pending: BroadcastReceiver.PendingResult,
    completion: Continuation<Any?>?,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            CoreHolder.stopCore()
            if (!CoreHolder.startCore(manager)) {
                manager.stopService()
            }
        } finally {
            pending.finish()
        }
    }
}
