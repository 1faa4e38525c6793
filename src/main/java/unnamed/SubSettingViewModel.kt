/*
 * The subscription list's view model (SubSettingActivity): the stored subscriptions, read again on
 * every resume (refresh); the QR image of a subscription's URL (the reference shareQRCode is
 * ShareLinkImporter kind 15: it cancels the last job, clears result and starts CoroutineTaskRunner
 * kind 18, which makes the image and hands it to image: result) and whether the dialog that shows it is open (showGroupDialog, set when
 * an image came, cleared by its close).
 * Other names its callers used: ConnectionCoordinator (ShareLinkImporter kind 15: job, result,
 * getScope), SubscriptionListModel (SwitchDispatcher kind 15, pending: subscriptions).
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.widget.Toast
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

    /** The QR image as CoroutineTaskRunner kind 18 hands it over: kept in result; the dialog opens when one came. */
    @JvmField
    val image = QrImage(this)

    fun getScope(): CoroutineScope = viewModelScope

    fun showToast(resId: Int) {
        Toast.makeText(getApplication(), resId, Toast.LENGTH_SHORT).show()
    }

    fun refresh() {
        subscriptions.value = MmkvStore.decodeSubscriptions()
    }

    class QrImage(private val owner: SubSettingViewModel) {
        fun update(bitmap: Bitmap?) {
            owner.result.set(bitmap)
            owner.showGroupDialog.value = bitmap != null
        }
    }

    /** Closes the QR dialog and drops its image. */
    fun dismissDialog() {
        showGroupDialog.value = false
        result.set(null)
    }
}
