/*
 * Runs one input session with a request built from the progress state and three hooks, resets
 * progress when the session is cancelled, and always finishes the run controller afterwards.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateFlowCollector(
    private val progressState: ProgressState,
    private val scope: CoroutineScope,
    private val runController: RunController<Any?>,
    private val initialOverride: Boolean,
    private val successHook: ItemListener,
    private val startHook: ItemListener,
    private val timeoutHook: ItemListener
) {

    suspend operator fun invoke(session: InputSession) {
        try {
            val request = CollectorRequest(
                progressState = progressState,
                initialOverride = initialOverride,
                successHook = successHook,
                startHook = startHook,
                timeoutHook = timeoutHook
            )
            session.process(request)
        } catch (e: CancellationException) {
            // A cancelled session resets the state instead of propagating
            progressState.finished.value = true
            progressState.progress.set(0f)
            progressState.offset.set(0f)
        } finally {
            // Checked on every exit; a displaced state gets a ProgressJob launched in scope
            // without waiting for it.
            if (progressState.isDisplaced()) {
                scope.launch(block = ProgressJob(progressState))
            }
            // Runs last on every path, including exceptions other than cancellation, which still
            // propagate.
            runController.finish()
        }
    }
}
