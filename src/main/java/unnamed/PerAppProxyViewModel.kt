package unnamed

import android.util.Log
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belvetec.ang.dto.AppInfo
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PerAppProxyViewModel(application: Application) : AndroidViewModel(application) {
    val `selectedAppsState`: MutableStateFlow<Set<String>>

    val `selectedAppsFlow`: StateFlow<Set<String>>

    val `appListState`: MutableStateFlow<List<AppInfo>>

    val `appListFlow`: StateFlow<List<AppInfo>>

    val `perAppProxyState`: MutableStateFlow<Boolean>

    val `perAppProxyFlow`: StateFlow<Boolean>

    val `bypassAppsState`: MutableStateFlow<Boolean>

    val `bypassAppsFlow`: StateFlow<Boolean>

    var `apps`: List<AppInfo>? = null

    var `loaded`: Boolean = false

    var `searchQuery`: String = ""

    init {
        // A missing stored set decodes to null, so the selection starts empty.
        val saved = MmkvStore.settings().decodeStringSet("pref_per_app_proxy_set", null)?.toSet()
        val initial = saved ?: emptySet()
        val tmp1 = MutableStateFlow(initial)
        this.selectedAppsState = tmp1
        this.selectedAppsFlow = this.selectedAppsState.asStateFlow()
        val tmp2 = MutableStateFlow<List<AppInfo>>(emptyList())
        this.appListState = tmp2
        this.appListFlow = this.appListState.asStateFlow()
        val tmp3 = MutableStateFlow(MmkvStore.settings().decodeBool("pref_per_app_proxy", false))
        this.perAppProxyState = tmp3
        this.perAppProxyFlow = this.perAppProxyState.asStateFlow()
        val tmp4 = MutableStateFlow(MmkvStore.settings().decodeBool("pref_bypass_apps", false))
        this.bypassAppsState = tmp4
        this.bypassAppsFlow = this.bypassAppsState.asStateFlow()
    }

    /**
     * Returns empty until apps are set. An empty query returns the whole list. Otherwise it
     * matches name or package, ignoring case.
     */
    fun `filterApps`(`query`: String): List<AppInfo> {
        val appsList = this.`apps` ?: return emptyList()
        if (`query`.length == 0) {
            return appsList
        }
        val result = ArrayList<AppInfo>()
        for (app in appsList) {
            if (app.appName.contains(`query`, true) || app.packageName.contains(`query`, true)) {
                result.add(app)
            }
        }
        return result
    }

    suspend fun `applySearchSelection`(
        `query`: String,
        `context`: Context,
        `selectAll`: Boolean,
    ): Boolean {
        val appsList = this.`apps` ?: return false
        try {
            val keyword: String? = if (`query`.length != 0) {
                `query`
            } else {
                // With no query, the keyword is loaded from the context on the IO dispatcher. A
                // null or empty keyword ends the call with false.
                withContext(Dispatchers.IO, AppSettingsLambda(`context`, null, 1) as suspend CoroutineScope.() -> String?)
            }
            if (`keyword` == null || `keyword`.length == 0) {
                return false
            }
            // The bypass flag is read once, so a toggle during resolution does not change this
            // run.
            val bypassValue = this.`bypassAppsState`.value
            val selectedPackages = withContext(
                Dispatchers.Default,
                AppSelectionResolver(appsList, `keyword`, `bypassValue`, `selectAll`, null),
            )
            this.`saveSelectedApps`(selectedPackages)
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.INSTANCE.log(Log.ERROR, "example.proxy.app", "Error selecting proxy app", e)
            return false
        }
    }

    fun `saveSelectedApps`(`packages`: Set<String>) {
        // An unchanged set skips both the state update and the storage write.
        if (`packages` == this.`selectedAppsState`.value) {
            return
        }
        this.`selectedAppsState`.value = `packages`
        // The set is stored as a HashSet copy of the given packages.
        MmkvStore.settings().encode("pref_per_app_proxy_set", `packages`.toHashSet())
    }

    fun `setPerAppProxyEnabled`(`enabled`: Boolean) {
        // State and storage change only when the flag actually flips.
        if (this.`perAppProxyState`.value != `enabled`) {
            this.`perAppProxyState`.value = `enabled`
            MmkvStore.settings().encode("pref_per_app_proxy", `enabled`)
        }
    }

    @JvmField val context: Context = application

    /** The simple mode's bypass list. Other name callers used: appState. */
    @JvmField val state: MutableStateFlow<ProxyConfigState> = MutableStateFlow(ProxyConfigState())

    init {
        // The bypass list (StateCoroutine kind 1: ChainedBlock kind 21's presets and launcher apps,
        // then the stored set).
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = StateCoroutine(this@PerAppProxyViewModel, null, 1.toByte()) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The Bypass screen's switch: the app goes around the tunnel (on) or through it. The set is
     * stored by saveSelectedApps, with per-app mode on in bypass mode, as the VPN service reads it.
     */
    fun toggleBypass(packageName: String, on: Boolean) {
        val apps = state.value.apps.let { if (on) it + packageName else it - packageName }
        state.update { it.copy(apps = apps) }
        saveSelectedApps(apps)
        setPerAppProxyEnabled(true)
        if (!bypassAppsState.value) {
            bypassAppsState.value = true
            MmkvStore.settings().encode("pref_bypass_apps", true)
        }
    }

    /** The advanced screen's loading flag (PerAppProxyActivity's loading): true while LoadAppsBlock runs. */
    @JvmField val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    /** Runs a block of the screen (LoadAppsBlock, a selection) in this model's scope. */
    fun launch(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(block = block)
    }

    /** Bypass mode (the selected apps go around the tunnel); stored as pref_bypass_apps when it flips. */
    fun setBypassAppsEnabled(enabled: Boolean) {
        if (bypassAppsState.value != enabled) {
            bypassAppsState.value = enabled
            MmkvStore.settings().encode("pref_bypass_apps", enabled)
        }
    }

    /** The search: the shown list is the loaded apps whose name or package holds the query. */
    fun search(query: String) {
        searchQuery = query
        appListState.value = filterApps(query)
    }

    /**
     * The package list's import from its URL (CoreTaskLambda kind 6 fetches it), then the selection
     * as applySearchSelection makes it from the list; a toast tells the outcome.
     */
    fun importProxyList(context: Context) = launch {
        @Suppress("UNCHECKED_CAST")
        val text = withContext(Dispatchers.IO, CoreTaskLambda(2, null, 6) as suspend CoroutineScope.() -> String?)
        val done = !text.isNullOrEmpty() && applySearchSelection(text, context, false)
        ToastUtils.show(context, if (done) online.lanvetro.ter.R.string.toast_success else online.lanvetro.ter.R.string.toast_failure)
    }
}
