/*
 * The subscription list's view model (SubSettingActivity): the stored subscriptions, read again on
 * every resume (refresh); the QR image of a subscription's URL (the reference shareQRCode is
 * ShareLinkImporter kind 15: it cancels the last job, clears result and starts a QrCodeTask, which
 * puts the image in result) and whether the dialog that shows it is open (showGroupDialog, set when
 * an image came, cleared by its close).
 * Other names its callers used: ConnectionCoordinator (ShareLinkImporter kind 15: job, result,
 * getScope), SubscriptionListModel (SwitchDispatcher kind 15, pending: subscriptions).
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belvetec.ang.dto.entities.SubscriptionCache
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class SubSettingViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    var job: Job? = null

    @JvmField
    val result = AtomicReference<Bitmap?>()

    @JvmField
    val showGroupDialog = MutableStateFlow(false)

    @JvmField
    val subscriptions = MutableStateFlow<List<SubscriptionCache>>(emptyList())

    fun getScope(): CoroutineScope = viewModelScope

    fun refresh() {
        subscriptions.value = MmkvStore.decodeSubscriptions()
    }

    /** Closes the QR dialog and drops its image. */
    fun dismissDialog() {
        showGroupDialog.value = false
        result.set(null)
    }
}
