/*
 * Runs one connection attempt, identified by a request id, as a suspendable body that takes a
 * coroutine scope. It first checks for another active VPN transport, then refreshes the server
 * lists and picks the lowest-latency server, running latency tests when the cached results give no
 * pick. With no group name it may also switch to a less loaded server, then prepares and applies
 * the profile and commits the request through the connection lock. Between most suspension points
 * it calls testProfileAvailability, and it ends quietly once this request is no longer current or
 * the selection has changed. The finally block moves a still-connecting state back to disconnected
 * unless the VPN start was handed off.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.belvetec.ang.dto.entities.ProfileItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import online.lanvetro.ter.R

/**
 * Implements suspend (CoroutineScope) -> Unit, so an instance can be passed directly as a
 * coroutine body, for example to launch.
 */
internal class ServerSwitchCoroutine(
    private val viewModel: VpnViewModel,
    private val requestId: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Set to true only once StartVpnEvent is about to be sent; the finally block reads it to
        // decide whether to reset the state.
        var autoStarted = false
        try {
            // The view model's autoStarted flag is used once: it is read and cleared, so only this
            // attempt can skip the other-VPN check.
            val wasAutoStarted = viewModel.autoStarted
            viewModel.autoStarted = false
            // An active VPN transport on a user-started attempt ends the attempt; the state is
            // marked only if this request is still current.
            if (!wasAutoStarted && viewModel.isVpnTransportActive()) {
                if (viewModel.connectionLock.isCurrent(requestId)) {
                    viewModel.state.update { it.copy(connection = ConnectionMode.Off, otherVpnActive = true) }
                    ProgressJob.log("включен другой VPN")
                }
                return
            }
            if (!viewModel.connectionLock.isCurrent(requestId)) return
            viewModel.state.update {
                it.copy(
                    connection = ConnectionMode.Connecting,
                    statusText = null,
                    errorText = null,
                    otherVpnActive = false,
                )
            }
            // The refresh runs on the IO dispatcher, and the reload then runs on the caller's
            // context.
            withContext(Dispatchers.IO) {
                viewModel.refreshServers()
            }
            viewModel.reloadServers()

            // Drop cached latencies once they refer to servers that no longer exist.
            val knownGuids = viewModel.profiles.flatMap { it.guids }.toSet()
            if (viewModel.delayByGuid.keys.any { it !in knownGuids }) {
                viewModel.delayByGuid.clear()
                viewModel.realPingTester.clear()
            }
            if (viewModel.profiles.isEmpty()) {
                viewModel.setError(viewModel.getResString(R.string.ter_no_servers_yet))
                return
            }
            // A null tag ends the attempt with no error text, and the finally block handles the
            // state.
            val serverTag = withContext(Dispatchers.IO) { loadSelectedServerTag() } ?: return
            val profileName = withContext(Dispatchers.IO) { viewModel.loadProfileName() }
            val groupName = viewModel.state.value.activeName
            // This first check runs after the IO loads, because the selection or request may have
            // changed during them.
            if (!testProfileAvailability(viewModel, requestId, groupName, serverTag, profileName)) return

            var serverGroup = viewModel.loadActiveGroup()
            var serverMap = viewModel.buildLatencyMap(groupName, serverGroup)
            // The pick uses cached latencies; a null result triggers one round of tests, a new
            // check and a second pick.
            var serverResult: String? = pickBestServer(groupName, viewModel.profiles, serverMap)
            if (serverResult == null) {
                viewModel.state.update { it.copy(statusText = viewModel.getResString(R.string.ter_finding_best)) }
                viewModel.runLatencyTests(groupName)
                if (!testProfileAvailability(viewModel, requestId, groupName, serverTag, profileName)) return
                serverGroup = viewModel.loadActiveGroup()
                serverMap = viewModel.buildLatencyMap(groupName, serverGroup)
                serverResult = pickBestServer(groupName, viewModel.profiles, serverMap)
            }
            // The message depends on anyServerTested: "no server responds" when some server has a
            // result, otherwise "test error".
            if (serverResult == null) {
                viewModel.setError(
                    viewModel.getResString(
                        if (anyServerTested(groupName, viewModel.profiles, viewModel.delayByGuid)) {
                            R.string.ter_no_server_responds
                        } else {
                            R.string.ter_servers_test_error
                        }
                    )
                )
                return
            }
            // A failed probe clears every latency cache, reloads and retests, then re-picks and
            // probes once more before giving up.
            var probe: Any? = withContext(Dispatchers.IO) { measureServer(serverResult) }
            if (probe == null) {
                viewModel.delayByGuid.clear()
                viewModel.realPingTester.clear()
                viewModel.reloadServers()
                viewModel.runLatencyTests(groupName)
                if (!testProfileAvailability(viewModel, requestId, groupName, serverTag, profileName)) return
                serverGroup = viewModel.loadActiveGroup()
                serverMap = viewModel.buildLatencyMap(groupName, serverGroup)
                serverResult = pickBestServer(groupName, viewModel.profiles, serverMap)
                if (serverResult != null) {
                    probe = withContext(Dispatchers.IO) { remeasureServer(serverResult) }
                }
                if (probe == null) {
                    viewModel.setError(
                        viewModel.getResString(
                            if (anyServerTested(groupName, viewModel.profiles, viewModel.delayByGuid)) {
                                R.string.ter_no_server_responds
                            } else {
                                R.string.ter_servers_test_error
                            }
                        )
                    )
                    return
                }
            }

            // The load-based switch applies only when the group name is empty.
            if (groupName == "") {
                val configs = withContext(Dispatchers.IO) { viewModel.loadServerConfigs() }
                val host = extractHost(profileName)
                if (host != null && testProfileAvailability(viewModel, requestId, groupName, serverTag, profileName)) {
                    // The load fetch is capped at 2000 ms, and a timeout gives an empty map, so no
                    // server is then preferred.
                    val loads: Map<String, Int> = withTimeoutOrNull(2000L) { fetchServerLoads(host) } ?: emptyMap()
                    if (!testProfileAvailability(viewModel, requestId, groupName, serverTag, profileName)) return
                    val rebalance = withContext(Dispatchers.IO) { shouldRebalance(configs) }
                    if (!testProfileAvailability(viewModel, requestId, groupName, serverTag, profileName)) return
                    if (rebalance) {
                        val candidates = withContext(Dispatchers.Default) { groupConfigs(configs, serverTag) }
                        // Keeps only groups with exactly one config that also have a load value,
                        // and maps that config to its load: candidates {a:[x], b:[y,z]} with loads
                        // {a:40, b:10} give {x:40}.
                        val preferred = candidates
                            .filter { it.value.size == 1 }
                            .mapNotNull { (key, value) -> loads[key]?.let { value.first() to it } }
                            .toMap()
                        // Falls back to the latency-based pick when pickPreferredServer returns
                        // null.
                        serverResult = pickPreferredServer(groupName, viewModel.profiles, serverMap, preferred)
                            ?: serverResult
                    }
                }
            }

            if (!testProfileAvailability(viewModel, requestId, groupName, serverTag, profileName)) return
            val cachedGroup = viewModel.loadActiveGroup() ?: return
            // The group must be the same one the pick was made from, otherwise profileKey could
            // index a different group.
            if (cachedGroup != serverGroup) return
            val profileKey = serverResult ?: return
            // The second argument is true when the group name is empty, matching the branch that
            // ran the load-based choice.
            val profileRef = viewModel.realPingTester.results(cachedGroup, groupName == "")[profileKey] ?: return
            val profileItem: ProfileItem = cachedGroup.items[profileKey] ?: return
            val prepared = withContext(Dispatchers.IO) {
                viewModel.prepareProfile(profileKey, profileItem, profileRef)
            }
            if (!prepared) return
            if (!testProfileAvailability(viewModel, requestId, groupName, serverTag, profileName)) return
            if (profileItem.subscriptionId != serverTag) return
            if (!testProfileAvailability(viewModel, requestId, groupName, serverTag, profileName)) return
            val applied = withContext(Dispatchers.IO) {
                viewModel.applyServer(
                    requestId, serverTag, profileName, profileKey, profileItem, cachedGroup, groupName, profileRef
                )
            }
            if (!applied) return
            if (!testProfileAvailability(viewModel, requestId, groupName, serverTag, profileName)) return
            // Re-reads the ping result after applyServer and goes on only if it still equals the
            // one that was applied.
            if (viewModel.realPingTester.results(cachedGroup, groupName == "")[profileKey] != profileRef) return

            val request = ConnectRequest(serverTag, profileName, groupName, profileKey, profileItem, profileRef.config)
            // commit returns null when the lock refuses this request, which ends the attempt.
            val guid = viewModel.connectionLock.commit(requestId, request) ?: return
            viewModel.state.update { it.copy(statusText = null) }
            // Set before the event is sent, so from here on the finally block leaves the state
            // alone even if sending fails.
            autoStarted = true
            viewModel.events.send(StartVpnEvent(guid))
            // The previous monitor is cancelled so only one runs; the new one lives in
            // viewModelScope and outlives this coroutine.
            viewModel.connectJob?.cancel()
            viewModel.connectJob = viewModel.viewModelScope.launch {
                viewModel.monitorConnection(requestId)
            }
        } finally {
            // Falls back to the disconnected state unless the connection was handed off.
            synchronized(viewModel.connectionLock) {
                // The check runs under the lock's monitor, so the current id and the reset are
                // seen together.
                if (requestId == viewModel.connectionLock.current && !autoStarted) {
                    resetIfConnecting(viewModel)
                }
            }
        }
    }

    companion object {
        /**
         * Runs the cheap state checks first: the request is current, the mode is Connecting, the
         * view model is not busy and the active name is unchanged. Only then does it ask
         * isSelectionUnchanged on the IO dispatcher.
         */
        suspend fun testProfileAvailability(
            viewModel: VpnViewModel,
            requestId: Long,
            groupName: String,
            serverTag: String,
            profileName: String,
        ): Boolean {
            if (viewModel.connectionLock.isCurrent(requestId) &&
                viewModel.state.value.connection == ConnectionMode.Connecting &&
                !viewModel.state.value.busy &&
                viewModel.state.value.activeName == groupName
            ) {
                return withContext(Dispatchers.IO) {
                    viewModel.isSelectionUnchanged(serverTag, profileName)
                }
            }
            return false
        }

        /**
         * Acts only on Connecting, so a state another path has already moved on is left as it is.
         */
        fun resetIfConnecting(viewModel: VpnViewModel) {
            if (viewModel.state.value.connection == ConnectionMode.Connecting) {
                viewModel.setDisconnected()
            }
        }
    }
}
