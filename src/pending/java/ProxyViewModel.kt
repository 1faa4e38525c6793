package unnamed

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.TestServiceMessage
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import online.lanvetro.ter.R

class ProxyViewModel(private val app: Application) : AndroidViewModel(app) {

    val messageClient = MessageClient(app as AngApplication)

    private val _uiState = MutableStateFlow(HomeState())
    val uiState: StateFlow<HomeState> = _uiState.asStateFlow()

    /**
     * The extra buffer lets up to 8 events be emitted without suspending while collectors are
     * slow.
     */
    private val _events = MutableSharedFlow<UiEvent>(extraBufferCapacity = 8)
    val events: SharedFlow<UiEvent> = _events.asSharedFlow()

    /**
     * Written by onAppResumed and read from the importLink coroutine, so the latest value must be
     * visible across threads.
     */
    @Volatile
    var appInForeground = false

    val pingResults = HashMap<String, Long>()
    var pendingRequestId: String? = null
    var pendingResponse: CompletableDeferred<Unit>? = null
    var serverList: List<ServerEntry> = emptyList()

    var trialJob: Job? = null

    var lastTestTime = 0L
    var hasTrialCode = false
    var watcherJob: Job? = null
    var connectionTimerJob: Job? = null
    var initialCheckDone = false
    var supportJob: Job? = null
    var unmeteredNet = false
    var pendingLink: String? = null

    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            ServiceStateHandler.handle(this@ProxyViewModel, intent)
        }
    }

    init {
        val filter = IntentFilter("online.lanvetro.ter.action.activity")
        // Not exported, so only broadcasts sent from within this app reach ServiceStateHandler.
        ContextCompat.registerReceiver(app, stateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        viewModelScope.launch { initialize() }
        _uiState.update { it.copy(choice = getUiPrefs().getString("choice", "") ?: "") }
        viewModelScope.launch { checkOperatorNotice() }
        _uiState.update {
            val autoConnect = getUiPrefs().getBoolean("auto_connect", false)
            // true when every direct rule for Russian domains/IPs is enabled
            val ruDirectEnabled = ServerProfile.getRoutingRulesets()
                ?.filter { rule -> rule.outboundTag == "direct" &&
                    (rule.domain?.contains("geosite:category-ru") == true || rule.ip?.contains("geoip:ru") == true) }
                ?.let { rules -> rules.isNotEmpty() && rules.all { rule -> rule.enabled } } ?: false
            it.copy(autoConnect = autoConnect, ruDirectEnabled = ruDirectEnabled)
        }
    }

    override fun onCleared() {
        // Unregistering can throw if the receiver is already gone; it is swallowed so
        // messageClient is still closed.
        try { app.unregisterReceiver(stateReceiver) } catch (_: Throwable) {}
        messageClient.close()
    }

    private suspend fun initialize() {
        // Migration completes before restore starts, and both finish before the sign-in check;
        // cleanup runs in the background without being awaited.
        withContext(Dispatchers.IO) { SessionStore.migrate(app) }
        withContext(Dispatchers.IO) { SessionStore.restore(app) }
        viewModelScope.launch(Dispatchers.IO) { SessionStore.cleanup(app) }
        val signedIn = withContext(Dispatchers.IO) { SessionStore.isSignedIn(app) }
        if (!signedIn) {
            _uiState.update { it.copy(screen = ScreenState.LoginChoice) }
            return
        }
        _uiState.update { it.copy(screen = ScreenState.Home) }
        SessionHooks.onSignedIn(app)
        refreshServers()
        refreshAccount()
        // the server list is refetched when empty or older than three hours
        val stale = System.currentTimeMillis() - Backend.accountInfo(app).fetchedAt > 10_800_000L
        if (serverList.isEmpty() || stale) {
            // The cached list is reloaded only after a successful fetch, but account info is
            // refreshed either way.
            if (Backend.servers.fetch(app) is FetchSuccess) {
                refreshServers()
            }
            refreshAccount()
        }
        viewModelScope.launch { refreshTer() }
        // Auto-connect is attempted at most once per ViewModel, even if initialize runs again.
        if (!initialCheckDone) {
            initialCheckDone = true
            if (_uiState.value.autoConnect && _uiState.value.conn == VpnMode.Off && serverList.isNotEmpty()) {
                startConnectWatcher()
            }
        }
        // Servers are not pinged while a connection is on or in progress.
        if (serverList.isEmpty() || _uiState.value.conn != VpnMode.Off) return
        runServerTests()
    }

    suspend fun runServerTests() {
        // With no subscription id nothing is sent and testingServers stays false.
        val subId = ServerProfile.settings().readString("ter_sub_id", "")?.takeIf { it.isNotEmpty() } ?: return
        _uiState.update { it.copy(testingServers = true) }
        val requestId = UUID.randomUUID().toString()
        val response = CompletableDeferred<Unit>()
        // The id and deferred are set before the request goes out, so an immediate reply can
        // complete the wait.
        pendingRequestId = requestId
        pendingResponse = response
        pingResults.clear()
        messageClient.send(TestServiceMessage(7, subId, emptyList(), false), requestId)
        // The wait is capped at 45 s. On timeout a follow-up message with no request id is sent.
        val done = withTimeoutOrNull(45_000L) { response.await() }
        if (done == null) {
            messageClient.send(TestServiceMessage(71), null)
        }
        lastTestTime = System.currentTimeMillis()
        pendingRequestId = null
        updateServerList()
        PingReport.lines = serverList.map { group ->
            val best = ServerGroups.fastestGuid(group, pingResults)
            // -1 marks a group with no fastest guid.
            val ping = if (best != null) pingResults.getValue(best) else -1L
            val name = ServerGroups.splitName(group.key).second
            // Only a positive ping counts as a reply, so 0 and -1 both read "нет ответа".
            val text = if (ping > 0L) "ok $ping мс" else "нет ответа"
            "$name: $text"
        }
        PingReport.updatedAt = System.currentTimeMillis()
        _uiState.update { it.copy(testingServers = false) }
    }

    fun loadTrialCode() {
        val code = ZHelper.read(app, "trial_code") ?: return
        activateTrialCode(code)
    }

    fun dismissError() {
        trialJob?.cancel()
        _uiState.update { it.copy(
            screen = if (hasTrialCode) ScreenState.Home else ScreenState.LoginChoice,
            loginMessage = null,
            trialInProgress = false,
        ) }
    }

    suspend fun checkOperatorNotice() {
        val prefs = app.getSharedPreferences("ter_support", Context.MODE_PRIVATE)
        val result = Backend.support.check(app, prefs.getString("last_known", null))
        if (result.status != NoticeStatus.Available) return
        var fetched = NoticeIds.latest(result.payload)
        // The stored id is replaced only when NoticeIds.compare ranks the fetched one higher.
        if (NoticeIds.compare(fetched, prefs.getString("last_op_fetched", null)) <= 0) {
            fetched = prefs.getString("last_op_fetched", null)
        }
        prefs.edit().putString("last_op_fetched", fetched).apply()
        val latest = fetched
        _uiState.update { state ->
            val seen = prefs.getString("last_op_seen", null)
            val hasNew = if (latest != null) {
                // numeric ids are compared as numbers, others as text
                val order = if (seen == null) 1 else {
                    val latestNum = latest.toLongOrNull()
                    val seenNum = seen.toLongOrNull()
                    if (latestNum != null && seenNum != null) latestNum.compareTo(seenNum) else latest.compareTo(seen)
                }
                order > 0
            } else {
                false
            }
            state.copy(hasNewNotice = hasNew)
        }
    }

    fun startConnectWatcher() {
        // Only one watcher runs at a time, so repeated clicks do not start the VPN twice.
        if (watcherJob?.isActive == true) return
        watcherJob = viewModelScope.launch {
            // If no server resolves for the current choice, nothing is selected or started.
            val guid = ServerGroups.resolveGuid(_uiState.value.choice, serverList, pingResults) ?: return@launch
            ServerProfile.setSelectedServer(guid)
            VpnControl.start(app)
        }
    }

    suspend fun handleBindResult(result: BindResult) {
        // Results that arrive after sign-out are dropped without touching state.
        val proceed = withContext(Dispatchers.IO) { SessionStore.isSignedIn(app) }
        if (!proceed) return
        val outcome = when {
            result.attached -> BindOutcome.Attached
            result.error == "code_unavailable" -> BindOutcome.CodeUnavailable
            result.error == "cooldown" -> BindOutcome.Cooldown
            result.error != null -> BindOutcome.Error
            else -> BindOutcome.None
        }
        when (outcome) {
            BindOutcome.None -> {}
            BindOutcome.Attached -> {
                withContext(Dispatchers.IO) { ZHelper.remove(app, "trial_code") }
                _uiState.update { it.copy(
                    trialCodeStored = false,
                    bindMessage = getString(R.string.ter_bind_ok),
                    bindMessageIsError = false,
                ) }
            }
            BindOutcome.CodeUnavailable -> _uiState.update {
                it.copy(bindMessage = getString(R.string.ter_bind_unavailable), bindMessageIsError = true)
            }
            BindOutcome.Cooldown -> _uiState.update {
                it.copy(bindMessage = getString(R.string.ter_bind_cooldown), bindMessageIsError = true)
            }
            BindOutcome.Error -> _uiState.update {
                it.copy(bindMessage = getString(R.string.ter_bind_error), bindMessageIsError = true)
            }
        }
        // An unavailable code is deleted so it is not offered again; the message was already set
        // above.
        if (result.error == "code_unavailable") {
            withContext(Dispatchers.IO) { ZHelper.remove(app, "trial_code") }
        }
        refreshAccount()
    }

    private fun getUiPrefs() = app.getSharedPreferences("ter_ui", Context.MODE_PRIVATE)

    suspend fun importLink(url: String, showAfter: Boolean) {
        _uiState.update { it.copy(
            loginMessage = null,
            importing = true,
            importStatus = getString(R.string.ter_importing),
        ) }
        val imported = withContext(Dispatchers.IO) { SubscriptionImporter.importLink(app, url) }
        if (!imported) {
            _uiState.update { it.copy(
                screen = ScreenState.LinkPaste,
                loginMessage = getString(R.string.ter_import_failed),
                importing = false,
            ) }
            return
        }
        var result = Backend.servers.fetch(app)
        if (showAfter) {
            // retry while the servers for a fresh subscription are being prepared
            for (wait in longArrayOf(10_000L, 30_000L, 60_000L)) {
                if (result is FetchSuccess) break
                _uiState.update { it.copy(importStatus = getString(R.string.ter_preparing_servers)) }
                delay(wait)
                result = Backend.servers.fetch(app)
            }
        }
        if (result !is FetchSuccess) {
            // Offline failures get their own message; any other failure is reported as no servers.
            val messageId = if (result is FetchOffline) R.string.ter_no_connection else R.string.ter_import_no_servers
            // The imported subscription is undone when no server list could be obtained.
            withContext(Dispatchers.IO) { SubscriptionImporter.rollback(app) }
            _uiState.update { it.copy(
                screen = ScreenState.LinkPaste,
                loginMessage = getString(messageId),
                importing = false,
            ) }
            return
        }
        SessionHooks.onSignedIn(app)
        // Only a waited-for import raises a notification, and only while the app is in the
        // background.
        if (showAfter && !appInForeground) {
            ImportNotifier.notifyImported(app)
        }
        pingResults.clear()
        refreshServers()
        refreshAccount()
        _uiState.update { it.copy(
            screen = ScreenState.Home,
            choice = "",
            importing = false,
            importStatus = null,
        ) }
        // The saved choice is cleared too, so a key from the old subscription is not restored on
        // the next start.
        getUiPrefs().edit().remove("choice").apply()
        runServerTests()
    }

    fun showMessage(resId: Int, isError: Boolean = false) {
        if (isError) {
            _uiState.update { it.copy(
                screen = ScreenState.Home,
                trialInProgress = false,
                bindMessage = getString(resId),
                bindMessageIsError = true,
            ) }
        } else {
            _uiState.update { it.copy(
                screen = ScreenState.LoginChoice,
                loginMessage = getString(resId),
                trialInProgress = false,
            ) }
        }
    }

    fun onConnectClick() {
        // 1: nothing to do, 2: disconnect, otherwise start connecting
        when (_uiState.value.conn.ordinal) {
            1 -> {}
            2 -> VpnControl.stop(app)
            else -> startConnectWatcher()
        }
    }

    fun onAppResumed() {
        appInForeground = true
        if (_uiState.value.screen == ScreenState.Home) {
            val subId = ServerProfile.settings().readString("ter_sub_id", "")
            // With the subscription id gone, pings, servers and the whole UI state are reset.
            if (subId.isNullOrEmpty()) {
                pingResults.clear()
                serverList = emptyList()
                _uiState.value = HomeState(screen = null)
                return
            }
        }
        if (_uiState.value.screen == ScreenState.Home) {
            viewModelScope.launch {
                refreshServers()
                runServerTests()
            }
        }
    }

    private fun updateServerList() {
        val rows = serverList.map { group ->
            val (flag, title) = ServerGroups.splitName(group.key)
            // 0 means the group was not tested; -1 means it was tested but no fastest guid was
            // found.
            var ping = 0L
            if (group.guids.any { pingResults.containsKey(it) }) {
                val best = ServerGroups.fastestGuid(group, pingResults)
                ping = if (best != null) pingResults.getValue(best) else -1L
            }
            ServerRow(group.key, flag, title, ping, group.premium)
        }
        // An empty choice makes resolveGuid pick the fastest server.
        val fastest = ServerGroups.resolveGuid("", serverList, pingResults)
        var fastestName: String? = null
        if (fastest != null) {
            val group = serverList.firstOrNull { it.guids.contains(fastest) }
            if (group != null) {
                fastestName = ServerGroups.splitName(group.key).second
            }
        }
        _uiState.update { state ->
            var choice = state.choice
            // A choice that no longer matches any row falls back to automatic selection.
            if (choice != "" && rows.none { it.key == choice }) {
                choice = ""
            }
            val fastestPing = fastest?.let { pingResults[it] } ?: 0L
            state.copy(choice = choice, serverList = rows, fastestName = fastestName, fastestPingMs = fastestPing)
        }
    }

    fun refreshAccount() {
        val trialUntilMs = app.getSharedPreferences("ter_account", Context.MODE_PRIVATE)
            .getLong("trial_until", 0L)
        val plans: PlansResponse? = try {
            app.getSharedPreferences("ter_cache", Context.MODE_PRIVATE)
                .getString("plans", null)
                ?.let { Gson().fromJson(it, TypeToken.get(PlansResponse::class.java)) }
                ?.takeIf { v -> v.plans.isNotEmpty() }
        } catch (_: Exception) { null }

        // Null when no plans are cached, the list is empty, or the cached JSON fails to parse.
        val minPrice = plans?.plans?.minOfOrNull { it.priceRub }

        _uiState.update { state ->
            val now = System.currentTimeMillis()
            val info = Backend.accountInfo(app)
            val expiresAt = info.expiresAt
            var status = AccountStatusFormatter.format(expiresAt, info.state, now)
            val trialEnd = app.getSharedPreferences("ter_account", Context.MODE_PRIVATE)
                .getLong("trial_until", 0L)
            val text = status.text
            // a subscription ending within a day of the trial is shown as trial access
            if (trialEnd > 0L && expiresAt != null && text.startsWith("до ") &&
                expiresAt * 1000L <= trialEnd + 86_400_000L
            ) {
                status = AccountStatus(status.kind, "Пробный доступ ".plus(text), status.accent)
            }
            val trialCodeStored = ZHelper.read(app, "trial_code") != null
            val expiresAtMs = Backend.accountInfo(app).expiresAt?.let { it * 1000L }
            val provider = Backend.provider(app)
            state.copy(
                accountStatus = status,
                trialCodeStored = trialCodeStored,
                trialUntilMs = trialUntilMs,
                minPlanPrice = minPrice,
                expiresAtMs = expiresAtMs,
                supportInfo = SupportInfo.collect(app),
                provider = provider,
            )
        }
    }

    suspend fun refreshTer() {
        // Only the Ter provider has data to refresh here.
        if (Backend.provider(app) != AccountProvider.Ter) return
        Backend.ter.refresh(app)
        refreshAccount()
    }

    suspend fun refreshServers() {
        // Loading runs on IO; the list is applied to state after returning to the caller's
        // context.
        withContext(Dispatchers.IO) { serverList = ServerGroups.load(app) }
        updateServerList()
    }

    fun startServerTests() {
        // Prevents overlapping test runs, which would share pingResults and the pending request.
        if (_uiState.value.testingServers) return
        viewModelScope.launch { runServerTests() }
    }

    private fun getString(resId: Int): String = app.getString(resId)

    fun selectServer(guid: String) {
        getUiPrefs().edit().putString("choice", guid).apply()
        _uiState.update { it.copy(choice = guid, serverPickerOpen = false) }
        // When already connected, picking a server reconnects through it right away. When off,
        // only the choice is stored.
        if (_uiState.value.conn == VpnMode.On) {
            val selected = ServerGroups.resolveGuid(guid, serverList, pingResults)
            if (selected != null) {
                ServerProfile.setSelectedServer(selected)
                VpnControl.start(app)
            }
        }
    }

    fun setError(text: String) {
        ErrorLogger.log(text)
        connectionTimerJob?.cancel()
        _uiState.update { it.copy(conn = VpnMode.Error, statusText = null, error = text) }
    }

    fun markDisconnected() {
        connectionTimerJob?.cancel()
        getUiPrefs().edit().remove("connected_at").apply()
        _uiState.update { it.copy(
            conn = VpnMode.Off,
            connectedAtMs = 0L,
            statusText = null,
            uplinkBytes = 0L,
            downlinkBytes = 0L,
        ) }
    }

    fun markConnected() {
        connectionTimerJob?.cancel()
        // A stored start time is reused so the shown duration keeps counting across restarts;
        // markDisconnected clears it.
        val saved = getUiPrefs().getLong("connected_at", 0L)
        val timestamp = if (saved > 0L) { saved } else {
            val ms = System.currentTimeMillis()
            getUiPrefs().edit().putLong("connected_at", ms).apply()
            ms
        }
        _uiState.update { it.copy(conn = VpnMode.On, connectedAtMs = timestamp, statusText = null, error = null) }
    }

    fun logout() {
        _uiState.update { it.copy(screen = ScreenState.LoginChoice, loginMessage = null) }
    }

    fun activateTrialCode(code: String?) {
        // Calls are ignored while an activation is still running.
        if (trialJob?.isActive == true) return
        // A null code still runs activation, but hasTrialCode is false, so dismissError returns to
        // LoginChoice.
        val withCode = code != null
        hasTrialCode = withCode
        trialJob = viewModelScope.launch {
            handleBindResult(TrialActivation.activate(app, code, withCode))
        }
    }
}
