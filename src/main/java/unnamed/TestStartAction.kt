/*
 * The start of a latency run (kind 1): the list shows that a test runs.
 */
package unnamed

import kotlinx.coroutines.flow.update

class TestStartAction(val vm: VpnViewModel, val kind: Int) : () -> Unit {

    override fun invoke() {
        vm.uiState.update { it.copy(testing = true) }
    }
}
