/*
 * Imports a batch of configurations from clipboard text into the current subscription and reports
 * the outcome, with wrappers that run import and profile saving on the view model's IO dispatcher.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import online.lanvetro.ter.R

internal suspend fun ConfigListViewModel.importBatchConfig(clipboard: String?) {
        try {
            val result = repository.importBatch(true, clipboard, uiState.value.subscriptionId)
            when {
                // A positive first count toasts it and reloads; otherwise a positive second count
                // reloads silently; both zero show failure.
                result.first > 0 -> {
                    ToastHelper.show(
                        appContext(),
                        repository.getString(
                            R.string.title_import_config_count, result.first
                        )
                    )
                    reloadList(true)
                }

                result.second > 0 -> reloadList(true)
                else -> showToast(R.string.toast_failure)
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation stops the coroutine rather than reporting a failed import.
            throw e
        } catch (e: Exception) {
            AppLog.log(6, "online.lanvetro.ter", "Failed to import batch config", e)
            showToast(R.string.toast_failure)
        }
    }

internal suspend fun ConfigListViewModel.importBatchConfigOnIo(clipboard: String?) {
    withContext(ioDispatcher) {
        importBatchConfig(clipboard)
    }
}

internal suspend fun ConfigListViewModel.saveProfileOnIo(config: String?) {
    withContext(ioDispatcher) {
        saveProfile(config)
    }
}
