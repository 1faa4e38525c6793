/*
 * Downloads a WebDAV backup into a timestamped zip under dir, processes it against dir, and
 * reports the outcome through the view model. run stores the config and a new OkHttp client in
 * AppCompatUtil's shared fields before either task runs. Both tasks run on the IO dispatcher, and
 * the second starts only if the first returns true. SessionCall hands a session's current value to
 * its handler.
 */
package unnamed

import android.util.Log
import com.belvetec.ang.dto.entities.WebDavConfig
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import online.lanvetro.ter.R

class WebDavDownload(
    private val dir: File,
    private val config: WebDavConfig,
    private val viewModel: BackupViewModel
) {

    suspend fun run() {
        var backup: File? = null
        try {
            // The timestamp keeps repeated downloads from sharing a name, and finally deletes the
            // file whatever happens.
            backup = File(dir, "download_${System.currentTimeMillis()}.zip")
            AppCompatUtil.webDavConfig = config
            // One timeout value covers connect, write, read and the whole call, so 30 gives each
            // phase 30 seconds.
            AppCompatUtil.webDavClient = (
                OkHttpClient.Builder()
                    .connectTimeout(config.timeoutSeconds.toLong(), TimeUnit.SECONDS)
                    .writeTimeout(config.timeoutSeconds.toLong(), TimeUnit.SECONDS)
                    .readTimeout(config.timeoutSeconds.toLong(), TimeUnit.SECONDS)
                    .callTimeout(config.timeoutSeconds.toLong(), TimeUnit.SECONDS).build()
            )
            val ok = withContext(Dispatchers.IO, WebDavTransferTask(backup, null, 0) as suspend CoroutineScope.() -> Boolean)
            if (ok) {
                // Second step works on the downloaded archive together with the target directory
                val processed = withContext(Dispatchers.IO, SuspendTask(dir, backup, null, 2) as suspend CoroutineScope.() -> Boolean)
                if (processed) {
                    ToastUtils.show(viewModel.context(), R.string.toast_success)
                    // Only this path sends RestoreRequest; a false step or any exception shows
                    // toast_failure instead.
                    viewModel.channelKey.send(RestoreRequest)
                } else {
                    viewModel.showToast(R.string.toast_failure)
                }
            } else {
                viewModel.showToast(R.string.toast_failure)
            }
        } catch (e: Exception) {
            AppLogger.INSTANCE.log(Log.ERROR, "online.lanvetro.ter", "WebDAV download error", e)
            viewModel.showToast(R.string.toast_failure)
        } finally {
            backup?.delete()
        }
    }
}

class SessionCall(
    private val handler: ValueHandler
) {

    /**
     * A session that is not a SessionImpl makes the cast throw ClassCastException.
     */
    suspend fun run(session: Session): Any? =
        handler.handle((session as SessionImpl).current())
}
