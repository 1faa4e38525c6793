/*
 * Runs a batch config import on the controller's dispatcher and reports the outcome through toasts
 * and a reload; processBatchConfig runs processConfig on the same dispatcher.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

import online.lanvetro.ter.R

suspend fun ChatController.importBatchConfig(config: String) {
    withContext(dispatcher) {
        try {
            val (successCount, failureCount) = ConfigImporter.importBatch(true, config, uiState.value.groupId)
            when {
                // Any success shows the count toast and reloads, even when some entries failed.
                successCount > 0 -> {
                    val msg = configManager.getString(R.string.title_import_config_count, successCount)
                    ToastUtils.showText(getContext(), msg)
                    reload(true)
                }

                // Only failures: reload without a toast; zero of both falls through to the failure
                // toast.
                failureCount > 0 -> {
                    reload(true)
                }

                else -> {
                    showToast(R.string.toast_failure)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (tr: Exception) {
            AppLogger.INSTANCE.log(Log.ERROR, "app.example.client", "Failed to import batch config", tr)
            showToast(R.string.toast_failure)
        }
    }
}

suspend fun ChatController.processBatchConfig(config: String) {
    withContext(dispatcher) {
        processConfig(config)
    }
}
