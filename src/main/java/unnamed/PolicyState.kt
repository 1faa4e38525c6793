/*
 * The servers of the current subscription as one ping group: the subscription id, the active
 * guid, each guid's stored profile, and the key of the probe address the delays are measured
 * against. Two loads compare equal when nothing of these changed in between.
 */
package unnamed

import com.belvetec.ang.dto.entities.ProfileItem

data class PolicyState(
    val groupId: String,
    val activeGuid: String?,
    val profiles: Map<String, ProfileItem>,
    val targetKey: String
)
