/*
 * Plain type that ProxyEventListener (first commit, in the build whole) names and that is in no
 * file here: what a packet was parsed into (onPacket). Called members only.
 */
package unnamed

/** A parsed packet (ProxyEventListener.onPacket). */
interface CameraGraph
