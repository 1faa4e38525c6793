/*
 * Picks a server and starts the VPN connection. It refuses to start while another VPN is active,
 * unless a one-shot skip flag is set. It then prepares and refreshes the server groups, picks a
 * server from the ping results and probes it, retrying once with fresh tests if the probe fails.
 * On success it saves the server, requests VPN preparation through the state receiver and restarts
 * the connection timer.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import online.lanvetro.ter.R

class ServerSelector(
    private val model: VpnViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = model.uiState
        val pingResults = model.pingResults

        // Логика проверки чужого VPN и запуска
        val forceTest = model.skipVpnCheck
        // The flag is consumed here, so it bypasses the other-VPN check for this run only.
        model.skipVpnCheck = false

        if (!forceTest) {
            val cm = model.app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // True only when the active network reports a VPN transport. A missing service or
            // network counts as no other VPN.
            val isOtherVpn = cm?.activeNetwork?.let { cm.getNetworkCapabilities(it) }?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true

            if (isOtherVpn) {
                state.update { it.copy(conn = VpnMode.Off, otherVpn = true) }
                NativeLog.log("включён другой VPN")
                return
            }
        }

        state.update { it.copy(conn = VpnMode.Connecting, chip = null, notice = null, otherVpn = false) }
        withContext(Dispatchers.IO) { model.prepareServers() }
        model.refreshServers()

        // Сбрасываем результаты пинга, если среди них есть серверы, которых больше нет в списке
        val knownKeys = model.serverGroups.flatMap { it.serverKeys }.toSet()
        // Clearing also zeroes lastTestTime, so the freshness check below fails and the tests run
        // again.
        if (pingResults.keys.any { it !in knownKeys }) {
            pingResults.clear()
            model.lastTestTime = 0L
        }

        if (model.serverGroups.isEmpty()) {
            model.setError(model.getStringRes(R.string.ter_no_servers_yet))
            return
        }

        var best = MathUtils.pickServer(state.value.choice, model.serverGroups, pingResults)
        // Результаты тестов считаются свежими 10 минут
        val fresh = (System.currentTimeMillis() - model.lastTestTime) < 600_000L

        // For example, with lastTestTime at 0 the elapsed time far exceeds 600 000 ms, so even a
        // picked server triggers a retest.
        if (best == null || !fresh) {
            state.update {
                it.copy(
                    chip = model.getStringRes(
                        R.string.ter_finding_best
                    )
                )
            }
            model.runServerTests()
            best = MathUtils.pickServer(state.value.choice, model.serverGroups, pingResults)
        }

        if (best == null) {
            model.setError(model.getStringRes(R.string.ter_no_server_responds))
            return
        }

        val checked = withContext(Dispatchers.IO) { ServerProbe.probe(best) }
        // A null probe result clears everything and retests once. A second pick or probe failure
        // ends with the same error, so best is non-null whenever execution reaches the save.
        if (checked == null) {
            pingResults.clear()
            model.lastTestTime = 0L
            model.refreshServers()
            model.runServerTests()

            best = MathUtils.pickServer(state.value.choice, model.serverGroups, pingResults)
            if (best == null) {
                model.setError(model.getStringRes(R.string.ter_no_server_responds))
                return
            }
            val rechecked = withContext(Dispatchers.IO) { ServerProbe.probe(best) }
            if (rechecked == null) {
                model.setError(model.getStringRes(R.string.ter_no_server_responds))
                return
            }
        }

        // Сохраняем итоговый выбор сервера
        MmkvStore.saveServer(best!!)
        state.update { it.copy(chip = null) }
        // Preparation is requested only after the server is saved and the chip is cleared.
        model.stateReceiver.emit(PrepareVpnAction)

        // The previous timer is cancelled before a new one is launched in viewModelScope. The new
        // timer therefore outlives this coroutine, and the job referenced here is not left running
        // twice.
        model.connectionTimerJob?.cancel()
        model.connectionTimerJob = model.viewModelScope.launch { model.runConnectionTimer() }
    }
}
