/*
 * A server kept by a connector's ServerStore (ShareLinkImporter kind 0 hands each to RemoveServerAction).
 * A plain type: nothing reads its members. VpnViewModel.kt's ServerEntry (the home's location: name, guids,
 * tag) is another thing under this name: the first commit's LocationInfo.
 */
package unnamed

class ServerEntry
