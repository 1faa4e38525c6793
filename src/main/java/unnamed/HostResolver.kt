package unnamed

import java.net.Inet6Address
import java.net.InetAddress

/**
 * A host name's addresses (ChainedBlock kind 0 resolves a server before probing its certificate):
 * IPv6 addresses first when preferred, else IPv4 first; null when the name does not resolve.
 */
object HostResolver {
    @JvmStatic
    fun resolve(host: String, preferIpv6: Boolean): ArrayList<String>? = try {
        val addresses = InetAddress.getAllByName(host).sortedBy { (it is Inet6Address) != preferIpv6 }
        addresses.mapNotNullTo(ArrayList()) { it.hostAddress }
    } catch (e: Exception) {
        null
    }
}
