/*
 * Resets the routing rulesets from the given input, then passes the result, the activity and the
 * tab index to RoutingSaveContinuation on the main dispatcher.
 */
package unnamed

import com.belvetec.ang.ui.routing.RoutingSettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RoutingSettingTask2(
    private val input: String,
    private val activity: RoutingSettingActivity,
    private val tabIndex: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = AppSettings.resetRoutingRulesets(input)
        // The reset above runs on the caller's dispatcher, and only this follow-up step switches
        // to Main.
        withContext(Dispatchers.Main, RoutingSaveContinuation(result, activity, null, tabIndex) as suspend CoroutineScope.() -> Any?)
    }
}
