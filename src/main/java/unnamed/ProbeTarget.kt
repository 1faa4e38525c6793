/*
 * The server a connection attempt settled on: the choice it was made for, the server's guid and
 * the key of the profile the core must be running. Other name: ProfileSelection (AppTaskCoroutine
 * case 6).
 */
package unnamed

data class ProbeTarget(val choice: String, val guid: String, val profileKey: String)
