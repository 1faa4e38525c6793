/*
 * Holds the state of a VPN client screen and drives sign-in, server import, latency testing and
 * connection on/off. The UI reads `uiStateFlow`, and every method changes the single HomeState
 * through `uiState.update` with `copy`. Service broadcasts reach `receiver` and then `handleEvent`.
 * That method completes the deferreds that `pingProfileWithRetry`, the ping batch and pending
 * choices wait on. `currentTestId` and `pingBatchId` filter out events from superseded runs.
 * Before launching work, the Job fields are checked with `isActive`, so each kind of job runs once
 * at a time. `cancelJobs` resets the generation lock, the tester and any pending test together. *
 * Other names of this class: ProxyViewModel (a second version, joined here), HomeViewModel,
 * TerViewModel. Members under the other version's names: uiState/_uiState = uiState (HomeState;
 * ProfileUiState is HomeState), events/_events = events, messageClient = database (MessageClient,
 * the test-service client), pingResults = delayByGuid, serverList = profiles, trialJob = startJob,
 * hasTrialCode = autoStarted, watcherJob = pingJob, connectionTimerJob = timerJob,
 * initialCheckDone = startedOnce, stateReceiver = receiver, isResumed = appInForeground,
 * onResume = onAppResumed, initialize = runStartup, checkOperatorNotice = loadSupportInfo,
 * runServerTests = runRealPing, importLink = importAndConnect, reloadSubscriptions = refreshServers,
 * startServerTests = the non-suspending refresh, updateServerList = updateProfilesState,
 * refreshAccount = applyServiceStatus, refreshTer = refreshTerAccount, dismissError = stopConnection,
 * activateTrialCode = startConnect, startConnectWatcher = scheduleRealPing, logout = setLoginChoice,
 * selectServer = selectProfile, onConnectClick = toggleService, markConnected = setConnected,
 * markDisconnected = setDisconnected, getUiPrefs = prefs, getString = getResString.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.ConnectionTestResult
import com.belvetec.ang.dto.RealPingIdentity
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.dto.entities.RulesetItem
import online.lanvetro.ter.R
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * `state` is written from many coroutines. `update` retries its lambda until the compare-and-set
 * succeeds, so each lambda must rebuild its result from `it` rather than from a copy read earlier.
 */
class VpnViewModel(@JvmField val app: Application) : ApplicationViewModel(app) {
    val context: Application = app
    val database = MessageClient(context as AngApplication)
    @JvmField
    val uiState = MutableStateFlow(HomeState(1))

    @JvmField
    val uiStateFlow = uiState.asStateFlow()
    /**
     * The buffer of eight lets `tryEmit` succeed while collectors lag. Once eight items are
     * waiting, `emit` suspends and `tryEmit` returns false.
     */
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 8)
    val eventStream = events.asSharedFlow()
    /**
     * Holds the last delay in milliseconds per profile guid, written only after
     * `handlePingMeasured` stores a result. `updateProfilesState` and the batch check in
     * `handleEvent` read it. A successful import clears it, because the guids may have changed.
     * The values 0 and -2 count as unusable in the batch check.
     */
    val delayByGuid = HashMap<String, Long>()

    /**
     * This tester is shared by `runRealPing`, `buildLatencyMap`, `verifyActiveProfile` and
     * `handlePingMeasured`. The last of these locks on the tester itself while it validates and
     * stores a measurement.
     */
    val realPingTester = ServerTester(ClockSource(7))
    /**
     * `scheduleRealPing` raises `generation` under this object's monitor. `generation` and
     * `pendingTarget` are read and cleared under the same monitor, so a ping run and a
     * verification never see a half-updated pair.
     */
    val generationLock = ConnectionLock()

    var startedOnce = false
    var profiles: List<LocationInfo> = emptyList()
    var activeGroup: PolicyState? = null
    var forceRefresh = false
    var selectedProfile: String? = null
    var autoStarted = false
    var pingBatchId: String? = null
    /**
     * Completed with false whenever a test is cancelled or superseded. It is completed with the
     * batch verdict when a matching PingBatchFinished arrives.
     */
    var pendingTestResult: CompletableDeferred<Boolean>? = null
    var pendingResult: CompletableDeferred<Unit>? = null
    var pendingChoice: String? = null
    var refreshJob: Job? = null
    var startJob: Job? = null
    var pingJob: Job? = null
    var timerJob: Job? = null
    var statusJob: Job? = null
    var currentTestId: String? = null
    /**
     * Paired with `currentTestId`. Only a TestFinished or TestCancelled event carrying that id
     * completes it.
     */
    var currentTestResult: CompletableDeferred<ConnectionTestResult?>? = null

    /**
     * Written by onAppResumed and read from the importAndConnect coroutine, so the latest value must be
     * visible across threads.
     */
    @Volatile
    @JvmField
    var appInForeground = false
    val receiver = ViewModelReceiver(this, 4)

    /**
     * `unregisterReceiver` throws if the receiver is not registered, so that failure is swallowed.
     * The preferences store is still closed afterwards.
     */
    override fun onCleared() {
        try {
            context.unregisterReceiver(receiver)
        } catch (e: Throwable) {
        }
        database.close()
    }

    init {
        val filter = IntentFilter("online.lanvetro.ter.action.activity")
        // Because the receiver is registered as not exported, other apps cannot deliver broadcasts
        // to it.
        ContextCompat.registerReceiver(app, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        viewModelScope.launch(block = MainJob(this, null, 1))

        // A missing saved choice becomes "". Elsewhere "" means automatic selection:
        // `buildLatencyMap` passes `choice == ""` to the tester, and `updateProfilesState`
        // resolves "" to the best profile.
        uiState.update { it.copy(choice = prefs().getString("choice", "") ?: "") }

        viewModelScope.launch(block = MainJob(this, null, 2))

        uiState.update {
            val autoConnect = prefs().getBoolean("auto_connect", false)
            val rules = MmkvStore.getRoutingRulesets()
            var ruDirectEnabled = false
            if (rules != null) {
                // Direct rules that route Russian domains or addresses
                val ru = rules.filter { rule: RulesetItem ->
                    rule.outboundTag == "direct" && (
                        rule.domain?.contains("geosite:category-ru") == true ||
                        rule.ip?.contains("geoip:ru") == true
                    )
                }
                // The flag is true only if at least one matching rule exists and all matching
                // rules are enabled. For example, two matching rules with one disabled gives
                // false, and no matching rules also gives false.
                ruDirectEnabled = ru.isNotEmpty() && ru.all { rule -> rule.enabled }
            }
            it.copy(autoConnect = autoConnect, ruDirect = ruDirectEnabled)
        }
    }

    /**
     * Runs only when the fetch reports Available. Other statuses leave both the preferences and
     * the state untouched.
     */
    suspend fun loadSupportInfo() {
        val prefs = context.getSharedPreferences("ter_support", Context.MODE_PRIVATE)
        val result = AccountManager().getSupportMessages(context, prefs.getString("last_known", null))
        if (result.status == PresenceStatus.Available) {
            var latestVersion = Versions.normalize(result.value)
            // The stored version never moves backwards. If the normalized fetched value compares
            // at or below the stored `last_op_fetched`, the stored value is kept and written back
            // unchanged.
            if (Versions.compare(latestVersion, prefs.getString("last_op_fetched", null)) <= 0) {
                latestVersion = prefs.getString("last_op_fetched", null)
            }
            prefs.edit().putString("last_op_fetched", latestVersion).apply()

            val latest = latestVersion
            uiState.update {
                val lastSeen = prefs.getString("last_op_seen", null)
                // There is nothing new when no version is known, and everything is new when
                // nothing was seen yet. Otherwise the values are compared numerically when both
                // parse as Long: "10" against "9" gives new, although the text comparison would
                // say "10" < "9".
                val hasNew = if (latest == null) {
                    false
                } else if (lastSeen == null) {
                    true
                } else {
                    // Numeric versions compare as numbers, others as text
                    val latestNumber = latest.toLongOrNull()
                    val seenNumber = lastSeen.toLongOrNull()
                    (if (latestNumber != null && seenNumber != null) latestNumber.compareTo(seenNumber) else latest.compareTo(lastSeen)) > 0
                }
                it.copy(supportUnread = hasNew)
            }
        }
    }

    fun loadTrialCode() {
        val code = SecureStore.read(app, "trial_code") ?: return
        startConnect(code)
    }

    fun onAppResumed() {
        appInForeground = true
        if (uiState.value.screen == LoginStage.Home) {
            val subId = MmkvStore.settings().decodeString("ter_sub_id", "")
            // With the subscription id gone, pings, servers and the whole UI state are reset.
            if (subId.isNullOrEmpty()) {
                delayByGuid.clear()
                profiles = emptyList()
                uiState.value = HomeState(0)
                return
            }
        }
        if (uiState.value.screen == LoginStage.Home) {
            viewModelScope.launch {
                refreshServers()
                runRealPing()
            }
        }
    }

    /**
     * Returns false when the connectivity service is unavailable, there is no active network, or
     * its capabilities are unknown. Otherwise it reports whether the active network carries the
     * VPN transport.
     */
    fun isVpnTransportActive(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val network = cm?.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    suspend fun refreshServers() {
        withContext(Dispatchers.IO, IoJob(this, null, 11))
        // Rebuilds the list on the caller's context after the IO step, so the UI reflects the
        // current `profiles`.
        updateProfilesState()
    }

    suspend fun loadActiveGroup(): PolicyState? {
        return withContext(Dispatchers.IO, IoJob(this, null, 7)) as PolicyState?
    }

    suspend fun refreshTerAccount() {
        val kind = withContext(Dispatchers.IO, IoJob(this, null, 10))
        // Only Ter accounts are synced. Any other kind returns without touching the account state.
        if (kind != ConfigOrigin.Ter) return
        AccountManager().refreshAccount(context)
        applyServiceStatus()
    }

    /**
     * Each group's name is used as the selection guid. The automatic pick is the guid
     * `resolveGuid` returns for an empty choice. Its label is the flag half of the name of the
     * group containing that guid.
     */
    fun updateProfilesState() {
        val delays = delayByGuid
        val selections = profiles.map {
            val (remark, flag) = ProfileStore.splitName(it.key)
            LocationRow(
                guid = it.key,
                remark = remark,
                flag = flag,
                ping = ProfileStore.groupPing(it, delays),
                statsLines = it.inRussia
            )
        }
        val best = ProfileStore.resolveGuid("", profiles, delays)
        var bestLabel: String? = null
        if (best != null) {
            val group = profiles.firstOrNull { it.ids.contains(best) }
            if (group != null) {
                bestLabel = ProfileStore.splitName(group.key).second
            }
        }
        uiState.update {
            var choice = it.choice
            // Drops a saved choice whose group no longer exists. For example, choice "X" with no
            // entry named "X" falls back to automatic "".
            if (choice != "" && selections.none { selection -> selection.guid == choice }) {
                choice = ""
            }
            // `autoPing` is 0 when nothing resolves or the resolved guid has no recorded delay.
            val bestPing = if (best != null) delays[best] ?: 0L else 0L
            it.copy(choice = choice, locations = selections, autoNow = bestLabel, autoDelayMs = bestPing)
        }
    }

    /**
     * Makes three attempts, each after a one-second pause and with a 12-second wait, so the worst
     * case is about 39 seconds plus probe time. A fresh UUID per attempt means events from an
     * earlier attempt no longer match `currentTestId`.
     */
    suspend fun pingProfileWithRetry(choice: String, groupChoice: String): VerifiedProfile? {
        var attempt = 0
        val attempts = 3
        while (attempt < attempts) {
            delay(1000L)
            val id = UUID.randomUUID().toString()
            val deferred = CompletableDeferred<ConnectionTestResult?>()
            currentTestId = id
            currentTestResult = deferred
            CoreLogger.send(database.serviceLink, 6, id, MeasureCallback(database, id, 2))
            // `withTimeoutOrNull` yields null on timeout, and the probe still runs with that null
            // result.
            val result = withTimeoutOrNull(12000L, AwaitJob(deferred, null, 2))
            // Clearing the id before the probe makes any late TestFinished for this attempt a
            // no-op.
            currentTestId = null
            currentTestResult = null
            val accepted = withContext(Dispatchers.IO, AppTaskCoroutine(choice, groupChoice, result, null, 7) as suspend CoroutineScope.() -> Any?) as Boolean
            val generation = result?.runningProfileGeneration
            // Success needs both the probe's approval and a non-null running profile generation.
            // Otherwise the next attempt starts.
            if (accepted && generation != null) {
                return VerifiedProfile(choice, generation)
            }
            attempt++
        }
        return null
    }

    /**
     * The first import always runs. With `interactive` and `retry`, up to three more tries follow
     * after pauses of 10, 30 and 60 seconds, so at most 100 seconds of waiting. Only SyncSuccess
     * or SyncFailed stop the retries early.
     */
    suspend fun importAndConnect(code: String, interactive: Boolean, retry: Boolean = true, ticket: TrialTicket? = null): Boolean {
        uiState.update {
            it.copy(loginMessage = null, importing = true, importText = getResString(R.string.ter_importing))
        }
        var result = withContext(Dispatchers.IO, FirstImportJob(this, code, interactive, ticket, null))
        if (interactive && retry) {
            for (pause in longArrayOf(10000L, 30000L, 60000L)) {
                if (result is SyncSuccess || result is SyncFailed) break
                uiState.update { it.copy(importText = getResString(R.string.ter_preparing_servers)) }
                delay(pause)
                result = withContext(Dispatchers.IO, ImportJob(this, code, ticket, null, 12))
            }
        }
        if (result is SyncSuccess) {
            BackgroundSync.schedule(context)
            // Opens the app only for an interactive import while the screen has not been resumed.
            if (interactive && !appInForeground) {
                PlatformHelpers.showLoginDoneNotification(context)
            }
            delayByGuid.clear()
            refreshServers()
            applyServiceStatus()
            uiState.update {
                it.copy(
                    screen = LoginStage.Home,
                    choice = "",
                    importing = false,
                    importText = null
                )
            }
            // Removing the saved choice matches the `choice = ""` just set, so automatic selection
            // survives a restart.
            prefs().edit().remove("choice").apply()
            // Measures the freshly imported servers right away so the list shows pings.
            runRealPing()
            events.tryEmit(result)
            return true
        }
        val failed = result is SyncFailed
        // Offline and unreachable give the no-connection text. SyncFailed gives the import-failed
        // text. Any other outcome means no servers were obtained.
        val messageId = if (result != SyncOffline && result != SyncUnreachable) {
            if (result == SyncFailed) R.string.ter_import_failed else R.string.ter_import_no_servers
        } else {
            R.string.ter_no_connection
        }
        if (failed && interactive) {
            withContext(Dispatchers.IO, SetupTaskLambda(this, null, 2) as suspend CoroutineScope.() -> Any?)
        }
        // When servers already exist, the user stays on Home and the message goes to
        // `bindMessage`. Without servers, the user returns to LoginChoice and the message goes to
        // `loginMessage`.
        val hasServers = withContext(Dispatchers.IO, IoJob(this, null, 6)) as Boolean
        if (interactive) {
            BackgroundSync.schedule(context)
        }
        val message = getResString(messageId)
        uiState.update {
            it.copy(
                screen = if (hasServers) LoginStage.Home else LoginStage.LoginChoice,
                loginMessage = if (hasServers) it.loginMessage else message,
                importing = false,
                importText = null,
                notice = if (hasServers) message else it.notice,
                noticeIsError = true
            )
        }
        return false
    }

    fun buildLatencyMap(choice: String, group: PolicyState): LinkedHashMap<String, Long> {
        val results = realPingTester.results(group, choice == "")
        val map = LinkedHashMap<String, Long>()
        results.mapValuesTo(map) { it.value.delayMillis }
        return map
    }

    fun prefs(): SharedPreferences {
        return context.getSharedPreferences("ter_ui", Context.MODE_PRIVATE)
    }

    fun getResString(id: Int): String {
        return context.getString(id)
    }

    /**
     * The two awaited IO steps finish before anything else. The launched IO step runs alongside
     * the rest and is not awaited.
     */
    suspend fun runStartup() {
        withContext(Dispatchers.IO, IoJob(this, null, 3))
        withContext(Dispatchers.IO, IoJob(this, null, 16))
        viewModelScope.launch(Dispatchers.IO) { IoJob(this@VpnViewModel, null, 8).invoke(this) }
        val code = withContext(Dispatchers.IO, IoJob(this, null, 19)) as String?
        if (code != null) {
            // A stored code is imported without the timed retries. On failure, the screen depends
            // on whether servers already exist.
            if (importAndConnect(code, true, false)) return
            val hasServers = withContext(Dispatchers.IO, IoJob(this, null, 17)) as Boolean
            if (!hasServers) {
                uiState.update { it.copy(screen = LoginStage.LoginChoice) }
                return
            }
            uiState.update { it.copy(screen = LoginStage.Home) }
            BackgroundSync.schedule(context)
            refreshServers()
            applyServiceStatus()
            return
        }
        val hasServers = withContext(Dispatchers.IO, IoJob(this, null, 18)) as Boolean
        if (!hasServers) {
            // With no servers and no code, a trial is attempted. A true result means that flow
            // already set the screen.
            if (awaitServiceStart()) return
            uiState.update { it.copy(screen = LoginStage.LoginChoice) }
            return
        }
        uiState.update { it.copy(screen = LoginStage.Home) }
        BackgroundSync.schedule(context)
        refreshServers()
        applyServiceStatus()

        // Servers are synced again when missing or older than three hours
        val expired = System.currentTimeMillis() - ServerSettingsTask.state(context).lastSyncAt > 10800000L
        if (profiles.isEmpty() || expired) {
            val res = ServerSettingsTask.run(context)
            if (res is SyncSuccess) {
                refreshServers()
            }
            applyServiceStatus()
        }

        viewModelScope.launch(block = MainJob(this, null, 7))
        if (!startedOnce) {
            startedOnce = true
            // Auto-connect fires at most once per ViewModel, and only when the service is off and
            // servers exist.
            if (uiState.value.autoConnect && uiState.value.conn == VpnMode.Off && profiles.isNotEmpty()) {
                scheduleRealPing()
            }
        }
        // When off with servers, latencies are measured for display only.
        if (profiles.isEmpty() || uiState.value.conn != VpnMode.Off) return
        runRealPing()
    }

    suspend fun runRealPing(choice: String? = null) {
        // The holder is shared between the result callback and the run block, so the run can see
        // what the callback recorded. `runExclusive` decides whether this run may proceed.
        val holder = PingRunHolder()
        val start = TestStartAction(this, 1)
        val onResult = TestResultJob(this, holder, null, 5)
        val run = TestRunJob(holder, this, choice, null)
        realPingTester.runExclusive(start, onResult, run)
    }

    fun refreshSession() {
        viewModelScope.launch(block = MainJob(this, null, 3))
    }

    /**
     * Ignored while a latency test is running or a refresh is still active. `cancelJobs` first
     * stops ping work and drops a Connecting state.
     */
    fun startServerTests() {
        if (!uiState.value.testing) {
            val job = refreshJob
            if (job == null || !job.isActive) {
                cancelJobs()
                refreshJob = viewModelScope.launch(block = MainJob(this, null, 5))
            }
        }
    }

    /**
     * Replaces any running status job instead of stacking another. It is skipped during import or
     * sign-in.
     */
    fun startStatusUpdate() {
        if (!uiState.value.importing && !uiState.value.loginStarting) {
            statusJob?.cancel()
            statusJob = viewModelScope.launch(block = RefreshJob(this, null, 3))
        }
    }

    /**
     * Allows at most one ping job. The generation is raised and the target cleared atomically, so
     * checks tied to the old generation stop matching. For example, generation 4 becomes 5 and the
     * new job receives 5.
     */
    fun scheduleRealPing() {
        val job = pingJob
        if (job != null && job.isActive) return
        val lock = generationLock
        val nextId = synchronized(lock) {
            val next = ++lock.generation
            lock.pendingTarget = null
            next
        }
        pingJob = viewModelScope.launch(block = PingJob(this, nextId, null))
    }

    fun setLoginChoice() {
        uiState.update { it.copy(screen = LoginStage.LoginChoice, loginMessage = null) }
    }

    /**
     * A limit shows its detail. Offline and timeout show the no-connection text. Every other
     * failure shows the generic trial error.
     */
    fun handleConnectionError(error: TrialFailure) {
        if (error is TrialLimited) {
            uiState.update { it.copy(trialRefusal = error.detail) }
        } else if (error != TrialOffline && error != TrialTimeout) {
            uiState.update { it.copy(loginMessage = getResString(R.string.ter_trial_error)) }
        } else {
            uiState.update { it.copy(loginMessage = getResString(R.string.ter_no_connection)) }
        }
    }

    fun setError(message: String) {
        AppLogger.print("online.lanvetro.ter", android.util.Log.INFO, message)
        timerJob?.cancel()
        uiState.update { it.copy(conn = VpnMode.Error, detail = null, error = message) }
    }

    /**
     * Ignored while a start job is active or an import runs. When connected, the new choice is
     * resolved against current delays and the core restarts. If nothing resolves, the choice is
     * only saved.
     */
    fun selectProfile(guid: String) {
        val job = startJob
        if ((job == null || !job.isActive) && !uiState.value.importing) {
            cancelJobs()
            prefs().edit().putString("choice", guid).apply()
            uiState.update { it.copy(choice = guid, showPicker = false) }
            if (uiState.value.conn == VpnMode.On) {
                val resolved = ProfileStore.resolveGuid(guid, profiles, delayByGuid)
                if (resolved != null) {
                    MmkvStore.setSelectServer(resolved)
                    CoreLogger.restart(context)
                }
            }
        }
    }

    /**
     * Keeps an existing `connected_at`, so the elapsed time survives recreation. A value of 0 or
     * less stores the current time. ServiceStarted writes a fresh time first, which restarts the
     * timer.
     */
    fun setConnected() {
        timerJob?.cancel()
        val savedTime = prefs().getLong("connected_at", 0L)
        val connectedTime = if (savedTime > 0L) {
            savedTime
        } else {
            val now = System.currentTimeMillis()
            prefs().edit().putLong("connected_at", now).apply()
            now
        }
        uiState.update {
            it.copy(conn = VpnMode.On, connectedAtMs = connectedTime, detail = null, error = null)
        }
    }

    fun setDisconnected() {
        timerJob?.cancel()
        prefs().edit().remove("connected_at").apply()
        uiState.update {
            it.copy(
                conn = VpnMode.Off,
                connectedAtMs = 0L,
                detail = null,
                speedUp = 0L,
                speedDown = 0L
            )
        }
    }

    /**
     * Valid only while Connecting and not importing. The group is loaded again after the IO probe,
     * and the status and choice are rechecked, because either may change while suspended.
     */
    suspend fun verifyActiveProfile(choice: String, locked: Boolean): Boolean {
        if (uiState.value.conn != VpnMode.Connecting || uiState.value.importing) return false
        val group = loadActiveGroup() ?: return false
        val groupChoice = uiState.value.choice
        val target = withContext(Dispatchers.IO, AppTaskCoroutine(group, this, groupChoice, null, 6) as suspend CoroutineScope.() -> Any?) as ProbeTarget?
            ?: return false
        if (loadActiveGroup() != group) return false
        if (uiState.value.conn == VpnMode.Connecting && !uiState.value.importing && uiState.value.choice == groupChoice) {
            val measurement = realPingTester.results(group, groupChoice == "")[target.guid]
            // The tester's measurement for the probed guid must carry the same profile key as the
            // target. A missing measurement fails too.
            if (measurement?.profileKey != target.profileKey) return false
            val lock = generationLock
            // In locked mode the match and the clearing of `pendingTarget` happen under one
            // monitor, so only one caller can claim the target. Unlocked mode only reads.
            return if (locked) {
                synchronized(lock) {
                    if (!lock.matches(choice, target)) {
                        false
                    } else {
                        lock.pendingTarget = null
                        true
                    }
                }
            } else {
                lock.matches(choice, target)
            }
        }
        return false
    }

    suspend fun applyServiceStatus() {
        val status = withContext(Dispatchers.IO, IoJob(this, null, 9)) as AccountSummary
        uiState.update {
            it.copy(
                chip = status.status,
                hasTrial = status.hasCandidate,
                trialUntilMs = status.balance,
                expireMs = status.expiresAtMillis,
                cheapestPlanRub = status.minPriceRub,
                leak = status.extras,
                subKind = status.pause
            )
        }
    }

    /**
     * Ignored while a start job runs or an import is active. Connecting does nothing, On stops the
     * core, and any other status cancels a running test before scheduling a new ping.
     */
    fun toggleService() {
        val job = startJob
        if (job == null || !job.isActive) {
            if (!uiState.value.importing) {
                when (uiState.value.conn) {
                    VpnMode.Connecting -> {
                    }
                    VpnMode.On -> {
                        cancelJobs()
                        CoreLogger.stop(context)
                    }
                    else -> {
                        if (uiState.value.testing) {
                            // Completing with false releases whatever is waiting on the running
                            // test before a new ping is scheduled.
                            pendingTestResult?.complete(false)
                        }
                        scheduleRealPing()
                    }
                }
            }
        }
    }

    /**
     * `autoStarted` is true after a code sign-in and false after a trial, which picks the screen
     * to return to.
     */
    fun stopConnection() {
        startJob?.cancel()
        viewModelScope.launch(Dispatchers.IO, block = MainJob(this, null, 4))
        uiState.update {
            it.copy(
                screen = if (autoStarted) LoginStage.Home else LoginStage.LoginChoice,
                loginMessage = null,
                loginStarting = false
            )
        }
    }

    /**
     * Resets the generation and tester before completing the pending test, so code woken by the
     * false result sees the cleared state. A Connecting status is turned into Off.
     */
    fun cancelJobs() {
        generationLock.reset()
        realPingTester.cancel()
        pendingTestResult?.complete(false)
        pingJob?.cancel()
        if (uiState.value.conn == VpnMode.Connecting) {
            setDisconnected()
        }
    }

    /**
     * A non-null code starts a code sign-in. A null code starts a trial. Both are refused while a
     * start job, import or connection attempt is active.
     */
    fun startConnect(code: String?) {
        val job = startJob
        if (code != null) {
            if ((job == null || !job.isActive) && !uiState.value.importing && !uiState.value.trialBusy) {
                autoStarted = true
                startJob = viewModelScope.launch(block = CodeLoginJob(this, code, null))
                return
            }
        } else if ((job == null || !job.isActive) && !uiState.value.trialBusy && !uiState.value.importing) {
            autoStarted = false
            startJob = viewModelScope.launch(block = TrialLoginJob(this, code, null, 12))
        }
    }

    fun showMessage(messageId: Int, home: Boolean) {
        if (home) {
            uiState.update {
                it.copy(
                    screen = LoginStage.Home,
                    loginStarting = false,
                    notice = getResString(messageId),
                    noticeIsError = true
                )
            }
        } else {
            uiState.update {
                it.copy(
                    screen = LoginStage.LoginChoice,
                    loginMessage = getResString(messageId),
                    loginStarting = false
                )
            }
        }
    }

    /**
     * `connecting` stays true for the whole request and is reset in `finally`, even on
     * cancellation. True means this method already chose the screen. Cancelled and Unavailable
     * return false, so the caller shows LoginChoice. A missing `validUntil` becomes 0.
     */
    suspend fun awaitServiceStart(): Boolean {
        uiState.update { it.copy(trialBusy = true) }
        try {
            return when (val result = requestTrial(true)) {
                is TrialGranted -> {
                    val credentials = result.credentials
                    val code = credentials.code
                    val ticket = TrialTicket(code, credentials.token, credentials.validUntil ?: 0L)
                    // The import result is not checked, because `importAndConnect` sets the screen
                    // itself on both success and failure.
                    importAndConnect(code, true, false, ticket)
                    true
                }
                is TrialRejected -> {
                    handleConnectionError(result.reason)
                    uiState.update { it.copy(screen = LoginStage.LoginChoice) }
                    true
                }
                TrialError -> {
                    uiState.update {
                        it.copy(screen = LoginStage.LoginChoice, loginMessage = getResString(R.string.ter_trial_error))
                    }
                    true
                }
                TrialCancelled, TrialUnavailable -> false
            }
        } finally {
            uiState.update { it.copy(trialBusy = false) }
        }
    }

    suspend fun requestTrial(flag: Boolean): TrialResult {
        val step = TrialStep(2, null, 1)
        return ServerSettingsTask.trialApi.request(
            flag,
            { withContext(Dispatchers.IO, SetupTaskLambda(this, null, 8) as suspend CoroutineScope.() -> String) },
            step,
            TokenJob(context, null),
            TrialSaveJob(context, null)
        )
    }

    suspend fun handleBindResult(result: BindResult, refresh: Boolean) {
        val code = result.code
        // `attached` takes precedence over any code. Unknown non-null codes count as Error, and a
        // null code without attachment changes nothing.
        val status = when {
            result.attached -> TestStatus.Attached
            code == "code_unavailable" -> TestStatus.CodeUnavailable
            code == "cooldown" -> TestStatus.Cooldown
            code != null -> TestStatus.Error
            else -> TestStatus.None
        }
        when (status) {
            TestStatus.None -> {
            }
            TestStatus.Attached -> {
                if (refresh) {
                    withContext(Dispatchers.IO, IoJob(this, null, 4))
                }
                uiState.update {
                    it.copy(hasTrial = false, notice = getResString(R.string.ter_bind_ok), noticeIsError = false)
                }
            }
            TestStatus.CodeUnavailable -> uiState.update {
                it.copy(notice = getResString(R.string.ter_bind_unavailable), noticeIsError = true)
            }
            TestStatus.Cooldown -> uiState.update {
                it.copy(notice = getResString(R.string.ter_bind_cooldown), noticeIsError = true)
            }
            TestStatus.Error -> uiState.update {
                it.copy(notice = getResString(R.string.ter_bind_error), noticeIsError = true)
            }
        }
        // The extra IO step runs only for `code_unavailable` with `refresh` set. Every outcome
        // then reloads the account status.
        if (result.code == "code_unavailable" && refresh) {
            withContext(Dispatchers.IO, IoJob(this, null, 5))
        }
        applyServiceStatus()
    }

    suspend fun handleEvent(event: ServiceEvent) {
        when (event) {
            ServiceRunning -> {
                // While Connecting, running and stopped notices are ignored, so the start flow
                // keeps control of the status.
                if (uiState.value.conn != VpnMode.Connecting) {
                    setConnected()
                }
            }
            ServiceStarted -> {
                prefs().edit().putLong("connected_at", System.currentTimeMillis()).apply()
                setConnected()
                val job = startJob
                // The connected job starts only when no start job is active and no import is
                // running.
                if (job != null && job.isActive || uiState.value.importing) return
                startJob = viewModelScope.launch(block = ConnectedJob(this, null, 2))
            }
            ServiceStopped -> {
                if (uiState.value.conn != VpnMode.Connecting) {
                    setDisconnected()
                }
            }
            ServiceKilled -> setDisconnected()
            is ServiceFailed -> {
                val detail = event.detail
                // Blank details are skipped, and long ones are cut to 200 characters before
                // logging.
                if (detail != null && !detail.isBlank()) {
                    AppLogger.print("online.lanvetro.ter", android.util.Log.INFO, "\u044f\u0434\u0440\u043e: " + detail.take(200))
                }
                setError(getResString(R.string.ter_start_failed))
            }
            is TestFinished -> {
                if (event.testId == currentTestId) {
                    currentTestResult?.complete(event.result)
                }
            }
            is TestCancelled -> {
                if (event.testId == currentTestId) {
                    currentTestResult?.complete(null)
                }
            }
            is PingBatchFinished -> {
                if (event.batchId == pingBatchId) {
                    val guids: Set<String> = activeGroup?.profiles?.keys ?: emptySet()
                    val deferred = pendingTestResult
                    if (deferred != null) {
                        // The batch counts only when every profile got a usable delay
                        val usable = event.completed && guids.isNotEmpty() && guids.all { guid ->
                            val delayMillis = delayByGuid[guid]
                            // For example, with guids {a, b} where a = 120 and b = -2, the batch
                            // is reported as not usable. An empty group is also not usable.
                            delayMillis != null && delayMillis != 0L && delayMillis != -2L
                        }
                        deferred.complete(usable)
                    }
                }
            }
            is PingBatchAborted -> {
                if (event.batchId == pingBatchId) {
                    pendingTestResult?.complete(false)
                }
            }
            is PingMeasured -> handlePingMeasured(event)
            else -> {
            }
        }
    }

    /**
     * Drops results from other batches or groups, or for unknown guids. The identity check is
     * waived only when the delay is -2 and the key is null.
     */
    private suspend fun handlePingMeasured(event: PingMeasured) {
        if (event.batchId != pingBatchId) return
        val group = activeGroup ?: return
        val item: ProfileItem = group.profiles[event.result.guid] ?: return
        val identity = RealPingIdentity.INSTANCE.profile(item)
        if (event.result.profileKey != identity && (event.result.delayMillis != -2L || event.result.profileKey != null)) return
        val accepted = withContext(Dispatchers.IO, PingCheckJob(group, this, event, item, null, 2)) as Boolean
        if (!accepted) return
        // Rechecked after the IO step, because a new batch or group may have started meanwhile.
        // The group is compared by reference.
        if (event.batchId != pingBatchId || activeGroup !== group) return
        val result = event.result
        // A positive delay must belong to the group's current target.
        if (result.delayMillis > 0L && result.targetKey != group.targetKey) return

        val tester = realPingTester
        val batchId = event.batchId
        val guid = result.guid
        val delayMillis = result.delayMillis
        val profileKey = result.profileKey
        val policyKey = result.policyKey
        val targetKey = result.targetKey
        val partialEligible = result.partialEligible
        val measuredAtMs = result.measuredAtMs
        // The nested lock on the same monitor is reentrant, so it adds no deadlock.
        val stored = synchronized(tester) {
            val current = synchronized(tester) { tester.batchId == batchId && tester.group == group }
            if (!current || !tester.profileKeys.containsKey(guid)) {
                false
            } else if (profileKey != tester.profileKeys[guid] && (delayMillis != -2L || profileKey != null)) {
                false
            } else if (delayMillis > 0L && (profileKey == null || policyKey == null || targetKey == null ||
                    measuredAtMs == null || tester.clock() - measuredAtMs < 0L ||
                    tester.clock() - measuredAtMs >= 600000L)) {
                // Measurements older than ten minutes are dropped
                false
            } else {
                // Only positive delays enter the tester's measurements. Non-positive results still
                // return true, so `delayByGuid` records them.
                if (delayMillis > 0L && profileKey != null && policyKey != null && targetKey != null) {
                    tester.measurements[guid] = Measurement(
                        delayMillis,
                        requireNotNull(measuredAtMs),
                        profileKey,
                        policyKey,
                        targetKey,
                        partialEligible
                    )
                }
                true
            }
        }
        if (!stored) return
        delayByGuid[result.guid] = result.delayMillis
        updateProfilesState()
        val choice = pendingChoice
        // Releases a waiter once its pending choice resolves with the latencies now known.
        if (choice != null && ProfileStore.resolveGuid(choice, profiles, buildLatencyMap(choice, group)) != null) {
            pendingResult?.complete(Unit)
        }
    }

    /** Clears the home notice (its action when no import is pending). */
    fun dismissNotice() {
        uiState.update { it.copy(notice = null, noticeIsError = false) }
    }

    /**
     * Retries the sign-in whose import is pending (waiting between its timed retries) at once with
     * the saved trial code: the waiting start job is cancelled and the sign-in starts again. No
     * saved code leaves the import running.
     */
    fun retryPendingImport() {
        val code = SecureStore.read(app, "trial_code") ?: return
        startJob?.cancel()
        uiState.update { it.copy(importing = false, importText = null) }
        startConnect(code)
    }

    /**
     * Binds the trial to an account. The answer comes from the bind backend (`TrialActivation.bind`, a
     * stand-in) and goes through `handleBindResult`, which reloads the account status.
     */
    fun bindTrial() {
        viewModelScope.launch { handleBindResult(TrialActivation.bind(), true) }
    }

    /**
     * Connects although another VPN is active: the card is closed and this one attempt skips the
     * other-VPN check (`PingJob` reads `autoStarted` once).
     */
    fun connectAnyway() {
        uiState.update { it.copy(otherVpn = false) }
        autoStarted = true
        toggleService()
    }
}
