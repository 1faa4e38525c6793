/*
 * Runs one of four jobs on a ChatController, picked by stateIndex. Kinds 0, 1 and 2 clear
 * resultCache under the controller's mutex. After that, 0 restarts the sort job over the current
 * group ids and 2 reloads; any other kind sorts by test results first and then clears and reloads.
 * The class is itself a suspend function of CoroutineScope, and invoke ignores the scope and
 * simply calls runBody.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import online.lanvetro.ter.R

/** Cache resets and sorting jobs of [ChatController]; [stateIndex] selects which one runs. */
internal class SortByTestResultsTask(
    private val viewModel: ChatController,
    private val stateIndex: Byte
) : suspend (CoroutineScope) -> Unit {
    /** The form ConfigActionCoroutine launches (its null is the continuation of the compiled lambda). */
    constructor(viewModel: ChatController, completion: Continuation<*>?, stateIndex: Byte) : this(viewModel, stateIndex)

    override suspend fun invoke(scope: CoroutineScope) = runBody()

    suspend fun runBody() {
        val vm = viewModel
        when (stateIndex.toInt()) {
            0 -> {
                vm.mutex.withLock { vm.resultCache.clear() }
                // The ids are read from uiState now, so the launched job sorts this snapshot even
                // if groups change before it runs.
                val list = vm.uiState.value.groups.map { it.id }
                // Cancelling the previous sortJob means a new request replaces an older sort
                // instead of running alongside it.
                vm.sortJob?.cancel()
                vm.sortJob = vm.viewModelScope.launch(vm.dispatcher) { vm.refreshSortedList(list) }
            }
            1 -> vm.mutex.withLock { vm.resultCache.clear() }
            2 -> {
                vm.mutex.withLock { vm.resultCache.clear() }
                vm.reload(true)
            }
            else -> try {
                vm.sortByTestResults()
                // The cache is cleared only after sorting, so the reload below cannot reuse
                // results computed before the new order.
                vm.mutex.withLock { vm.resultCache.clear() }
                vm.reload(true)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled coroutine ends normally instead of being
                // logged and shown as a failure toast.
                throw e
            } catch (e: Exception) {
                AppLogger.INSTANCE.log(Log.ERROR, "com.example.client", "Sort by test results failed", e)
                vm.showToast(R.string.toast_failure)
            }
        }
    }
}
