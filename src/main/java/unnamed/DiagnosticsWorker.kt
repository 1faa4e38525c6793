/*
 * Runs one of three background jobs chosen at construction: a four-step diagnostics pass, a server
 * import, or a geo asset refresh. Each public constructor fixes a kind byte and packs its
 * arguments into the same three untyped slots. invoke casts those slots back according to the
 * kind, so slot order must match between each constructor and its branch. The instance is itself a
 * suspending function of a CoroutineScope, so it can be launched directly as a coroutine body.
 */
package unnamed

import android.app.Application
import android.net.ConnectivityManager
import com.belvetec.ang.ui.userasset.UserAssetActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import online.lanvetro.ter.R

/**
 * The primary constructor is private, so kind is only ever 0, 1 or 2, and the casts in invoke
 * match what was stored.
 */
class DiagnosticsWorker private constructor(
    private val kind: Byte,
    private val subject: Any?,
    private val payload: Any?,
    private val extra: Any?,
    private val assetId: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(activity: UserAssetActivity, assetId: Int, assetName: String?, assetUrl: String?) :
        this(2, activity, assetName, assetUrl, assetId)

    /**
     * Slot order differs here from the diagnostics constructor: the list goes in subject, the text
     * in payload and the model in extra.
     */
    constructor(model: VpnViewModel, list: ArrayList<String>, text: String?) :
        this(1, list, text, model, 0)

    constructor(diagnostics: DiagnosticsViewModel, application: Application, model: VpnViewModel) :
        this(0, diagnostics, application, model, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 2 falls through to else, which is the asset update.
        when (kind.toInt()) {
            0 -> runDiagnostics(subject as DiagnosticsViewModel, payload as Application, extra as VpnViewModel)
            1 -> importServers(extra as VpnViewModel, subject as ArrayList<String>, payload as String?)
            else -> updateAsset(
                subject as UserAssetActivity, assetId, payload as String?, extra as String?
            )
        }
    }

    /**
     * Items 0 to 3 are checked in a fixed order. Each is marked Running before its check and Ok or
     * Fail with a message after, so one step shows as in progress at a time.
     */
    private suspend fun runDiagnostics(vm: DiagnosticsViewModel, app: Application, he: VpnViewModel) {
        vm.updateItemStatus(0, TaskStatus.Running, null)
        val cm = app.getSystemService("connectivity") as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        // No active network gives null caps and therefore Fail.
        val netOk = caps != null && caps.hasCapability(12)
        vm.updateItemStatus(
            0,
            if (netOk) TaskStatus.Ok else TaskStatus.Fail,
            app.getString(if (netOk) R.string.ter_diag_net_ok else R.string.ter_diag_net_bad)
        )

        vm.updateItemStatus(1, TaskStatus.Running, null)
        // Any response with a non-null status counts as reachable, whatever that status is. The
        // request is given 8 000 ms.
        val serverOk = ApiService
            .request("https://updates.example/app/latest-android.json", 8_000L)
            .status != null
        vm.updateItemStatus(
            1,
            if (serverOk) TaskStatus.Ok else TaskStatus.Fail,
            app.getString(if (serverOk) R.string.ter_diag_server_ok else R.string.ter_diag_server_bad)
        )

        vm.updateItemStatus(2, TaskStatus.Running, null)
        he.startServerTests()
        delay(500)
        // Polls every 200 ms, for up to 60 s, until at least one non-stats row has a positive
        // ping. The 500 ms delay before it lets the tests begin. With no rows at all, the
        // condition stays true and the wait runs to its timeout.
        withTimeoutOrNull(60_000L) {
            while (he.uiState.value.locations.filterIsInstance<LocationRow>().all { it.statsLines || it.ping <= 0L }) delay(200)
        }
        val countries = he.uiState.value.locations.filterIsInstance<LocationRow>().filter { !it.statsLines }
        // For example, 5 country rows with 3 pings above zero give Ok, and the message is
        // formatted with 3 and 5. Zero responding rows give Fail.
        val countriesOk = countries.count { it.ping > 0L }
        vm.updateItemStatus(
            2,
            if (countriesOk > 0) TaskStatus.Ok else TaskStatus.Fail,
            app.getString(R.string.ter_diag_countries_n, countriesOk, countries.size)
        )

        vm.updateItemStatus(3, TaskStatus.Running, null)
        // Only reads the current connection state and makes no attempt to connect.
        val tunnelOk = he.uiState.value.conn == VpnMode.On
        vm.updateItemStatus(
            3,
            if (tunnelOk) TaskStatus.Ok else TaskStatus.Fail,
            app.getString(if (tunnelOk) R.string.ter_diag_tunnel_on else R.string.ter_diag_tunnel_off)
        )

        vm.state.update { DiagState.copy(it as DiagState, null, 3) }
    }

    private suspend fun importServers(he: VpnViewModel, list: ArrayList<String>, text: String?) {
        he.uiState.update { it.copy(error = null) }

        // A single valid subscription URL bypasses batch import and leaves the importing flag
        // untouched.
        if (list.size == 1 && SubscriptionUtils.isValidSubscriptionUrl(list[0])) {
            he.importAndConnect(list[0], false)
            return
        }

        he.uiState.update { it.copy(importing = true, importText = he.getResString(R.string.ter_importing)) }
        // Only the text goes to the importer, not the list. The first element of the result is
        // taken as the count of added configs.
        val added = withContext(Dispatchers.IO) {
            (ConfigImporter.importBatch(true, text, "").first as Number).toInt()
        }
        if (added <= 0) {
            he.uiState.update { it.copy(error = he.getResString(R.string.ter_import_failed), importing = false) }
            return
        }
        // Cached delays are dropped before the refresh so old measurements do not carry over to
        // the new list. The saved choice is removed before a fresh real ping.
        he.delayByGuid.clear()
        he.refreshServers()
        he.applyServiceStatus()
        he.uiState.update {
            it.copy(screen = LoginStage.Home, detail = "", importing = false, importText = null)
        }
        he.prefs().edit().remove("choice").apply()
        he.runRealPing()
    }

    private suspend fun updateAsset(
        activity: UserAssetActivity, assetId: Int, assetName: String?, assetUrl: String?
    ) {
        // Each reload is awaited, once before and once after the download, so the list reflects
        // both states.
        activity.reloadAssets().join()
        val result = withContext(Dispatchers.IO) {
            GeoAssetDownloader(
                activity,
                assetId,
                assetName,
                assetUrl, null
            ).invokeSuspend(Unit) as DownloadResult
        }
        // For example, a count of 2 selects the plural form for 2 and inserts 2. A count of 0
        // shows the generic failure toast.
        if (result.count > 0) {
            val txt = activity.resources.getQuantityString(
                R.plurals.title_update_asset_count,
                result.count,
                result.count
            )
            ToastUtils.showText(activity, txt)
        } else {
            val txt = activity.getString(R.string.toast_failure)
            ToastUtils.showText(activity, txt)
        }
        activity.reloadAssets().join()
        activity.isLoading.value = false
    }
}
