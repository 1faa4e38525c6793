package unnamed

import kotlinx.coroutines.delay
import online.lanvetro.ter.R

/** Background jobs of [VpnViewModel]; [stateIndex] selects which one runs. */
internal class ConnectionWatchdog(
    private val host: VpnViewModel,
    private val stateIndex: Byte
) {
    suspend fun runBody() {
        when (stateIndex.toInt()) {
            0 -> {
                // Poll until the running test has finished
                while (host.repository.state.value.testing) {
                    // Checks every 500 ms and returns at once if no test is running.
                    delay(500L)
                }
            }
            // Suspends until the events flow completes.
            1 -> host.connection.events.collect(HostCollector(host, 10))
            2 -> host.refreshStatus()
            3 -> {
                // Report a failed start if the connection is still pending after 30 s
                delay(30000L)
                // An error shows only if the state is still Connecting, so a start that succeeded
                // or was stopped within 30 s stays silent.
                if (host.uiState.value.conn == VpnMode.Connecting) {
                    host.showError(host.text(R.string.ter_start_failed))
                }
            }
            4 -> host.refreshConfig()
            else -> host.refreshServers()
        }
    }
}
