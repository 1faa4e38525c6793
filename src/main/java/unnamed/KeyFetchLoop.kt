/*
 * After the shown group is set up (GroupTabsUpdater), loads the rows of the other groups in turn,
 * the ones after the shown group first, so that a tab opens on loaded rows. The null its caller
 * passes last is the continuation of the compiled lambda.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class KeyFetchLoop(val startIndex: Int, val vm: ChatController, val reload: Boolean, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val groups = vm.uiState.value.groups
        for (offset in 1 until groups.size) {
            scope.ensureActive()
            val id = groups[(startIndex + offset) % groups.size].id
            vm.showGroupServers(id, vm.loadGroupServers(id, reload))
        }
    }
}
