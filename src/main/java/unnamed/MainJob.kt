/*
 * The view model's own coroutine bodies on the main thread, chosen by `kind`: 1 the start-up
 * (runStartup), 2 the support notice (loadSupportInfo), 3 and 7 the account refresh
 * (refreshTerAccount), 4 dropping the trial code of a sign-in left unfinished, 5 the server reload
 * with a latency run (4 runs SetupTaskLambda's kind 2). The tree holds no version of this merged
 * class under any name (the other version's SetupTaskLambda holds IO steps, see IoJob); the bodies
 * are the calls its callers name.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MainJob(val vm: VpnViewModel, completion: Continuation<Any?>?, val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> vm.runStartup()
            2 -> vm.loadSupportInfo()
            3, 7 -> vm.refreshTerAccount()
            4 -> (SetupTaskLambda(vm, null, 2) as suspend CoroutineScope.() -> Any?).invoke(scope)
            else -> {
                vm.refreshServers()
                vm.runRealPing()
            }
        }
    }
}
