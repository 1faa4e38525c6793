/*
 * The first import of a sign-in code or link on the IO dispatcher. An interactive import of a
 * granted trial stores the trial (code and end) before the servers, as ServerPingJob.saveSubscription
 * and SuspendTask case 22 do; a trial's ticket carries the subscription link it was granted with.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FirstImportJob(
    val vm: VpnViewModel,
    val code: String,
    val interactive: Boolean,
    val ticket: TrialTicket?,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> SyncResult {

    override suspend fun invoke(scope: CoroutineScope): SyncResult {
        if (interactive && ticket != null) {
            TrialSaveJob(vm.app, null).invoke(TrialCredentials(ticket.code, ticket.token, ticket.validUntil))
        }
        return ImportJob(vm, code, ticket, null, 12).invoke(scope)
    }
}
