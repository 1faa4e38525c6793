/*
 * The end of a latency run (kind 5): the list no longer shows a test, whatever the verdict.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

class TestResultJob(
    val vm: VpnViewModel,
    val holder: PingRunHolder,
    completion: Continuation<Any?>?,
    val kind: Int
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(complete: Boolean) {
        vm.uiState.update { it.copy(testing = false) }
    }
}
