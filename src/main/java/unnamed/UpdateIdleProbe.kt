/*
 * The update-idle probe's pieces, written from TerUpdateIdleService (and UpdateInstaller's use of
 * its answer: 2 is ACTIVE). SystemState is one sample: the core running, a VPN network up, the
 * runtime file present, and the verdict on the kernel rules and helper processes (ProbeVerdict).
 * LayoutInvalidator.evaluate turns a sample into an InstallSafety: anything busy is ACTIVE, rules
 * that could not be read are UNPROVEN, else SAFE_TO_INSTALL. ProbeBlock is the service's probe
 * coroutine: it answers the request's ResultReceiver with the safety's ordinal as the result
 * code (its name and the request id in the bundle), then ends the service's start. An error in
 * the probe answers UNPROVEN. SessionHolder is the service's lock; DispatcherProvider.mainClock
 * the context its scope starts from.
 */
package unnamed

import android.os.Bundle
import android.os.ResultReceiver
import com.belvetec.ang.service.TerUpdateIdleService
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

enum class InstallSafety { SAFE_TO_INSTALL, UNPROVEN, ACTIVE }

enum class ProbeVerdict { CLEAN, ACTIVE, UNPROVEN }

data class SystemState(
    val vpnRunning: Boolean,
    val underlyingVpn: Boolean,
    val autoStartDisabled: Boolean,
    val activeRuntimeState: ProbeVerdict,
)

object LayoutInvalidator {
    @JvmStatic
    fun evaluate(state: SystemState): InstallSafety = when {
        state.vpnRunning || state.underlyingVpn || state.autoStartDisabled || state.activeRuntimeState == ProbeVerdict.ACTIVE ->
            InstallSafety.ACTIVE
        state.activeRuntimeState == ProbeVerdict.UNPROVEN -> InstallSafety.UNPROVEN
        else -> InstallSafety.SAFE_TO_INSTALL
    }
}

class ProbeBlock(
    private val service: TerUpdateIdleService,
    private val startId: Int,
    private val requestId: String,
    private val result: ResultReceiver,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val safety = try {
            service.checkSafeToInstall()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            InstallSafety.UNPROVEN
        }
        result.send(safety.ordinal, Bundle().apply {
            putString("requestId", requestId)
            putString("result", safety.name)
        })
        service.stopSelfResult(startId)
    }
}

class SessionHolder : ReentrantLock()

object DispatcherProvider {
    @JvmStatic
    fun mainClock(): CoroutineContext = Dispatchers.Main
}
