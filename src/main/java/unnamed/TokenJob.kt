/*
 * The trial code this device was already granted, if any, which a trial request presents again.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

class TokenJob(val context: Context, completion: Continuation<Any?>?) : suspend () -> String? {

    override suspend fun invoke(): String? = SecureStore.read(context, "trial_code")
}
