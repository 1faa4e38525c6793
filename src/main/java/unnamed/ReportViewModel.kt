/*
 * Holds the support screen's state in one MutableStateFlow of SupportState, which the UI collects
 * through uiState; every action replaces fields with copy inside update, so fields it does not
 * name keep their values. On creation it reads the subscription flag and restores an unsent report
 * draft from SharedPreferences, and saveDraft writes that draft back. openReport, closeReport and
 * sendReport move the report dialog through the MessageState values, and openReport and sendReport
 * call refreshStatus to merge server messages into the list. sendReport builds its text with
 * buildReport, which puts diagnostics after a header and caps the result at 3900 characters.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belvetec.ang.dto.entities.ProfileItem
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import online.lanvetro.ter.R
import online.lanvetro.ter.support.TerSupportWorker

/** ViewModel экрана поддержки: статус бота, сообщения и диалог отчёта. */
class ReportViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * Arguments are positional, so they must stay in SupportState's constructor order.
     */
    @JvmField val state = MutableStateFlow(
        SupportState(
            true, PresenceStatus.Unknown, false, emptyList(), "", false, null, null, false,
            MessageState.Editing, null, "", true, null, emptyList(), null, null,
        )
    )
    val uiState: StateFlow<SupportState> = state.asStateFlow()
    /**
     * Holds the coroutine launched by the latest sendReport call.
     */
    var sendJob: Job? = null
    var chipIndex = 0

    /** Reads hasSubscription from the store (at the start, and after a link import). */
    fun readSubscription() {
        // Both parts must hold: a non-empty "ter_sub_id" in the MMKV settings, and a stored
        // "sub_url" that AccountManager.isServiceUrl accepts; a missing url gives null, and "==
        // true" turns that into false.
        val hasSubscription = MmkvStore.settings().decodeString("ter_sub_id").isNullOrEmpty().not() &&
                (SecureStore.read(app, "sub_url")?.let { AccountManager.isServiceUrl(it) } == true)
        state.update { it.copy(hasSubscription = hasSubscription) }
    }

    init {
        readSubscription()
        // Восстановить несохранённый черновик отчёта.
        val d = app.getSharedPreferences("ter_report_draft", Context.MODE_PRIVATE)
        // The draft is restored only when its text is non-empty; a stored chip outside
        // ReportUtils.chips becomes null, and a missing attach flag becomes true.
        val text = d.getString("text", "").orEmpty()
        if (text.isNotEmpty()) state.update {
            it.copy(
                reportText = text,
                reportChip = d.getString("chip", null)?.takeIf { c -> c in ReportUtils.chips },
                reportAttach = d.getBoolean("attach", true),
            )
        }
    }

    /**
     * Whitespace-only text clears every draft key instead of saving. Otherwise it stores text,
     * chip ("other" when no chip is set), attach and intent under "pending". apply() writes in the
     * background.
     */
    fun saveDraft(intent: Boolean) {
        val s = state.value
        val editor = app.getSharedPreferences("ter_report_draft", Context.MODE_PRIVATE).edit()
        if (s.reportText.isBlank()) editor.clear()
        else editor.putString("text", s.reportText)
            .putString("chip", s.reportChip ?: "other")
            .putBoolean("attach", s.reportAttach)
            .putBoolean("pending", intent)
        editor.apply()
    }

    /** Открыть диалог отчёта; без подписки он уходит в режим бота. */
    fun openReport(chip: String?, errorText: String?) {
        // Without a subscription the dialog opens in Bot. A null chip keeps the previous chip. A
        // null errorText clears any earlier error text.
        state.update {
            it.copy(
                reportOpen = true,
                reportStatus = if (!it.hasSubscription) MessageState.Bot else MessageState.Editing,
                reportChip = chip ?: it.reportChip,
                reportNotice = null,
                reportErrorText = errorText,
            )
        }
        // Launched in viewModelScope, so it is cancelled with the ViewModel; true asks for the
        // full message list.
        viewModelScope.launch { refreshStatus(true) }
    }

    /** Закрыть диалог отчёта; после отправки черновик сбрасывается. */
    fun closeReport() {
        val status = state.value.reportStatus
        // While Sending the call does nothing, and the dialog stays open until the send finishes.
        if (status != MessageState.Sending) {
            if (status == MessageState.Sent) {
                state.update {
                    // The reset must come before saveDraft, which reads state.value; the now blank
                    // text makes it clear the stored draft.
                    it.copy(reportOpen = false, reportStatus = MessageState.Editing, reportChip = null, reportText = "")
                }
                saveDraft(false)
                return
            }
            // The draft is marked pending only when the dialog closes in Offline; the text itself
            // stays in state for the next open.
            saveDraft(status == MessageState.Offline)
            state.update { it.copy(reportOpen = false) }
        }
    }

    /** Загрузить статус и сообщения. withMessages=false — передаём известные
     *  сообщения, чтобы получить только новое. */
    suspend fun refreshStatus(withMessages: Boolean) {
        // For an update it passes the id of the last message that has one, skipping trailing
        // messages whose id is null; if none has an id this is null as well.
        val fresh = AccountManager().getSupportMessages(
            app, if (withMessages) null else state.value.messages.lastOrNull { it.id != null }?.id)
        when (fresh.status) {
            // Unknown leaves presence, offline and messages untouched. Offline (no answer) below
            // only sets offline.
            PresenceStatus.Unknown -> Unit                        // оставить прежний
            PresenceStatus.Offline -> state.update { it.copy(offline = true) }
            else -> {
                // Any other status is treated as an answer: presence is taken, offline is cleared,
                // and the new messages are merged into the existing list.
                state.update { it.copy(presence = fresh.status, offline = false, messages = ReportUtils.mergeMessages(it.messages, fresh.messages)) }  // офлайн снят
                if (fresh.status == PresenceStatus.Available) {
                    // Read after the update, so the saved JSON holds the merged list, not only the
                    // fetched part.
                    val allForSeen = state.value.messages
                    app.getSharedPreferences("ter_support", Context.MODE_PRIVATE).edit()
                        .putString("last_known", JsonUtils.toJson(allForSeen))
                        // Отдельно запоминаем только помеченные сообщения.
                        .putString("last_op_seen", JsonUtils.toJson(allForSeen.filter { m -> m.issueFlagged }))
                        .apply()
                }
            }
        }
    }

    /**
     * Returns only the header when attach is off or the diagnostics come out empty. Text, chip and
     * the attach flag come from s, but error text, core status and log come from state.value.
     */
    fun buildReport(s: SupportState): String {
        val diag = if (s.reportAttach) {

            val item: ProfileItem? = MmkvStore.getSelectServer()?.let { MmkvStore.decodeProfile(it) }
            // "—" when no server is selected, its profile does not decode, or it has no remarks.
            val server = item?.remarks?.let { RemarksFormat.display(RemarksFormat.parse(it)).name } ?: "—"
            val ui = app.getSharedPreferences("ter_ui", Context.MODE_PRIVATE)
            // Counts as connected when "connected_at" in the "ter_ui" preferences is above 0.
            val tunUi = ui.getLong("connected_at", 0L) > 0
            val tunOn = tunUi
            // Check results count only if non-empty and updated less than 30 * 60 * 1000 =
            // 1,800,000 ms ago; otherwise null, reported as "не запускалась".
            val diag = CheckCache.result.takeIf {
                it.isNotEmpty() && System.currentTimeMillis() - CheckCache.updated < 30 * 60 * 1000
            }
            val current = state.value
            val selectedItem: ProfileItem? = MmkvStore.getSelectServer()?.let { MmkvStore.decodeProfile(it) }
            // Lowercase config type name, then network and security with null and blank parts
            // dropped, joined by "/". For example, type VMESS, network "ws" and blank security
            // give "vmess/ws".
            val proto = if (selectedItem != null) {
                listOfNotNull(
                    selectedItem.configType.name.lowercase(Locale.ROOT),
                    selectedItem.network,
                    selectedItem.security,
                ).filter { !it.isBlank() }.joinToString("/")
            } else "—"
            // Copies the last five trace entries while holding NativeLog.lock. The current error
            // text is then appended with the current time.
            val conn = synchronized(NativeLog.lock) { NativeLog.traceLog.takeLast(5) }
                .toMutableList().apply {
                    current.reportErrorText?.let {
                        add(ConnectionError(System.currentTimeMillis(), ReportUtils.escape(it)))
                    }
                }
            val checkedAt: Long? = if (diag == null) null else CheckCache.updated
            val core = current.coreStatus
            val log = current.reportLog
            val sb = StringBuilder()
            sb.appendLine("--- Диагностика (приложена пользователем кнопкой) ---")
            sb.appendLine("Приложение: ${ReportUtils.escape("TER 0.1.3 (4)")}")
            sb.appendLine("Система: ${ReportUtils.escape("Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT}), ${Build.MODEL}")}")
            sb.appendLine("Режим: VPN (весь трафик телефона)")
            sb.appendLine("Сервер: ${ReportUtils.escape(server)}")
            val tunStr = if (tunOn) "подключено" else "отключено"
            sb.appendLine("Состояние: $tunStr")
            sb.appendLine("Маршрут: Все, кроме РФ; протокол: $proto")
            if (conn.isEmpty()) sb.appendLine("Ошибки подключения: не было с запуска приложения")
            else {
                sb.appendLine("Последние ошибки подключения:")
                // With five trace entries plus an error text the list has six, so the oldest trace
                // entry is dropped here.
                conn.takeLast(5).forEach {
                    // Times are shown in the device locale's short time format.
                    val tsStr = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(it.time))
                    sb.appendLine(" - $tsStr ${it.text}")
                }
            }
            if (core != null && !core.isBlank()) sb.appendLine("Ядро: ${ReportUtils.escape(core)}")
            if (log.isNotEmpty()) {
                sb.appendLine("Журнал ядра (последние ${log.size} строк):")
                log.forEach { sb.appendLine(" | ${ReportUtils.escape(it)}") }
            }
            if (diag.isNullOrEmpty()) sb.appendLine("Проверка подключения: не запускалась")
            else {
                val age = if (checkedAt != null)
                    DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(checkedAt))
                else ""
                sb.appendLine("Проверка подключения ($age):")
                diag.forEach { sb.appendLine(" - ${ReportUtils.escape(it)}") }
            }
            // trim drops the final newline left by appendLine.
            sb.toString().trim()
        } else null
        // Тело — текущий ввод (текст + чип).
        val t = ReportUtils.sanitize(s.reportText.trim()).let { if (it.length > 1500) it.substring(0, 1500) else it }
        // The chip label always appears; the user's text follows on a new line only when it is
        // non-empty.
        val header = buildString {
            append("[Сообщение из приложения TER] ")
            append(chipLabel(s.reportChip))
            if (t.isNotEmpty()) append('\n').append(t)
        }
        // Не больше 3900 символов: диагностика обрезается по целым строкам,
        // заголовок и текст остаются целиком.
        if (!s.reportAttach || diag.isNullOrEmpty()) return header
        val full = header + "\n\n" + diag
        if (full.length <= 3900) return full
        // Example: a 400-character header leaves 3900 - 22 - 400 = 3478 characters for diagnostic
        // lines.
        val room = 3900 - 22 - header.length
        var acc = StringBuilder()
        for (ln in diag.split('\n')) {
            // Each line costs its length plus one for the newline. The first line that does not
            // fit ends the loop, even if shorter lines after it would fit.
            if (acc.length + ln.length + 1 > room) break
            acc.append(ln).append('\n')
        }
        return buildString {
            append(header).append("\n\n").append(acc.toString().trim())
            append("\n…(обрезано)")
        }
    }

    /**
     * null or any unlisted key gives the "none" label.
     */
    fun chipLabel(c: String?): String = when (c) {
        "connect" -> app.getString(R.string.ter_chip_connect)
        "sites" -> app.getString(R.string.ter_chip_sites)
        "slow" -> app.getString(R.string.ter_chip_slow)
        "drops" -> app.getString(R.string.ter_chip_drops)
        "other" -> app.getString(R.string.ter_chip_other)
        else -> app.getString(R.string.ter_chip_none)
    }

    fun string(id: Int): String = app.getString(id)

    fun setInput(text: String) {
        // Editing the input also clears its error.
        state.update { it.copy(input = text, inputError = null) }
    }

    fun setReportAttach(attach: Boolean) {
        state.update { it.copy(reportAttach = attach) }
    }

    /** A report chip picked (SectionCallback, the report sheet's chips). */
    fun setReportChip(chip: String?) {
        state.update { it.copy(reportChip = chip) }
    }

    fun setReportText(text: String) {
        state.update { it.copy(reportText = text) }
    }

    /**
     * Sends the report to support; with the attachment on, the core diagnostics are collected
     * first. Sent clears the draft and reloads the chat; too long and rate limited go back to
     * Editing with a notice; Guest and Unavailable go to the bot; other failures to Offline.
     */
    fun sendReport() {
        // Blocks a second send while one is still running.
        if (state.value.reportStatus == MessageState.Sending) return
        state.update { it.copy(reportStatus = MessageState.Sending, reportNotice = null) }
        sendJob = viewModelScope.launch {
            // The coroutine is invoked directly rather than launched, so buildReport reads the
            // state only after it returns.
            if (state.value.reportAttach) {
                // The core's status and log lines (CoreTaskLambda's default kind) go into the state.
                @Suppress("UNCHECKED_CAST")
                (StateCoroutine(this@ReportViewModel, null, 5) as suspend CoroutineScope.() -> Unit)(this)
            }
            val outcome = AccountManager().sendToSupport(app, buildReport(state.value))
            when (outcome.status) {
                SupportStatus.Ok -> {
                    // Only the stored draft is cleared here. The text in state is reset later by
                    // closeReport, once it sees Sent.
                    app.getSharedPreferences("ter_report_draft", Context.MODE_PRIVATE).edit().clear().apply()
                    state.update { it.copy(reportStatus = MessageState.Sent) }
                    // The operator's reply comes later: the support check looks for it.
                    TerSupportWorker.schedule(app)
                    // Passing false fetches only messages newer than the last known id.
                    refreshStatus(false)
                }
                SupportStatus.Invalid -> state.update {
                    it.copy(reportStatus = MessageState.Editing, reportNotice = string(R.string.ter_report_too_long))
                }
                SupportStatus.RateLimited -> {
                    // Without a server hint the wait is 30 s, rounded up to whole seconds.
                    val seconds = Math.ceil((outcome.retryAfterMs ?: 30000L) / 1000.0).toInt()
                    state.update {
                        it.copy(reportStatus = MessageState.Editing, reportNotice = app.getString(R.string.ter_chat_rate_limited, seconds))
                    }
                }
                SupportStatus.Guest, SupportStatus.Unavailable -> state.update { it.copy(reportStatus = MessageState.Bot) }
                else -> state.update { it.copy(reportStatus = MessageState.Offline) }
            }
        }
    }

    companion object {
        /** Открыть отчёт с чипом «connect»; при установленном бите 1 в [flags] — без чипа. */
        @JvmStatic
        fun openReportWithDefaults(vm: ReportViewModel, flags: Int) {
            vm.openReport(if ((flags and 1) != 0) null else "connect", null)
        }
    }
}
