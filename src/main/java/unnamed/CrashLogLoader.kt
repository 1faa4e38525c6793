package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Start body of [CrashLogViewModel]: reads the crash file left by the last run off the main thread
 * and, when there is one, asks the user about it with its text. Other name its caller used: the
 * merged StateCoroutine (kind 2). The read of the file is ChainedBlock kind 22 (CoroutineBlock).
 */
class CrashLogLoader(private val viewModel: CrashLogViewModel) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val message = withContext(Dispatchers.IO, ChainedBlock(viewModel, null, 22.toByte()) as suspend CoroutineScope.() -> String?)
        if (message != null) {
            viewModel.crashState.value = PromptEvent(AskMode.Ask, message)
        }
    }
}
