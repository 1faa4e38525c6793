/*
 * Waits for the connection test that `pingProfileWithRetry` started (kind 2); the caller bounds
 * the wait with `withTimeoutOrNull`.
 */
package unnamed

import com.belvetec.ang.dto.ConnectionTestResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class AwaitJob(
    val deferred: CompletableDeferred<ConnectionTestResult?>,
    completion: Continuation<Any?>?,
    val kind: Int
) : suspend (CoroutineScope) -> ConnectionTestResult? {

    override suspend fun invoke(scope: CoroutineScope): ConnectionTestResult? = deferred.await()
}
