/*
 * Runs three separate suspend operations: an exclusive action on a controller, saving subscription
 * data with optional trial state, and a latency test on the view model's shared ping tester. The
 * latency test claims the tester under its lock, publishes its token, buffers and group on the
 * view model, and sends a start message. It then waits for results. Its finally block always sends
 * a second message if the run did not complete, clears that state, and publishes a per-profile
 * report.
 */
package unnamed

import android.content.Context
import com.belvetec.ang.dto.RealPingIdentity
import com.belvetec.ang.dto.TestServiceMessage
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import online.lanvetro.ter.R

class ServerPingJob {
    suspend fun runExclusive(
        scope: CoroutineScope,
        controller: ActionController,
        target: ActionTarget,
        source: ActionSource,
        value: Long,
    ) {
        // The caller's job is handed to ExclusiveAction so the action is tied to the coroutine
        // that started it.
        val job = scope.coroutineContext.job
        // This stays null on normal completion or non-cancellation failures, so reset only
        // receives a cause when the coroutine was cancelled.
        var cancellation: CancellationException? = null
        try {
            controller.isRunning = true
            controller.mutex.mutate(
                MutationPriority.Default,
                ExclusiveAction(target, controller, source, value, job),
            )
            // This is reached only when mutate returns without throwing.
            controller.signal.markDone()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            // The flags are cleared on every path, and isPending is cleared only after the signal
            // has been reset.
            controller.isRunning = false
            controller.signal.reset(cancellation)
            controller.isPending = false
        }
    }

    suspend fun saveSubscription(
        context: Context,
        optionsJson: String?,
        deepLug: String?,
        autoConnect: Boolean,
        finishTimeout: Long,
        baseRemark: String,
    ) {
        if (autoConnect) {
            // Trial state is stored, with a zero third field, only when autoConnect is set, and
            // always before the subscription data is saved.
            DelayedDispatch.store(context, TrialState(finishTimeout, baseRemark, 0))
        }
        SubscriptionManager.saveSubData(context, optionsJson, deepLug)
    }

    suspend fun runLatencyTest(
        viewModel: VpnViewModel,
        packetListener: Long,
        key: PolicyState?,
        warpView: String?,
    ): Boolean {
        // A null key returns false before the tester or the view model is touched.
        val group = key ?: return false
        // Each run gets a fresh random token, which is used for both messages and for cancel, so
        // stale results can be told apart.
        val messageToken = UUID.randomUUID().toString()
        val pending = PingResultBuffer()
        val warpResults = PingResultBuffer()
        val tester = viewModel.realPingTester
        val savedDelays = group.profiles.mapValues { RealPingIdentity.profile(it.value) }
        // The tester may have moved on to a newer session in the meantime
        synchronized(tester) {
            // A mismatched generation means this request is stale; it returns false without
            // changing anything.
            if (tester.generation != packetListener) {
                return false
            }
            tester.activeToken = messageToken
            tester.activeGroup = group
            tester.identities = savedDelays.toMutableMap()
        }
        // forceRefresh stays true for the whole test and is reset to false at the end of the
        // finally block.
        viewModel.stateFlow.update { it.copy(forceRefresh = true) }

        viewModel.currentTestId = messageToken
        viewModel.pendingResult = pending
        viewModel.activeGroup = group
        viewModel.pendingTestResult = warpResults
        viewModel.selectedGuid = warpView
        var complete = false
        try {
            viewModel.database.send(
                TestServiceMessage(7, group.groupId, group.profiles.keys.toList(), false),
                messageToken,
            )

            // A non-null warpView also turns on the second buffer; the result is false if the run
            // does not report completion.
            complete = viewModel.realPingTester.run(
                pending,
                if (warpView != null) warpResults else null,
                45_000L,
                1_500L,
            )
        } finally {
            // This runs on a false result, on an exception and on cancellation.
            if (!complete) {
                viewModel.database.send(
                    TestServiceMessage(71),
                    messageToken,
                )
            }
            viewModel.realPingTester.cancel(messageToken)
            viewModel.currentTestId = null
            viewModel.pendingResult = null
            viewModel.activeGroup = null
            viewModel.pendingTestResult = null
            viewModel.selectedGuid = null
            viewModel.updateProfilesState()

            val report = viewModel.profiles.map { profile ->
                val delay = resolveDelay(profile, viewModel.delayByGuid)
                val title = describeConfig(profile.config).title
                // A delay of 120 gives "ok 120 мс", -1 means no answer and -2 means a test error;
                // 0 or any other negative value shows a dash.
                val text = when {
                    delay > 0 -> "ok $delay мс"
                    delay == -1L -> viewModel.getResString(R.string.ter_servers_no_answer)
                    delay == -2L -> viewModel.getResString(R.string.ter_servers_test_error)
                    else -> "—"
                }
                "$title: $text"
            }
            ProbeStateHolder.lines = report
            ProbeStateHolder.time = System.currentTimeMillis()

            viewModel.stateFlow.update { it.copy(forceRefresh = false) }
        }
        return complete
    }

}
