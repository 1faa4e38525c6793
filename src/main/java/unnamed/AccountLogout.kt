package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Logs out of the account screen: cancels the periodic subscription refresh, clears the cached
 * screen data (ter_ui, ter_support, ter_cache) and posts a [ResetEvent]. Stands for BackgroundTask
 * kind 7 and ViewModelTask kind 7 (BackgroundTask.kt's default kind is another version's: its view
 * model, with its log reset and clearStoredData, is a plain ResetHost in the build).
 */
class AccountLogout(private val viewModel: SubscriptionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val c = viewModel.application
        withContext(Dispatchers.IO) {
            WorkManagerCompat.getInstance(c).cancelUniqueWork("ter_subscription_refresh")
            with(c.getSharedPreferences("ter_ui", Context.MODE_PRIVATE).edit()) { clear(); apply() }
            with(c.getSharedPreferences("ter_support", Context.MODE_PRIVATE).edit()) { clear(); apply() }
            with(c.getSharedPreferences("ter_cache", Context.MODE_PRIVATE).edit()) { clear(); apply() }
        }
        viewModel.events.emit(ResetEvent.INSTANCE)
    }
}
