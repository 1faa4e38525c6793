/*
 * Coroutine tasks for three screens: a four-step diagnostics run, importing scanned configuration
 * and starting the tunnel, and downloading user assets. Import and download do their blocking work
 * on Dispatchers.IO, then push results into state flows or toasts. Diagnostics steps run in order
 * 0 to 3, and each is marked Running before its check writes Ok or Fail with a message.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.belvetec.ang.ui.userasset.UserAssetActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import online.lanvetro.ter.R

// Runs the four diagnostic steps: network, server, countries, tunnel.
suspend fun DiagnosticsViewModel.runDiagnostics(context: Application, vm: TerViewModel) {
    setStep(0, DiagStatus.Running, null)
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
    // No active network yields null capabilities, so step 0 fails.
    val online = capabilities != null &&
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    setStep(
        0,
        if (online) DiagStatus.Ok else DiagStatus.Fail,
        context.getString(if (online) R.string.ter_diag_net_ok else R.string.ter_diag_net_bad)
    )

    setStep(1, DiagStatus.Running, null)
    val response = HttpProbe.get("https://updates.example/app/latest-android.json", 8000L)
    val code = response.code
    // Any HTTP status, even an error status, passes; only a missing code fails.
    setStep(
        1,
        if (code != null) DiagStatus.Ok else DiagStatus.Fail,
        context.getString(if (code != null) R.string.ter_diag_server_ok else R.string.ter_diag_server_bad)
    )

    setStep(2, DiagStatus.Running, null)
    vm.startPing()
    delay(500L)
    // The wait is capped at 60 seconds, after which whatever latencies exist are counted.
    withTimeoutOrNull(60000L) { vm.awaitPings() }
    val countries = vm.stateFlow.value.countries.filter { !it.hidden }
    // A positive latency counts as reachable, so 3 of 5 visible countries gives Ok with 3 and 5.
    val reachable = countries.count { it.latency > 0L }
    setStep(
        2,
        if (reachable > 0) DiagStatus.Ok else DiagStatus.Fail,
        context.getString(R.string.ter_diag_countries_n, reachable, countries.size)
    )

    setStep(3, DiagStatus.Running, null)
    val tunnelOn = vm.stateFlow.value.connection == TunnelState.On
    setStep(
        3,
        if (tunnelOn) DiagStatus.Ok else DiagStatus.Fail,
        context.getString(if (tunnelOn) R.string.ter_diag_tunnel_on else R.string.ter_diag_tunnel_off)
    )
    _state.update { it.copy() }
}

/**
 * Blocks on storage setup, clears any previous error, then imports a subscription or applies one
 * share link.
 */
suspend fun TerViewModel.importAndConnectTask(scanned: List<String?>, lbl: String?) {
    withContext(Dispatchers.IO) { ConfigStorage.ensureReady(app) }
    _stateFlow.update { it.copy(errorLabel = null) }
    // A single share link is applied directly instead of being imported as a subscription.
    if (scanned.size != 1 || !ShareLinks.isSupported(scanned.first())) {
        _stateFlow.update { it.copy(importing = true, importLabel = str(R.string.ter_importing)) }
        val imported = withContext(Dispatchers.IO) { importSubscription(lbl) }
        // A zero or negative import count ends here with the failure label and importing cleared.
        if (imported <= 0) {
            _stateFlow.update {
                it.copy(
                    importing = false,
                    errorLabel = str(R.string.ter_import_failed)
                )
            }
            return
        }
        cachedResults.clear()
        reloadConfigs()
        loadCountries()
        _stateFlow.update {
            it.copy(screen = Screen.Home, query = "", importing = false, importLabel = null)
        }
        // The stored choice is dropped, so the tunnel starts with a null choice.
        prefs().edit().remove("choice").apply()
        startTunnel(null)
        return
    }
    // Reached only with exactly one supported share link.
    applyShareLink(scanned.first(), false)
}

/**
 * Reloads assets around a download on IO, toasting the plural success count or a failure message.
 */
suspend fun UserAssetActivity.downloadAssetsTask(index: Int, source: String?, destination: String?) {
    assetModel().reload()
    val result = withContext(Dispatchers.IO) { downloadAssets(index, source, destination) }
    if (result.successCount > 0) {
        val message = resources.getQuantityString(
            R.plurals.title_update_asset_count,
            result.successCount,
            result.successCount
        )
        ToastHelper.show(this, message)
    } else {
        ToastHelper.show(this, getString(R.string.toast_failure))
    }
    assetModel().reload()
    downloading.value = false
}
