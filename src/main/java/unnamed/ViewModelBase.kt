package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The backup screen's view-model base (BackupViewModel extends it), written from its callers
 * (BackupAction, WebDavDownload, the backup tasks). A task runs in the view model's scope while
 * uiState (the busy flag the top bar reads) is true; messages (string ids) and RestoreRequest go
 * to the screen through channelKey, which BackupStartupTask reads. Other names callers used: es
 * (UpstreamWatcher kind 1, the profile-storage cleanup: h = showMessage, f = context, e = application).
 */
abstract class ViewModelBase(application: Application) : AndroidViewModel(application) {
    @JvmField
    val uiState = MutableStateFlow(false)

    @JvmField
    val channelKey = Channel<Any>(Channel.UNLIMITED)

    fun getAppContext(): Context = getApplication()

    fun context(): Context = getApplication()

    fun launchTask(task: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            uiState.value = true
            try {
                task()
            } finally {
                uiState.value = false
            }
        }
    }

    fun showMessage(resId: Int) {
        channelKey.trySend(resId)
    }

    fun showToast(resId: Int) {
        channelKey.trySend(resId)
    }
}

/** Sent by a finished restore: the stores were replaced, so the app's screens start again on them. */
object RestoreRequest
