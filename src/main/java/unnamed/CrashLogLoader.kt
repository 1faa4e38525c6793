package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Start body of [CrashLogViewModel]: reads the crash file left by the last run off the main thread
 * and, when there is one, asks the user about it with its text. Other name its caller used: the
 * merged StateCoroutine (kind 2) with CoroutineBlock/ChainedBlock kind 22.
 */
class CrashLogLoader(private val viewModel: CrashLogViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = withContext(Dispatchers.IO) { readCrashLog(viewModel.application) }
        if (message != null) {
            viewModel.crashState.value = PromptEvent(AskMode.Ask, message)
        }
    }

    companion object {
        /**
         * A missing file, a directory or an empty file all give null, the same as no crash log. A
         * read failure gives null too.
         */
        @JvmStatic
        fun readCrashLog(context: Context): String? {
            val file = File(context.filesDir, "ter-crash.txt").takeIf { it.isFile && it.length() > 0 } ?: return null
            return runCatching { file.readText() }.getOrNull()
        }
    }
}
