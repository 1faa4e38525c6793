/*
 * The core holder: the process's one core controller and what the core service knows of the
 * running core. startCore builds the core config of the selected server (ConfigFetcher), starts
 * the core on it, registers CoreActionReceiver (requests on "online.lanvetro.ter.action.service",
 * screen and idle events) and reports 31 (started) or 32 (failed, content the reason) to the app;
 * stopCore stops it and reports 41. `busy` is set while it starts, so a connection test waits.
 * Other names callers used: CoreStatus (a/controller, o = serviceRef, b() = context(),
 * d/e = runningGuid/runningGeneration, m = busy, i = scope, k = idleListener), CoreManager.controller
 * (SuspendBlock), CoreHolder.core, ServiceStatus.current (ChainedBlock).
 */
package unnamed

import android.util.Log
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import libv2ray.CoreController

object CoreHolder {
    @JvmField
    val controller = CoreController()
    @JvmField
    var serviceRef: SoftReference<CoreManager>? = null
    @JvmField
    @Volatile
    var runningGuid: String? = null
    @JvmField
    @Volatile
    var runningGeneration: Long? = null
    @JvmField
    @Volatile
    var busy = false
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField
    var idleListener: (() -> Any?)? = null
    private var generation = 0L
    private var receiver: CoreActionReceiver? = null

    @JvmStatic
    fun context(): Context? = serviceRef?.get()?.service

    /** True when the core runs on the selected server afterwards. */
    @JvmStatic
    @Synchronized
    fun startCore(manager: CoreManager): Boolean {
        val service = manager.service
        if (controller.isRunning) return true
        busy = true
        try {
            val guid = MmkvStore.getSelectServer()
            val profile = MmkvStore.decodeProfile(guid)
            if (guid == null || profile == null) {
                CoreLogger.sendToUi(service, 32, "no server selected", null)
                return false
            }
            val config = ConfigFetcher.buildConfig(service, guid, profile)
            try {
                check(config.status) { config.errorMessage ?: "no config" }
                controller.startLoop(config.content)
            } catch (e: Exception) {
                AppLogger.INSTANCE.log(Log.ERROR, "online.lanvetro.ter", "StartCore-Manager: Failed to start core", e)
                CoreLogger.sendToUi(service, 32, e.message ?: "", null)
                return false
            }
            serviceRef = SoftReference(manager)
            runningGuid = guid
            runningGeneration = ++generation
            val filter = IntentFilter(CoreLogger.ACTION)
            filter.addAction("android.intent.action.SCREEN_ON")
            filter.addAction("android.intent.action.SCREEN_OFF")
            filter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED")
            receiver = CoreActionReceiver().also { ContextCompat.registerReceiver(service, it, filter, ContextCompat.RECEIVER_NOT_EXPORTED) }
            if (MmkvStore.settings().decodeBool("pref_speed_enabled", false) && CoreLogger.speedJob == null) {
                @Suppress("UNCHECKED_CAST")
                CoreLogger.speedJob = CoroutineScope(Dispatchers.IO).launch(block = CoroutineTaskRunner(SyncTracker(), null, 4.toByte()) as suspend CoroutineScope.() -> Unit)
            }
            CoreLogger.sendToUi(service, 31, "", null)
            return true
        } finally {
            busy = false
        }
    }

    @JvmStatic
    @Synchronized
    fun stopCore() {
        controller.stopLoop()
        val service = context() ?: return
        CoreLogger.speedJob?.cancel()
        CoreLogger.speedJob = null
        receiver?.let { runCatching { service.unregisterReceiver(it) } }
        receiver = null
        serviceRef = null
        runningGuid = null
        runningGeneration = null
        CoreLogger.sendToUi(service, 41, "", null)
    }
}
