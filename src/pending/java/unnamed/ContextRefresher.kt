/*
 * Runs a BackgroundTask for the given service state and reset flag on the IO dispatcher,
 * suspending the caller until that task returns.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContextRefresher(
    private val context: Context
) {

    suspend operator fun invoke(serviceState: ServiceState, forceReset: Boolean) {
        withContext(
            context = Dispatchers.IO,
            block = BackgroundTask(
                context = context,
                serviceState = serviceState,
                forceReset = forceReset
            )
        )
    }
}
