/*
 * Extension functions on VpnViewModel drive the import and connect flow. Each one checks or
 * fetches subscription data, reloads profiles and service status, and writes flags into the shared
 * state flow. resetAndLoad keeps showLanvetro true while the fetch runs. It then either resets
 * latency data and may start tests, or sets a message chosen by the kind of result. The
 * latest-link import and the trial import both end in importAndConnect with autoConnect set to
 * true.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import online.lanvetro.ter.R

internal suspend fun VpnViewModel.launchUpdateIntent() {
    // Nothing is sent when startUpdate yields null.
    val intent = UpdateInstaller.startUpdate(app) ?: return
    eventFlow.send(IntentWrapper(intent))
}

internal suspend fun VpnViewModel.checkEmptyServers() {
    // The server check runs on the IO dispatcher. When servers exist, the normal load sequence
    // runs in this order and the function returns early.
    val hasNoServers = withContext(Dispatchers.IO) { SubscriptionManager.hasNoServers() }
    if (!hasNoServers) {
        reloadSubscriptions()
        applyServiceStatus()
        loadSupportInfo()
        awaitServiceStart()
        return
    }
    delayByGuid.clear()
    profiles = emptyList()
    // The state is replaced rather than copied, so every other field falls back to its constructor
    // default.
    state.value = ProfileUiState(selected = -2)
}

internal suspend fun VpnViewModel.resetAndLoad() {
    cancelJobs()
    state.update { it.copy(showLanvetro = true) }

    // Any result other than SyncCount goes to the else branch, which leaves profiles and service
    // status as they were.
    when (val sync = SubscriptionManager.fetchNodeTotal(app)) {
        is SyncCount -> {
            delayByGuid.clear()
            realPingTester.reset()
            reloadSubscriptions()
            applyServiceStatus()
            state.update {
                it.copy(
                    manualMessage = null,
                    showLanvetro = false,
                    importLabels = null,
                    showChangelog = false,
                    showImportHint = false,
                    showAiCheck = false
                )
            }
            // Latency tests run only when connectionMode is Off.
            if (state.value.connectionMode != ConnectionMode.Off) return
            runLatencyTests(null)
        }

        else -> {
            // NotFoundResult and RetryResult share the no-connection text, AuthFailResult gets
            // import-failed, and any other result gets no-servers. Only AuthFailResult sets
            // showAiCheck.
            val show403 = sync is AuthFailResult
            val msg = if (sync == NotFoundResult || sync == RetryResult) {
                getResString(R.string.ter_no_connection)
            } else {
                if (sync == AuthFailResult) {
                    getResString(R.string.ter_import_failed)
                } else {
                    getResString(R.string.ter_import_no_servers)
                }
            }

            state.update {
                it.copy(
                    manualMessage = msg,
                    showLanvetro = false,
                    importLabels = msg,
                    showChangelog = true,
                    showAiCheck = show403
                )
            }
        }
    }
}

internal suspend fun VpnViewModel.importLatestGuid() {
    // A null currentPingInfo ends the import without connecting.
    val finalUrl = withContext(Dispatchers.IO) { app.currentPingInfo }
        ?: return
    importAndConnect(finalUrl, autoConnect = true)
}

internal suspend fun VpnViewModel.importTrialNode() {
    try {
        when (val result = prepareVpn(manual = false)) {
            is ProfileResult -> {
                val vpn = result.profile
                val params = ConnectParams(
                    url = vpn.url,
                    sni = vpn.sni,
                    fp = vpn.fp ?: 0L
                )
                importAndConnect(vpn.url, autoConnect = true, params = params)
            }

            is FailedResult -> handleConnectionError(result.response)
            SkippedResult -> {
                state.update {
                    it.copy(
                        tlsWarnText = getResString(R.string.ter_trial_error)
                    )
                }
            }

            IdleResult, StoppedResult -> Unit
        }
    } finally {
        // The finally block clears trialLoading on every branch, including exceptions and
        // cancellation.
        state.update {
            it.copy(
                trialLoading = false
            )
        }
    }
}
