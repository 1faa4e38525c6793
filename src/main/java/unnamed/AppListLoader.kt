/*
 * Builds the app list for a picker in one of two modes fixed at construction. Mode 1 copies the
 * saved selection into the current one, then runs a mode-0 loader on the IO dispatcher that
 * fetches apps, adds a placeholder entry and sorts them by selection and collator. The result is
 * stored on the view model, filtered by its search query and published, and failures are logged
 * and shown as a toast.
 */
package unnamed

import android.util.Log
import android.content.Context
import com.belvetec.ang.dto.AppInfo
import java.text.Collator
import java.util.concurrent.CancellationException
import online.lanvetro.ter.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppListLoader : suspend (CoroutineScope) -> Any? {
    private val context: Context
    private val viewModel: AppPickerViewModel
    private val packageName: String
    private val variant: Int

    /**
     * Putting the context first selects mode 0, which returns the sorted list.
     */
    constructor(
        context: Context,
        viewModel: AppPickerViewModel,
        packageName: String,
    ) {
        this.variant = 0
        this.context = context
        this.viewModel = viewModel
        this.packageName = packageName
    }

    /**
     * Putting the view model first selects mode 1, which returns Unit.
     */
    constructor(
        viewModel: AppPickerViewModel,
        context: Context,
        packageName: String,
    ) {
        this.variant = 1
        this.viewModel = viewModel
        this.context = context
        this.packageName = packageName
    }

    override suspend fun invoke(scope: CoroutineScope): Any? = when (variant) {
        0 -> load0()
        else -> load1()
    }

    private suspend fun load0(): List<AppInfo> {
        var apps: List<AppInfo> = withContext(Dispatchers.IO) { loadApps(context) }

        val dummy = AppInfo(this.packageName, "__unknown_app__", false, 0)
        apps = apps + dummy
        val comparator = Collator.getInstance()
        // Reads the selection that load1 sets just before starting this loader, so the sort
        // reflects the saved packages.
        val selected = this.viewModel.selectedPackages.value
        val collator = SelectionComparator(selected, comparator)
        val sortedList = apps.sortedWith(collator)
        return sortedList
    }

    private suspend fun load1() {
        try {
            val initialPackageName = this.viewModel.savedPackages.value
            this.viewModel.mutableSelectedPackages.value = initialPackageName

            // Loads and sorts the list on the IO dispatcher
            val apps = withContext(Dispatchers.IO, AppListLoader(context, viewModel, packageName)) as List<AppInfo>
            this.viewModel.allApps = apps

            val appItems = this.viewModel.searchQuery
            val filteredList = this.viewModel.filterApps(appItems)

            this.viewModel.mutableFilteredApps.value = filteredList
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.INSTANCE.log(Log.ERROR, "AppPickerViewModel", "Failed to load app list", e)
            this.viewModel.showToast(R.string.toast_failure)
        } finally {
            // Cleared on success, failure and cancellation alike.
            this.viewModel.loadingStarted = false
        }
    }
}
