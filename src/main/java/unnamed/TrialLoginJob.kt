/*
 * Sign-in with a trial (`startConnect(null)`, kind 12). `awaitServiceStart` sets the screen
 * itself unless the trial was cancelled or is unavailable; then the sign-in choice shows again.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class TrialLoginJob(val vm: VpnViewModel, val code: String?, completion: Continuation<Any?>?, val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!vm.awaitServiceStart()) {
            vm.uiState.update { it.copy(screen = LoginStage.LoginChoice) }
        }
    }
}
