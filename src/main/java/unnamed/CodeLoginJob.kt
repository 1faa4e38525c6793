/*
 * Sign-in with a code (`startConnect(code)`): imports the code's servers, with the timed retries,
 * while the sign-in shows as starting.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class CodeLoginJob(val vm: VpnViewModel, val code: String, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vm.uiState.update { it.copy(loginStarting = true, loginMessage = null) }
        try {
            vm.importAndConnect(code, true)
        } finally {
            vm.uiState.update { it.copy(loginStarting = false) }
        }
    }
}
