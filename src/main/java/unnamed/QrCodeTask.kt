package unnamed

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import online.lanvetro.ter.R

/**
 * Makes the QR image of a text (a share link) off the main thread and hands it to the view model's
 * result, opening the dialog that shows it; a text that gives no image leaves the result null and
 * shows the failure toast.
 * Launched by ShareLinkImporter kind 15. Other name callers used: CoroutineTaskRunner kind 18
 * (pending, the same job on SubSettingViewModel).
 */
class QrCodeTask(private val coordinator: SubSettingViewModel, private val text: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = withContext(Dispatchers.Default) { ImageCache.load(800, text) }
        coordinator.result.set(bitmap)
        if (bitmap == null) {
            Toast.makeText(coordinator.getApplication(), R.string.toast_failure, Toast.LENGTH_SHORT).show()
        }
        coordinator.showGroupDialog.value = bitmap != null
    }
}
