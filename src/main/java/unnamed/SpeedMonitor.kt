/*
 * The traffic speed monitor of the running core: every 3 seconds it reads the core's outbound
 * counters ("tag,direction,bytes;..."), sums the proxy ("direct" apart, "block" left out) uplink and
 * downlink, and sends the per-second rates as "up|down" to the app (key 9001); a sample is logged
 * unless it and the one before carried nothing. `lastEmpty` keeps that between samples.
 * CoreActionReceiver starts it on screen on, CoreHolder with the core, when pref_speed_enabled is
 * set. Stands for CoroutineTaskRunner kind 4 (its SyncTracker), a class of 27 unrelated bodies
 * that can't compile whole.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class SpeedMonitor : suspend (CoroutineScope) -> Unit {
    var lastEmpty = false

    override suspend fun invoke(scope: CoroutineScope) {
        var last = System.currentTimeMillis()
        while (scope.isActive) {
            delay(3000L)
            val now = System.currentTimeMillis()
            val seconds = (now - last) / 1000.0
            last = now
            var proxyUp = 0L
            var proxyDown = 0L
            var direct = 0L
            val stats = if (CoreHolder.controller.isRunning) CoreHolder.controller.queryAllOutboundTrafficStats() else ""
            for (entry in stats.split(';')) {
                val parts = entry.split(',')
                val value = parts.getOrNull(2)?.toLongOrNull() ?: continue
                if (parts.size != 3) continue
                when {
                    parts[0] == "direct" -> direct += value
                    parts[0] == "block" -> {}
                    parts[1] == "uplink" -> proxyUp += value
                    parts[1] == "downlink" -> proxyDown += value
                }
            }
            CoreHolder.context()?.let {
                CoreLogger.sendToUi(it, 9001, (proxyUp / seconds).toLong().toString() + "|" + (proxyDown / seconds).toLong(), null)
            }
            val empty = proxyUp + proxyDown + direct == 0L
            if (!empty || !lastEmpty) {
                CoreLogger.logTraffic(proxyUp + proxyDown, "proxy ${(proxyUp / seconds).toLong()}|${(proxyDown / seconds).toLong()}", direct)
            }
            lastEmpty = empty
        }
    }
}
