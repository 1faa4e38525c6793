/*
 * The types NetworkMonitor (first commit) names and no file holds, written from it and from
 * UpstreamWatcher kind 20, its watcher: NetworkCallbackImpl kind 1 is the monitor's network
 * callback (CoreVpnService registers it for the default network, which for this app, kept out of
 * its own tunnel, is the upstream one): a new upstream network, or the loss of the current one,
 * goes to updateUpstream, whose watcher hands it to the monitor's callbacks after 2 s.
 * NetworkSpec kind 13 is the lazy retry policy's producer: nothing reads the policy and its body
 * is in no file, so it throws.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network

class NetworkCallbackImpl(private val monitor: NetworkMonitor, private val kind: Byte) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        if (network != monitor.upstreamNetwork) {
            monitor.hasUpstream = true
            monitor.updateUpstream(network)
        }
    }

    override fun onLost(network: Network) {
        if (network == monitor.upstreamNetwork) {
            monitor.hasUpstream = false
            monitor.updateUpstream(null)
        }
    }
}

class NetworkSpec(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = throw IllegalStateException("no body for NetworkSpec kind $kind in the build")
}
