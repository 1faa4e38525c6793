/*
 * Calls load on the source for variant 0 and refresh for every other variant, ignoring the
 * coroutine scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ResumableWorker(
    private val variant: Byte,
    private val source: WorkSource,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (variant) {
            0.toByte() -> source.load()
            else -> source.refresh()
        }
    }
}
