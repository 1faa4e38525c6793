/*
 * One connection attempt of generation `generation` (`scheduleRealPing`). Stands for
 * ServerSwitchCoroutine (the other version: state/ConnectionMode, connectionLock.isCurrent,
 * load-based switching over servers this version does not keep). It checks for another active
 * VPN, reloads the servers, picks the best server for the choice from counted measurements and,
 * when none counts, runs one latency test and picks again. The pick is stored as the selected
 * server and as the lock's pending target, and the start is handed to the activity
 * (StartVpnEvent), which prepares the VPN. The finally block moves a still-connecting state back
 * to off unless the start was handed off or a newer attempt runs.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import online.lanvetro.ter.R

class PingJob(val vm: VpnViewModel, val generation: Long, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var handedOff = false
        try {
            // The flag is used once: only this attempt can skip the other-VPN check.
            val wasAutoStarted = vm.autoStarted
            vm.autoStarted = false
            if (!wasAutoStarted && vm.isVpnTransportActive()) {
                if (isCurrent()) {
                    vm.uiState.update { it.copy(conn = VpnMode.Off, otherVpn = true) }
                    AppLogger.print("online.lanvetro.ter", Log.INFO, "включен другой VPN")
                }
                return
            }
            if (!isCurrent()) return
            vm.uiState.update { it.copy(conn = VpnMode.Connecting, detail = null, error = null, otherVpn = false) }
            vm.refreshServers()
            if (vm.profiles.isEmpty()) {
                vm.setError(vm.getResString(R.string.ter_no_servers_yet))
                return
            }
            val choice = vm.uiState.value.choice
            var group = vm.loadActiveGroup() ?: return
            var guid = ProfileStore.resolveGuid(choice, vm.profiles, vm.buildLatencyMap(choice, group))
            // No counted measurement gives a pick: one round of tests, then a second pick.
            if (guid == null) {
                vm.uiState.update { it.copy(detail = vm.getResString(R.string.ter_finding_best)) }
                vm.runRealPing(choice)
                if (!isCurrent() || vm.uiState.value.conn != VpnMode.Connecting || vm.uiState.value.choice != choice) return
                group = vm.loadActiveGroup() ?: return
                guid = ProfileStore.resolveGuid(choice, vm.profiles, vm.buildLatencyMap(choice, group))
            }
            // "No server responds" when some server of the choice has a result, else "test error".
            if (guid == null) {
                val tested = vm.profiles.filter { choice == "" || it.key == choice }
                    .any { entry -> entry.ids.any { vm.delayByGuid.containsKey(it) } }
                vm.setError(vm.getResString(if (tested) R.string.ter_no_server_responds else R.string.ter_servers_test_error))
                return
            }
            val measurement = vm.realPingTester.results(group, choice == "")[guid] ?: return
            val lock = vm.generationLock
            synchronized(lock) {
                if (lock.generation != generation) return
                MmkvStore.setSelectServer(guid)
                lock.pendingTarget = ProbeTarget(choice, guid, measurement.profileKey)
            }
            vm.uiState.update { it.copy(detail = null) }
            // Set before the event is sent, so from here on the finally block leaves the state alone.
            handedOff = true
            vm.events.emit(StartVpnEvent(guid))
        } finally {
            synchronized(vm.generationLock) {
                if (generation == vm.generationLock.generation && !handedOff && vm.uiState.value.conn == VpnMode.Connecting) {
                    vm.setDisconnected()
                }
            }
        }
    }

    private fun isCurrent(): Boolean = synchronized(vm.generationLock) { vm.generationLock.generation == generation }
}
