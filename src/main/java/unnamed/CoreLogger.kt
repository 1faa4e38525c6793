/*
 * Messages from the app to the VPN core, which runs in its own service and is not part of this
 * build: each is a broadcast to the app's own package on "online.lanvetro.ter.action.service"
 * with an int "key" and a string "content". Key 4 stops the core, 5 restarts it, 6 asks the
 * running core for a connection test (content: the test id; the answer comes back on
 * "online.lanvetro.ter.action.activity"). A callback, when given, hears whether a receiver took
 * the message (result code -1). startService starts the core's service for the stored mode.
 * Other names callers used: ServiceStarter, VpnControl, AppLogger (startService, startConnection).
 */
package unnamed

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

object CoreLogger {
    const val ACTION = "online.lanvetro.ter.action.service"

    fun send(context: Context, key: Int, content: String, callback: ((Boolean) -> Unit)?) {
        val intent = Intent(ACTION).setPackage(context.packageName)
            .putExtra("key", key)
            .putExtra("content", content)
        try {
            if (callback == null) {
                context.sendBroadcast(intent)
            } else {
                val result = object : BroadcastReceiver() {
                    override fun onReceive(c: Context, i: Intent) {
                        callback(resultCode == Activity.RESULT_OK)
                    }
                }
                context.sendOrderedBroadcast(intent, null, result, null, 0, null, null)
            }
        } catch (e: Exception) {
            AppLogger.print("online.lanvetro.ter", Log.ERROR, "Failed to send message with action: $ACTION")
        }
    }

    fun stop(context: Context) = send(context, 4, "", null)

    fun restart(context: Context) = send(context, 5, "", null)

    /**
     * Starts the core: the VPN service in VPN mode (the default), the root service otherwise. The
     * services are named by class name, as the manifest declares them.
     */
    fun startService(context: Context) {
        val mode = MmkvStore.settings().decodeString("pref_mode")
        val service = if (mode == null || mode == "VPN") "com.belvetec.ang.service.CoreVpnService" else "com.belvetec.ang.service.CoreRootService"
        context.startForegroundService(Intent().setClassName(context, service))
    }
}
