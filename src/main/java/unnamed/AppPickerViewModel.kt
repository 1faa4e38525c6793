package unnamed

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belvetec.ang.dto.AppInfo
import java.text.Collator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The app picker's view model (AppPickerActivity.kt; in no file of the tree), written from its
 * callers: the activity and AppListLoader (the load, first commit). The selection is seeded from
 * the intent once; the shown list is the loaded apps filtered by the search and, with the filter
 * on, by the selection. Other names callers used: savedPackages (AppListLoader: the selection it
 * starts from), installedApps (allApps).
 */
class AppPickerViewModel(application: Application) : AndroidViewModel(application) {
    var selectionInitialized = false

    val mutableSelectedPackages = MutableStateFlow<Set<String>>(emptySet())
    val selectedPackages: StateFlow<Set<String>> = mutableSelectedPackages.asStateFlow()
    val savedPackages: StateFlow<Set<String>> get() = selectedPackages

    var allApps: List<AppInfo>? = null
    var loadingStarted = false
    var searchQuery = ""
        private set

    val mutableFilteredApps = MutableStateFlow<List<AppInfo>>(emptyList())
    val filteredApps: StateFlow<List<AppInfo>> = mutableFilteredApps.asStateFlow()

    private val mutableFilterWhitelisted = MutableStateFlow(false)
    val filterWhitelisted: StateFlow<Boolean> = mutableFilterWhitelisted.asStateFlow()

    /** The packages listed first (the selection), as the load sorts them. */
    val priorityPackages: Set<String> get() = mutableSelectedPackages.value

    fun launchTask(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(block = block)
    }

    /** Loads the installed apps (AppListLoader) and shows them; unknownLabel names the placeholder. */
    suspend fun loadApps(context: Context, unknownLabel: String) {
        coroutineScope { AppListLoader(this@AppPickerViewModel, context, unknownLabel).invoke(this) }
    }

    fun filterApps(query: String): List<AppInfo> {
        val apps = allApps ?: return emptyList()
        val selected = mutableSelectedPackages.value
        return apps.filter {
            (!mutableFilterWhitelisted.value || it.packageName in selected) &&
                (query.isEmpty() || it.appName.contains(query, true) || it.packageName.contains(query, true))
        }
    }

    fun toggleAppSelection(packageName: String) {
        val selected = mutableSelectedPackages.value
        mutableSelectedPackages.value = if (packageName in selected) selected - packageName else selected + packageName
        if (mutableFilterWhitelisted.value) {
            mutableFilteredApps.value = filterApps(searchQuery)
        }
    }

    @JvmName("search")
    fun setSearchQuery(query: String) {
        searchQuery = query
        mutableFilteredApps.value = filterApps(query)
    }

    fun toggleWhitelistFilter() {
        mutableFilterWhitelisted.value = !mutableFilterWhitelisted.value
        mutableFilteredApps.value = filterApps(searchQuery)
    }

    fun showToast(resId: Int) {
        Toast.makeText(getApplication(), resId, Toast.LENGTH_SHORT).show()
    }
}

/** The installed apps (AppSettingsLambda kind 0), as AppListLoader reads them. */
suspend fun loadApps(context: Context): List<AppInfo> = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    (AppSettingsLambda(context, null, 0) as suspend CoroutineScope.() -> List<AppInfo>).invoke(this)
}

/** The selected apps first, then by name in the locale's order (AppListLoader's sort). */
class SelectionComparator(private val selected: Set<String>, private val collator: Collator) : Comparator<AppInfo> {
    override fun compare(first: AppInfo, second: AppInfo): Int {
        val firstSelected = first.packageName in selected
        val secondSelected = second.packageName in selected
        if (firstSelected != secondSelected) {
            return if (firstSelected) -1 else 1
        }
        return collator.compare(first.appName, second.appName)
    }
}
