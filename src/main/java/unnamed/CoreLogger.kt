/*
 * Messages from the app to the VPN core, which runs in its own service and is not part of this
 * build: each is a broadcast to the app's own package on "online.lanvetro.ter.action.service"
 * with an int "key" and a string "content". Key 4 stops the core, 5 restarts it, 6 asks the
 * running core for a connection test (content: the test id; the answer comes back on
 * "online.lanvetro.ter.action.activity"). A callback, when given, hears whether a receiver took
 * the message (result code -1, ActionReceiver kind 2). startService starts the core's service for
 * the stored mode. sendToUi is the other way: a message from the services to the app on
 * "online.lanvetro.ter.action.activity" (key, content, requestId), which ViewModelReceiver maps.
 * speedJob is the running speed monitor (CoroutineTaskRunner kind 4); logTraffic logs one traffic
 * sample, lastQueryTime, appendRates and notifyService are the monitor's.
 * Other names callers used: ServiceStarter (start), VpnControl (start, stop), AppLogger
 * (startService, stopService = stop, startConnection), CoreLogger.x/UiMessenger.sendToUi/
 * ErrorLogger.logEvent/notifyService = sendToUi, CoreLogger.o0 = speedJob, CoreLogger.E/
 * ErrorLogger.logTraffic = logTraffic.
 */
package unnamed

import android.app.Service
import android.content.Context
import android.content.Intent
import android.util.Log
import java.io.Serializable
import kotlinx.coroutines.Job

object CoreLogger {
    const val ACTION = "online.lanvetro.ter.action.service"
    const val UI_ACTION = "online.lanvetro.ter.action.activity"

    @JvmField
    var speedJob: Job? = null

    /** When the speed monitor (CoroutineTaskRunner kind 4) last took its sample; 0 before the first. */
    @JvmField
    var lastQueryTime = 0L

    @JvmStatic
    fun log(tag: String, priority: Int, message: String) = AppLogger.print(tag, priority, message)

    /** The running core's service, or null. */
    @JvmStatic
    fun currentService(): Service? = CoreHolder.serviceRef?.get()?.service

    /** A message from the services to the app on the given action (sendToUi's; the speed monitor names it). */
    @JvmStatic
    fun notifyService(context: Context, action: String, key: Int, content: Serializable, requestId: String?) {
        try {
            context.sendBroadcast(Intent(action).setPackage(context.packageName)
                .putExtra("key", key).putExtra("content", content).putExtra("requestId", requestId))
        } catch (e: Exception) {
            AppLogger.INSTANCE.log(Log.ERROR, "online.lanvetro.ter", "Failed to send message with action: $action", e)
        }
    }

    /** One outbound's per-second rates in a traffic sample's text: "proxy up|down ". */
    @JvmStatic
    fun appendRates(builder: StringBuilder, name: String, up: Double, down: Double) {
        builder.append(name).append(' ').append(up.toLong()).append('|').append(down.toLong()).append(' ')
    }

    @JvmStatic
    fun sendToUi(context: Context, key: Int, content: Serializable, requestId: String?) =
        notifyService(context, UI_ACTION, key, content, requestId)

    /** One traffic sample: the proxy bytes, the rates text and the direct bytes since the last. */
    @JvmStatic
    fun logTraffic(proxyTotal: Long, rates: String, directTotal: Long) {
        AppLogger.print("online.lanvetro.ter", Log.INFO, "traffic: proxy $proxyTotal, direct $directTotal $rates")
    }

    @JvmStatic
    fun send(context: Context, key: Int, content: String, callback: ((Boolean) -> Unit)?) {
        val intent = Intent(ACTION).setPackage(context.packageName)
            .putExtra("key", key)
            .putExtra("content", content)
        try {
            if (callback == null) {
                context.sendBroadcast(intent)
            } else {
                context.sendOrderedBroadcast(intent, null, ActionReceiver(callback, 2), null, 0, null, null)
            }
        } catch (e: Exception) {
            AppLogger.print("online.lanvetro.ter", Log.ERROR, "Failed to send message with action: $ACTION")
        }
    }

    @JvmStatic
    fun stop(context: Context) = send(context, 4, "", null)

    @JvmStatic
    fun restart(context: Context) = send(context, 5, "", null)

    /**
     * Starts the core: the VPN service in VPN mode (the default), the root service otherwise. The
     * services are named by class name, as the manifest declares them.
     */
    @JvmStatic
    fun startService(context: Context) {
        val mode = MmkvStore.settings().decodeString("pref_mode")
        val service = if (mode == null || mode == "VPN") "com.belvetec.ang.service.CoreVpnService" else "com.belvetec.ang.service.CoreRootService"
        context.startForegroundService(Intent().setClassName(context, service))
    }
}
