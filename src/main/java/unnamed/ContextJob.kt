/*
 * Forgets the trial of a sign-in that did not finish (kind 4): the trial code and its end live in
 * two preference files, so both are cleared. Stands for SetupTaskLambda cases 2 and 3.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ContextJob(val context: Context, completion: Continuation<Any?>?, val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        context.getSharedPreferences("ter_secure", 0).edit().remove("trial_code").apply()
        context.getSharedPreferences("ter_account", 0).edit().remove("trial_until").apply()
    }
}
