/*
 * Checks on the IO dispatcher (kind 2) that the profile a measurement was taken for is still
 * the one stored under its guid, so a delay is never recorded for an edited profile.
 */
package unnamed

import com.belvetec.ang.dto.entities.ProfileItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PingCheckJob(
    val group: PolicyState,
    val vm: VpnViewModel,
    val event: PingMeasured,
    val item: ProfileItem,
    completion: Continuation<Any?>?,
    val kind: Int
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean =
        group.profiles[event.result.guid] == item && MmkvStore.decodeProfile(event.result.guid) == item
}
