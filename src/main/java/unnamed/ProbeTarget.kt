/*
 * The server a connection attempt settled on: the choice it was made for, the server's guid and
 * the key of the profile the core must be running. Other name: ProfileSelection (AppTaskCoroutine
 * kind 6, which also gives the group, its active guid and the server's profile).
 */
package unnamed

import com.belvetec.ang.dto.entities.ProfileItem

data class ProbeTarget(val choice: String, val guid: String, val profileKey: String) {
    constructor(groupId: String, activeGuid: String?, choice: String, guid: String, profile: ProfileItem, profileKey: String) :
        this(choice, guid, profileKey)
}
