package unnamed

import android.util.Log
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import online.lanvetro.ter.R

/**
 * The log screen's view model (LogcatActivity), written from its callers: the lines of the
 * device log (the `logcat` process, `-d -v time`, the newest MAX_LINES), read when it is made and
 * again on refresh; clear empties the log (`logcat -c`) and reads it again; copy puts the lines on
 * the clipboard. BackgroundTask kind 3 (the share) reads logs.entries.
 */
class LogcatViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val logs = LogcatLines()

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            logs.entries.value = withContext(Dispatchers.IO) { runLogcat("-d", "-v", "time").takeLast(MAX_LINES) }
        }
    }

    fun clearLogs() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { runLogcat("-c") }
            refresh()
        }
    }

    fun copy() {
        val context = getApplication<Application>()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("logcat", logs.entries.value.joinToString("\n")))
        ToastUtils.showSuccess(context, R.string.toast_success)
    }

    private fun runLogcat(vararg args: String): List<String> = try {
        val process = ProcessBuilder(listOf("logcat") + args).redirectErrorStream(true).start()
        val lines = process.inputStream.bufferedReader().readLines()
        process.waitFor()
        lines
    } catch (e: Exception) {
        AppLogger.INSTANCE.log(Log.ERROR, "online.lanvetro.ter", "Failed to read logcat", e)
        emptyList()
    }

    companion object {
        const val MAX_LINES = 1000
    }
}

/** The log lines the screen shows (LogcatViewModel.logs). */
class LogcatLines {
    val entries = MutableStateFlow<List<String>>(emptyList())
}
