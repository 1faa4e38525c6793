package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import online.lanvetro.ter.R

/**
 * The backup screen's view-model base (BackupViewModel extends it), written from its callers
 * (BackupAction, WebDavDownload, the backup tasks). A task runs in the view model's scope while
 * uiState (the busy flag the top bar reads) is true; messages (string ids) and RestoreRequest go
 * to the screen through channelKey, which BackupStartupTask reads. Other names callers used: es
 * (UpstreamWatcher kind 1: h = showMessage, f = context, e = application).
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

    /** The profile-storage cleanup (UpstreamWatcher kind 1's step): removed profiles counted in a toast. */
    fun cleanupProfileStorage() {
        launchTask {
            try {
                val count = withContext(Dispatchers.IO) { MmkvStore.cleanupProfileStorage() }
                channelKey.send(getApplication<Application>().getString(R.string.toast_profile_storage_cleanup, count))
            } catch (e: Exception) {
                AppLogger.INSTANCE.log(6, "online.lanvetro.ter", "Failed to clean up profile storage", e)
                showMessage(R.string.toast_failure)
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
