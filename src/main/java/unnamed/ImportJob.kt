/*
 * A repeated import of a sign-in code (kind 12), between the timed pauses of `importAndConnect`.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ImportJob(
    val vm: VpnViewModel,
    val code: String,
    val ticket: TrialTicket?,
    completion: Continuation<Any?>?,
    val kind: Int
) : suspend (CoroutineScope) -> SyncResult {

    override suspend fun invoke(scope: CoroutineScope): SyncResult = CodeImport.import(vm.app, code)
}
