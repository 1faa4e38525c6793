package unnamed

import android.content.Context
import com.belvetec.ang.dto.AppInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The per-app screen's load of the installed apps (PerAppProxyActivity.onCreate launches it once per
 * view model): AppSettingsLambda kind 0 lists them on the IO dispatcher; the selected ones first, then
 * by name. The list is kept as the view model's apps and shown through the current search.
 */
class LoadAppsBlock(
    private val viewModel: PerAppProxyViewModel,
    private val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = true
        try {
            @Suppress("UNCHECKED_CAST")
            val installed = withContext(Dispatchers.IO, AppSettingsLambda(context, null, 0) as suspend CoroutineScope.() -> List<AppInfo>)
            val selected = viewModel.selectedAppsFlow.value
            viewModel.apps = installed.sortedWith(compareBy<AppInfo>({ it.packageName !in selected }, { it.appName.lowercase() }))
            viewModel.search(viewModel.searchQuery)
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
