/*
 * One latency run over the current server group (`runRealPing`): claims the tester for a fresh
 * batch id, publishes the batch, group and pending verdict on the view model, asks the test
 * service to measure every guid (message 7) and waits up to 45 seconds for the batch verdict.
 * Its finally block cancels the batch at the service (message 71) when it did not complete,
 * clears what it published and rebuilds the list. Stands for ServerPingJob.runLatencyTest (the
 * other version's names: stateFlow, selectedGuid, tester tokens).
 */
package unnamed

import com.belvetec.ang.dto.RealPingIdentity
import com.belvetec.ang.dto.TestServiceMessage
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

class TestRunJob(
    val holder: PingRunHolder,
    val vm: VpnViewModel,
    val choice: String?,
    completion: Continuation<Any?>?
) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        val group = vm.loadActiveGroup() ?: return false
        val batchId = UUID.randomUUID().toString()
        val tester = vm.realPingTester
        val keys = group.profiles.mapValues { RealPingIdentity.INSTANCE.profile(it.value) }
        synchronized(tester) {
            tester.batchId = batchId
            tester.group = group
            tester.profileKeys.clear()
            tester.profileKeys.putAll(keys)
        }
        val verdict = CompletableDeferred<Boolean>()
        vm.pingBatchId = batchId
        vm.activeGroup = group
        vm.pendingTestResult = verdict
        vm.pendingChoice = choice
        vm.pendingResult = if (choice != null) CompletableDeferred() else null
        var complete = false
        try {
            vm.database.send(TestServiceMessage(7, group.groupId, group.profiles.keys.toList(), false), batchId)
            complete = withTimeoutOrNull(45_000L) { verdict.await() } ?: false
        } finally {
            // This runs on a false result, on an exception and on cancellation.
            if (!complete) {
                vm.database.send(TestServiceMessage(71), batchId)
            }
            tester.cancel()
            vm.pingBatchId = null
            vm.activeGroup = null
            vm.pendingTestResult = null
            vm.pendingChoice = null
            vm.pendingResult = null
            vm.updateProfilesState()
        }
        holder.complete = complete
        return complete
    }
}
