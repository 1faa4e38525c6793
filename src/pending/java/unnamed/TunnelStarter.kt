/*
 * Starts a tunnel session inside the given coroutine scope. Readers are launched as child
 * coroutines on the shared channel. Then a TunnelHolder tied to that scope and a TunnelStep built
 * from the settings, stats, repository and callbacks are passed to dispatcher.a.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class TunnelStarter(
    private val optionalHandler: ho2?,
    private val settings: TunnelSettings,
    private val stats: TunnelStats,
    private val channel: EditorHost,
    private val dispatcher: od,
    private val repository: TunnelRepository,
    private val onResult: ActionTarget,
    private val onError: Action,
    private val holder: Theme,
    private val onDone: ActionTarget,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Launch core reader immediately
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            tunnelReader(settings, channel)
        }

        // Launch optional reader if present
        optionalHandler?.let {
            // Launched with the default start, so it is only scheduled, not run at once.
            scope.launch {
                optionalReader(it, channel)
            }
        }

        val tunnelHolder = TunnelHolder(settings, stats, channel, scope)
        val state = TunnelStep(
            settings,
            repository,
            channel,
            onResult,
            tunnelHolder,
            stats,
            onError,
            holder,
            onDone,
        )
        dispatcher.a(state)
    }
}
