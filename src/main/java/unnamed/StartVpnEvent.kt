/*
 * Asks the home activity to prepare the VPN and start the core on the server `guid` (the event
 * ServerSwitchCoroutine sends).
 */
package unnamed

data class StartVpnEvent(val guid: String)
