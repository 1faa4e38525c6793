/*
 * Plain type that ServiceConnectionState (first commit, in the build whole) names and that is in
 * no file here: the bound service of a connection record (its connection field). Called members
 * only.
 */
package unnamed

/** A bound side-channel service (ServiceConnectionState.connection). */
interface SideChannelService
