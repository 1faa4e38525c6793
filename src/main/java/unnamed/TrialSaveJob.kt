/*
 * Stores a granted trial: its code in the secure store and its end (0 when unknown) beside the
 * account. Stands for SuspendTask case 22.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

class TrialSaveJob(val context: Context, completion: Continuation<Any?>?) : suspend (TrialCredentials) -> Unit {

    override suspend fun invoke(credentials: TrialCredentials) {
        SecureStore.write(context, "trial_code", credentials.code)
        context.getSharedPreferences("ter_account", Context.MODE_PRIVATE).edit()
            .putLong("trial_until", credentials.validUntil ?: 0L).apply()
    }
}
