/*
 * The pause of a trial request before it tries again: `seconds` seconds (kind 1).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

class TrialStep(val seconds: Int, completion: Continuation<Any?>?, val kind: Int) : suspend () -> Unit {

    override suspend fun invoke() {
        delay(seconds * 1000L)
    }
}
