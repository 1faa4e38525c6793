/*
 * The server list's view model (advanced mode, MainActivity), written from its callers: the
 * subscriptions as groups (GroupTabsUpdater.setUpGroupTabs loads them), each group's profiles with
 * their last test delay, the selected profile, the core's running state (the services' messages
 * through ViewModelReceiver), the test of all servers of a group (CoreTestService, key 7), the
 * connection test of the running core (key 6; connectionTest holds its text), the sort by test
 * result, the removals and the clipboard import (ConfigActionCoroutine, SortByTestResultsTask,
 * ImportBatchConfigCoroutine). Other names its callers used: MainViewModel (MainActivity),
 * ConfigListViewModel (BatchConfigImportCoroutine); for uiState: mutableState, stateHolder.source,
 * store.state, stateFlow, groupState; for dispatcher: ioDispatcher, workContext; for
 * configManager: repository; for handleEvent: dispatch; for getContext: context().
 */
package unnamed

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.ConnectionTestResult
import com.belvetec.ang.dto.GroupMapItem
import com.belvetec.ang.dto.TestServiceMessage
import com.belvetec.ang.dto.entities.ServersCache
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import online.lanvetro.ter.R

class ChatController(application: Application, @JvmField val configManager: AppRepository) : ApplicationViewModel(application) {
    @JvmField
    val uiState = MutableStateFlow(MainState())

    /** The text of the last connection test: testing, its delay and exit address, or its failure. */
    @JvmField
    val connectionTest = MutableStateFlow<String?>(null)

    /** The QR image of a row's share link while it shows (MainCallbacks kind 2); null: none. */
    @JvmField
    val shareQr = MutableStateFlow<android.graphics.Bitmap?>(null)

    @JvmField
    val dispatcher = Dispatchers.IO

    /** Guards resultCache. */
    val mutex = Mutex()

    /** Delays heard during a test run, by guid, ahead of the stored ones. */
    val resultCache = HashMap<String, Long>()

    /** Guards groupCache. */
    val groupsLock = Mutex()

    /** The loaded rows of each group, by group id. */
    val groupCache = HashMap<String, List<ServersCache>>()

    /** Completed once the groups were first set up (or failed to). */
    val groupsReady = CompletableDeferred<Unit>()

    /** The rows each group shows, by group id. */
    val groupServers = HashMap<String, List<ServersCache>>()
    val groupScrollPositions = HashMap<String, Int>()

    /** The last profile selected in each group, by group id. */
    val groupSelections = HashMap<String, String>()
    var groupsJob: Job? = null
    var sortJob: Job? = null

    @JvmField
    var searchText: String = ""
    private var currentTestId: String? = null
    private var pingBatchId: String? = null
    private val tester = MessageClient(application as AngApplication)
    private val receiver = ViewModelReceiver(this, 0)

    init {
        ContextCompat.registerReceiver(application, receiver, IntentFilter(CoreLogger.UI_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
        uiState.update {
            it.copy(selectedGuid = MmkvStore.getSelectServer(), confirmRemove = MmkvStore.settings().getBoolean("pref_confirm_remove", false),
                doubleColumn = MmkvStore.settings().getBoolean("pref_double_column_display", false))
        }
    }

    override fun onCleared() {
        runCatching { getContext().unregisterReceiver(receiver) }
        tester.close()
    }

    fun getContext(): Context = application

    fun showToast(resId: Int) = ToastUtils.show(getContext(), resId)

    /** The UI's events: InitEvent loads the groups and asks the core whether it runs; NoOpAction reloads the list. */
    fun handleEvent(event: Any) {
        when (event) {
            InitEvent -> {
                viewModelScope.launch(dispatcher) { reload(false) }
                CoreLogger.send(getContext(), 1, "", null)
            }
            NoOpAction -> viewModelScope.launch(dispatcher) { reload(true) }
        }
    }

    /** The services' messages (ViewModelReceiver). */
    suspend fun handleServiceEvent(event: ServiceEvent) {
        when (event) {
            ServiceRunning, ServiceStarted -> uiState.update { it.copy(isRunning = true) }
            ServiceStopped, ServiceKilled -> {
                uiState.update { it.copy(isRunning = false) }
                connectionTest.value = null
            }
            is ServiceFailed -> {
                uiState.update { it.copy(isRunning = false) }
                ToastUtils.showText(getContext(), getContext().getString(R.string.ter_start_failed) + " " + (event.detail ?: ""))
            }
            is TestFinished -> if (event.testId == currentTestId) {
                currentTestId = null
                connectionTest.value = testText(event.result)
            }
            is PingMeasured -> if (event.batchId == pingBatchId) {
                val result = event.result
                mutex.withLock { resultCache[result.guid] = result.delayMillis }
                uiState.update { state ->
                    state.copy(servers = state.servers.map { if (it.guid == result.guid) it.copy(testDelayMillis = result.delayMillis) else it })
                }
            }
            is PingBatchFinished -> if (event.batchId == pingBatchId) {
                pingBatchId = null
                uiState.update { it.copy(isTesting = false) }
                // The test service may have sorted the group after the run (pref_auto_sort_after_test).
                setBusy(true)
            }
            else -> {}
        }
    }

    private fun testText(result: ConnectionTestResult?): String {
        val context = getContext()
        if (result == null || result.delayMillis < 0) {
            return context.getString(R.string.connection_test_error, result?.error ?: "")
        }
        val text = context.getString(R.string.connection_test_available, result.delayMillis)
        return if (result.ip == null) text else text + "\n" + context.getString(R.string.connection_test_ip, result.ip, result.countryCode ?: "")
    }

    /** Sets up the groups and their rows again; force drops what was loaded. */
    suspend fun reload(force: Boolean) = setUpGroupTabs(force)

    /** The group to show: the shown one while it still exists, else the selected profile's, else the first. */
    fun resolveSelectedGroupId(groups: List<GroupMapItem>): String {
        val current = uiState.value.groupId
        if (groups.any { it.id == current }) return current
        val selectedSub = MmkvStore.decodeProfile(MmkvStore.getSelectServer())?.subscriptionId
        return groups.firstOrNull { it.id == selectedSub }?.id ?: groups.firstOrNull()?.id ?: ""
    }

    fun prepareGroup(id: String) {
        synchronized(groupServers) { groupServers.getOrPut(id) { emptyList() } }
    }

    /** The rows of one group: its profiles in their stored order with their delays, filtered by the search text. */
    suspend fun loadGroupServers(id: String, reload: Boolean): List<ServersCache> {
        if (!reload) {
            groupsLock.withLock { groupCache[id] }?.let { return it }
        }
        val delays = mutex.withLock { HashMap(resultCache) }
        val query = searchText.ifEmpty { uiState.value.query }
        val rows = MmkvStore.getSubscriptionProfiles(id).mapNotNull { guid ->
            MmkvStore.decodeProfile(guid)?.let { ServersCache(guid, it, delays[guid] ?: MmkvStore.getServerAffiliation(guid)?.testDelayMillis ?: 0L) }
        }.filter { query.isEmpty() || it.profile.remarks.contains(query, ignoreCase = true) }
        groupsLock.withLock { groupCache[id] = rows }
        return rows
    }

    /** Keeps a group's rows; the list shows them when it is the shown group, or all groups show at once. */
    fun showGroupServers(id: String, items: List<ServersCache>) {
        synchronized(groupServers) { groupServers[id] = items }
        uiState.update { state ->
            when {
                state.groupAllDisplay -> state.copy(servers = synchronized(groupServers) { state.groups.flatMap { groupServers[it.id] ?: emptyList() } })
                state.groupId == id -> state.copy(servers = items, selectedGuid = MmkvStore.getSelectServer())
                else -> state
            }
        }
    }

    /** The rows of the shown group (the removals of ConfigActionCoroutine work on them). */
    fun getServers(): List<ServersCache> = uiState.value.servers

    /** After a change of the stored profiles (ConfigActionCoroutine: delete all, duplicates): the list is read again. */
    fun setBusy(changed: Boolean) {
        if (changed) {
            viewModelScope.launch(dispatcher) { reload(true) }
        }
    }

    /** After a subscription update brought configs (SuspendTask kind 11, after setBusy): the group tabs are set up again. */
    fun reloadServerList() {
        viewModelScope.launch(dispatcher) { reload(false) }
    }

    /** Removes the shown rows whose last test failed; answers how many. */
    fun removeInvalid(): Int {
        val invalid = getServers().filter { it.testDelayMillis < 0 }
        invalid.forEach { MmkvStore.removeServer(it.guid) }
        return invalid.size
    }

    /** Orders the shown group's stored list by test delay, fastest first; untested and failed ones last. */
    suspend fun sortByTestResults() {
        val state = uiState.value
        val rows = loadGroupServers(state.groupId, true)
        val order = rows.sortedBy { if (it.testDelayMillis > 0) it.testDelayMillis else Long.MAX_VALUE }.map { it.guid }
        val stored = MmkvStore.getSubscriptionProfiles(state.groupId)
        MmkvStore.saveSubscriptionProfiles(state.groupId, order + stored.filter { it !in order })
    }

    /** Reads the rows of the given groups again. */
    suspend fun refreshSortedList(groupIds: List<String>) {
        groupIds.forEach { showGroupServers(it, loadGroupServers(it, true)) }
    }

    fun selectGroup(id: String) {
        uiState.update { it.copy(groupId = id, servers = synchronized(groupServers) { groupServers[id] } ?: emptyList()) }
        viewModelScope.launch(dispatcher) { showGroupServers(id, loadGroupServers(id, false)) }
    }

    /** Selects a profile; while the core runs it restarts on it. */
    fun selectServer(guid: String) {
        MmkvStore.setSelectServer(guid)
        groupSelections[uiState.value.groupId] = guid
        uiState.update { it.copy(selectedGuid = guid) }
        if (uiState.value.isRunning) {
            CoreLogger.restart(getContext())
        }
    }

    /** Removes a profile; the selected one is kept while the core runs on it. */
    fun removeServer(guid: String) {
        val state = uiState.value
        if (state.isRunning && guid == state.selectedGuid) {
            showToast(R.string.toast_action_not_allowed)
            return
        }
        MmkvStore.removeServer(guid)
        setBusy(true)
    }

    /** Tests every profile of the shown group through the test service (key 7); results come as PingMeasured. */
    fun testAllServers() {
        val state = uiState.value
        if (state.isTesting || state.servers.isEmpty()) return
        val batchId = UUID.randomUUID().toString()
        pingBatchId = batchId
        uiState.update { it.copy(isTesting = true) }
        tester.send(TestServiceMessage(7, state.groupId, state.servers.map { it.guid }), batchId)
    }

    /** Asks the running core for a connection test (key 6); its answer comes as TestFinished. */
    fun testCurrentServer() {
        val id = UUID.randomUUID().toString()
        currentTestId = id
        connectionTest.value = getContext().getString(R.string.connection_test_testing)
        CoreLogger.send(getContext(), 6, id, null)
    }

    fun stopService() = CoreLogger.stop(getContext())

    /** Imports the share links the clipboard holds into the shown group. */
    fun importClipboard() {
        val clipboard = getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        importText(clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString() ?: "")
    }

    /** Imports pasted text (share links, or their base64) into the shown group. */
    fun importText(text: String) {
        viewModelScope.launch { importBatchConfig(text) }
    }

    /** Imports a chosen file's text (processConfig). */
    fun importFile(text: String) {
        viewModelScope.launch { processBatchConfig(text) }
    }

    /** A file's config: a full core JSON config becomes a custom profile of the shown group; other text is imported as pasted. */
    suspend fun processConfig(config: String) {
        val profile = runCatching { CustomConfigParser.parse(config) }.getOrNull() ?: return importBatchConfig(config)
        profile.subscriptionId = uiState.value.groupId
        MmkvStore.serverRaw().putString(MmkvStore.saveProfile(profile, ""), config)
        showToast(R.string.toast_success)
        reload(true)
    }

    companion object {
        /** The index to start loading the groups from: index within the groups. */
        @JvmStatic
        fun orderFrom(index: Int, groups: List<GroupMapItem>): Int = index.coerceIn(0, maxOf(groups.size - 1, 0))
    }
}
