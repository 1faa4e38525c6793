/*
 * The diagnostics run of DiagnosticsViewModel: network, update server, country latencies and
 * tunnel state, in that order. It stands for DiagnosticsWorker kind 0 (the constructor with the
 * diagnostics view model, the application and the home view model), which cannot come into the
 * build whole while its kind 2 names the missing UserAssetActivity; SuspendTaskCoroutine's
 * runDiagnostics is another version of the same body. Names of the other version, as pointed here:
 * VpnViewModel.refreshIfNeeded (startPing) = startServerTests, state/stateFlow = uiState,
 * locations/countries = locations (LocationRow: hidden = statsLines, latency = ping),
 * TunnelState/ConnectionMode = VpnMode, TrialRepository.fetchLatest/HttpProbe.get = ApiService.request.
 */
package unnamed

import android.app.Application
import android.net.ConnectivityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import online.lanvetro.ter.R

class DiagnosticsRun(
    private val diagnostics: DiagnosticsViewModel,
    private val application: Application,
    private val model: VpnViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runDiagnostics(diagnostics, application, model)
    }

    /**
     * Updates checklist rows 0 to 3 in order, setting each to Running before its result. running
     * is cleared only if every step completes without throwing.
     */
    private suspend fun runDiagnostics(vm: DiagnosticsViewModel, app: Application, he: VpnViewModel) {
        vm.updateItemStatus(0, TaskStatus.Running, null)
        val cm = app.getSystemService("connectivity") as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        val netOk = caps != null && caps.hasCapability(12)
        vm.updateItemStatus(
            0,
            if (netOk) TaskStatus.Ok else TaskStatus.Fail,
            app.getString(if (netOk) R.string.ter_diag_net_ok else R.string.ter_diag_net_bad)
        )

        vm.updateItemStatus(1, TaskStatus.Running, null)
        val serverOk = ApiService
            .request("https://updates.example/app/latest-android.json", 8_000L)
            .status != null
        vm.updateItemStatus(
            1,
            if (serverOk) TaskStatus.Ok else TaskStatus.Fail,
            app.getString(if (serverOk) R.string.ter_diag_server_ok else R.string.ter_diag_server_bad)
        )

        vm.updateItemStatus(2, TaskStatus.Running, null)
        he.startServerTests()
        // Gives the refresh a moment to start before polling.
        delay(500)
        // Polls every 200 ms until a visible location has a positive latency, for at most 60 s. On
        // timeout the code carries on and reports whatever counts exist.
        withTimeoutOrNull(60_000L) {
            while (locations(he).all { it.statsLines || it.ping <= 0L }) delay(200)
        }
        val countries = locations(he).filter { !it.statsLines }
        val countriesOk = countries.count { it.ping > 0L }
        vm.updateItemStatus(
            2,
            if (countriesOk > 0) TaskStatus.Ok else TaskStatus.Fail,
            app.getString(R.string.ter_diag_countries_n, countriesOk, countries.size)
        )

        vm.updateItemStatus(3, TaskStatus.Running, null)
        // Only reads the current connection state; this step never starts the tunnel.
        val tunnelOk = he.uiState.value.conn == VpnMode.On
        vm.updateItemStatus(
            3,
            if (tunnelOk) TaskStatus.Ok else TaskStatus.Fail,
            app.getString(if (tunnelOk) R.string.ter_diag_tunnel_on else R.string.ter_diag_tunnel_off)
        )

        vm.state.update { DiagState.copy(it as DiagState, null, 3) }
    }

    /** The home state's location rows (HomeState keeps them as a plain list). */
    private fun locations(he: VpnViewModel): List<LocationRow> = he.uiState.value.locations.filterIsInstance<LocationRow>()
}
