/*
 * Runs once the core reports it started (kind 2): a connection test through the core must show
 * the selected server running; when none of the tries does, the start failed and the core is
 * stopped.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import online.lanvetro.ter.R

class ConnectedJob(val vm: VpnViewModel, completion: Continuation<Any?>?, val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val guid = MmkvStore.getSelectServer() ?: return
        val group = vm.loadActiveGroup() ?: return
        if (vm.pingProfileWithRetry(guid, group.groupId) == null && vm.uiState.value.conn == VpnMode.On) {
            CoreLogger.stop(vm.app)
            vm.setError(vm.getResString(R.string.ter_no_server_responds))
        }
    }
}
