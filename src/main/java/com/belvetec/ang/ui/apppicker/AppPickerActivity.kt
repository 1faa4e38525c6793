/*
 * Lets the user pick a set of app packages and hands the set back to the caller. The starting
 * selection comes from the "selected_packages" extra. It is written into the view model only once,
 * guarded by selectionInitialized, so a recreated activity keeps the user's changes. On creation
 * the activity either re-sorts an app list the view model already holds or starts one background
 * load, guarded by loadingStarted. The Compose screen reads the view model's flows and forwards
 * actions back to it, and finish returns the sorted selection with RESULT_OK.
 */
package com.belvetec.ang.ui.apppicker

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvetec.ang.dto.AppInfo
import java.text.Collator
import online.lanvetro.ter.R
import unnamed.AppPickerScreen
import unnamed.AppPickerViewModel
import unnamed.BaseComposeActivity

class AppPickerActivity : BaseComposeActivity() {

    /**
     * ViewModelLazy binds the model to this activity's store, so it outlives configuration
     * changes; it is created on first access.
     */
    private val viewModelProvider = ViewModelLazy(
        AppPickerViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    val viewModel: AppPickerViewModel get() = viewModelProvider.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives an empty starting selection.
        val initial: List<String> = intent.getStringArrayListExtra("selected_packages") ?: emptyList()
        val selectionModel = viewModel
        if (!selectionModel.selectionInitialized) {
            selectionModel.selectionInitialized = true
            selectionModel.mutableSelectedPackages.value = initial.toSet()
        }

        val model = viewModel
        val apps = model.allApps
        if (apps != null) {
            // Apps are already loaded: relabel the placeholder entry and sort again
            val unknownLabel = model.getApplication<Application>().getString(R.string.app_picker_unknown_app)
            val relabeled = apps.map {
                if (it.packageName == "__unknown_app__") it.copy(unknownLabel) else it
            }
            val collator = Collator.getInstance()
            val priority = model.priorityPackages
            // Packages in priorityPackages sort ahead of all others, and names within each group
            // follow the locale collator, e.g. a pinned "Zed" comes before an unpinned "Alpha".
            val compareApps: (AppInfo, AppInfo) -> Int = { first, second ->
                val firstPinned = first.packageName in priority
                val secondPinned = second.packageName in priority
                if (firstPinned != secondPinned) {
                    if (firstPinned) -1 else 1
                } else {
                    collator.compare(first.appName, second.appName)
                }
            }
            model.allApps = relabeled.sortedWith(Comparator(compareApps))
            // The filtered flow is rebuilt from the re-sorted list with the current query, so the
            // screen shows the new labels.
            model.mutableFilteredApps.value = model.filterApps(model.searchQuery)
            return
        }
        // Skips a second launch when loading has begun but allApps is not yet set.
        if (model.loadingStarted) {
            return
        }
        val context = applicationContext
        val unknownLabel = model.getApplication<Application>().getString(R.string.app_picker_unknown_app)
        model.loadingStarted = true
        model.launchTask { model.loadApps(context, unknownLabel) }
    }

    override fun finish() {
        val result = Intent().apply {
            // Sorting makes the returned order independent of the set's iteration order.
            val selected = viewModel.mutableSelectedPackages.value.sorted()
            putStringArrayListExtra(
                "selected_packages",
                ArrayList(selected)
            )
        }
        setResult(RESULT_OK, result)
        super.finish()
    }

    @androidx.compose.runtime.Composable
    override fun renderContent() {
        val filteredApps by viewModel.filteredApps.collectAsStateWithLifecycle()
        val filterWhitelisted by viewModel.filterWhitelisted.collectAsStateWithLifecycle()
        val selected by viewModel.selectedPackages.collectAsStateWithLifecycle()
        // Falls back to the per-app proxy settings title when the caller passes no "picker_title".
        val pickerTitle = intent.getStringExtra("picker_title") ?: getString(R.string.per_app_proxy_settings)

        AppPickerScreen(
            pickerTitle,
            filteredApps,
            filterWhitelisted,
            selected,
            { onBackPressedDispatcher.onBackPressed() },
            { viewModel.toggleAppSelection(it) },
            { viewModel.setSearchQuery(it) },
            { viewModel.toggleWhitelistFilter() },
            { finish() }
        )
    }
}
