package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.belvetec.ang.dto.entities.WebDavConfig
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import online.lanvetro.ter.R

/**
 * The backup screen's tasks (BackupAction launches them through ViewModelBase.launchTask); their
 * bodies are in no file of the tree, so they are written from their callers and siblings.
 * Kind 1: the stores zipped (BackupViewModel.backupAndZip) and uploaded to the WebDAV config's
 * target (WebDavTransferTask, as WebDavDownload sets it up). Kind 2: the zip copied into the
 * document the user created. Kind 3 (the share row, BackupActions kind 0; target the activity):
 * the zip copied to cache/shared_backups and sent through the chooser as a FileProvider Uri
 * (authority <package>.cache). Other names callers used: TaskContinuation (kind 2, BackupAction).
 */
class BackgroundTaskLambda(
    private val viewModel: ViewModelBase,
    private val cacheDir: File,
    private val appName: String,
    private val target: Any,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val zipped = withContext(Dispatchers.IO) { BackupViewModel.backupAndZip(cacheDir, appName) }
        val zip = File(zipped.second as String)
        try {
            val ok = zipped.first as Boolean && when (kind.toInt()) {
                1 -> {
                    val config = target as WebDavConfig
                    AppCompatUtil.webDavConfig = config
                    AppCompatUtil.webDavClient = OkHttpClient.Builder()
                        .connectTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
                        .writeTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
                        .readTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
                        .callTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
                        .build()
                    withContext(Dispatchers.IO, WebDavTransferTask(zip, null, 1.toByte()) as suspend CoroutineScope.() -> Boolean)
                }
                3 -> {
                    val context = target as Context
                    val shared = withContext(Dispatchers.IO) {
                        val dir = File(context.cacheDir, "shared_backups").apply { mkdirs() }
                        zip.copyTo(File(dir, zip.name), true)
                    }
                    val uri = FileProvider.getUriForFile(context, context.packageName + ".cache", shared)
                    val intent = Intent(Intent.ACTION_SEND).setType("application/zip").putExtra(Intent.EXTRA_STREAM, uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.title_configuration_share)))
                    return
                }
                else -> withContext(Dispatchers.IO) {
                    val output = viewModel.context().contentResolver.openOutputStream(target as Uri)
                    output?.use { out -> zip.inputStream().use { it.copyTo(out) } }
                    output != null
                }
            }
            viewModel.showMessage(if (ok) R.string.toast_success else R.string.toast_failure)
        } finally {
            zip.delete()
            File(zip.path.removeSuffix(".zip")).deleteRecursively()
        }
    }
}

/**
 * A restore from a zip copied into the cache (BackupAction's picked document, kind 1): SuspendTask
 * kind 2 unzips it and restores the stores (MMKV.restoreAllFromDirectory); as WebDavDownload does
 * after its download, success is shown and RestoreRequest sent, else failure. The copy is deleted.
 * Its own body is in no file: written from its caller and WebDavDownload.
 */
class RestoreFromFileTask(
    private val viewModel: ViewModelBase,
    private val cacheDir: File,
    private val file: File,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (withContext(Dispatchers.IO, SuspendTask(cacheDir, file, null, 2) as suspend CoroutineScope.() -> Boolean)) {
                ToastUtils.show(viewModel.context(), R.string.toast_success)
                viewModel.channelKey.send(RestoreRequest)
            } else {
                viewModel.showToast(R.string.toast_failure)
            }
        } finally {
            file.delete()
        }
    }
}

/** The WebDAV restore (BackupAction kind 1): WebDavDownload.kt's run. */
class WebDavRestoreTask(
    private val dir: File,
    private val config: WebDavConfig,
    private val viewModel: BackupViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WebDavDownload(dir, config, viewModel).run()
    }
}
