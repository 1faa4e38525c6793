/*
 * A plain TCP reachability check of a server: the milliseconds a TCP connection to it takes
 * (rounded up, so a made connection counts at least 1), or -1 when none is made within 3 seconds.
 * isValidServerAddress tells whether a profile's server is an address one can connect to: an IP
 * address or a host name. Other names: TcpPingHelper.ping (RealPingTester.java),
 * ComposeCore.isValidServer.
 */
package unnamed

import java.net.InetSocketAddress
import java.net.Socket

object TcpPinger {
    @JvmStatic
    fun tcpPingMs(port: Int, server: String): Long {
        val start = System.nanoTime()
        return try {
            Socket().use { it.connect(InetSocketAddress(server, port), 3000) }
            (System.nanoTime() - start + 999_999L) / 1_000_000L
        } catch (e: Exception) {
            -1L
        }
    }
}

private val HOST_NAME = Regex("^(?=.{1,253}$)([A-Za-z0-9_]([A-Za-z0-9_-]{0,61}[A-Za-z0-9])?)(\\.[A-Za-z0-9_]([A-Za-z0-9_-]{0,61}[A-Za-z0-9])?)*\\.?$")
private val IPV6 = Regex("^\\[?[0-9A-Fa-f:.]*:[0-9A-Fa-f:.]*(%\\w+)?]?$")

fun isValidServerAddress(address: String?): Boolean {
    if (address.isNullOrBlank()) return false
    return HOST_NAME.matches(address) || IPV6.matches(address)
}
