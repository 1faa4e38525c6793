/*
 * The two probes of a connection attempt, run on the IO dispatcher. Stands for AppTaskCoroutine
 * cases 6 and 7 (the rest of that class is thirteen unrelated bodies).
 * Kind 6 (`verifyActiveProfile`): the server the core should now run, when every step holds: a
 * selected guid with a profile in the group and a counted measurement, and the stored profile
 * still equal to the group's. The tree also compares the policy key of the core config built for
 * it (ConfigFetcher, not in the build); here the measurement's profile key is compared with the
 * stored profile's.
 * Kind 7 (`pingProfileWithRetry`): whether a connection test shows the core running `expected`:
 * it is the selected guid, belongs to the group, is the guid the test ran through, and the test
 * gave a delay of zero or more.
 */
package unnamed

import com.belvetec.ang.dto.ConnectionTestResult
import com.belvetec.ang.dto.RealPingIdentity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProbeJob private constructor(
    val group: PolicyState?,
    val vm: VpnViewModel?,
    val choice: String,
    val expected: String?,
    val result: ConnectionTestResult?,
    val kind: Int
) : suspend (CoroutineScope) -> Any? {

    constructor(group: PolicyState, vm: VpnViewModel, choice: String, completion: Continuation<Any?>?, kind: Int) :
        this(group, vm, choice, null, null, kind)

    constructor(expected: String, groupId: String, result: ConnectionTestResult?, completion: Continuation<Any?>?, kind: Int) :
        this(null, null, groupId, expected, result, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 6) {
            val group = group!!
            val selectedId = MmkvStore.getSelectServer() ?: return null
            val activeCfg = group.profiles[selectedId] ?: return null
            val probe = vm!!.realPingTester.results(group, choice == "")[selectedId] ?: return null
            val current = MmkvStore.decodeProfile(selectedId)
            if (current != activeCfg || RealPingIdentity.INSTANCE.profile(current) != probe.profileKey) return null
            return ProbeTarget(choice, selectedId, probe.profileKey)
        }
        val currentTag = MmkvStore.getSelectServer()
        if (currentTag != expected || expected == null) return false
        // Here `choice` is the group's subscription id.
        val groupSet = MmkvStore.getSubscriptionProfiles(choice).toSet()
        val latencyMs = result?.delayMillis
        return latencyMs != null && groupSet.contains(expected) && result.runningProfileGuid == expected && latencyMs >= 0
    }
}
