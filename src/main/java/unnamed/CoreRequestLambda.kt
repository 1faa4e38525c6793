/*
 * The connection test of the running core (kind 2, CoreActionReceiver key 6): the delay of the
 * delay-test URL through the core (-1 and the error text when it fails), answered to the app as
 * key 62 with the request id, a ConnectionTestResult naming the profile and generation the core
 * runs (`guid`, `generation`). SuspendBlock case 16 is the other version (no running profile, an IP
 * lookup after it).
 */
package unnamed

import android.content.Context
import android.util.Log
import com.belvetec.ang.dto.ConnectionTestResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CoreRequestLambda(
    val guid: String?,
    val generation: Long?,
    val context: Context,
    val requestId: String,
    completion: Continuation<Any?>?,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var error = ""
        val delay = try {
            val url = MmkvStore.settings().decodeString("pref_delay_test_url")
            CoreHolder.controller.measureDelay(url ?: "https://www.gstatic.com/generate_204")
        } catch (e: Exception) {
            AppLogger.INSTANCE.log(Log.ERROR, "online.lanvetro.ter", "StartCore-Manager: Failed to measure delay", e)
            error = e.message ?: ""
            -1L
        }
        CoreLogger.sendToUi(context, 62, ConnectionTestResult(delay, error, null, null, guid, generation), requestId)
    }
}
