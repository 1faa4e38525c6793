package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Makes the QR image of a text (a share link) off the main thread and hands it to its
 * coordinator's result; a text that gives no image leaves the result null.
 * Launched by ShareLinkImporter kind 15. Other name callers used: CoroutineTaskRunner kind 18
 * (pending, the same job on SubSettingViewModel).
 */
class QrCodeTask(private val coordinator: ConnectionCoordinator, private val text: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = withContext(Dispatchers.Default) { ImageCache.load(800, text) }
        coordinator.result.set(bitmap)
    }
}
