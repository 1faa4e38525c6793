/*
 * Selects the worker body by variant: variant 0 fails at once with IllegalStateException, and any
 * other variant returns whatever the worker's d produces.
 */
package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

internal class DoWorkCoroutine(private val worker: CoroutineWorker, private val variant: Byte) :
    suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (variant.toInt()) {
            0 -> implement()
            else -> implementSendRefinedDetection()
        }
    }

    private suspend fun implementSendRefinedDetection(): Any? {
        return worker.d()
    }

    private fun implement(): Any = error("Not implemented")
}
