/*
 * The status update (`startStatusUpdate`, kind 3): asks the core whether it runs (key 1; it
 * answers on the activity action) and reloads the account summary.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RefreshJob(val vm: VpnViewModel, completion: Continuation<Any?>?, val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CoreLogger.send(vm.app, 1, "", null)
        vm.applyServiceStatus()
    }
}
