/*
 * What a finished server test may do to its subscription (the settings "remove invalid after test"
 * and "sort after test"): removeInvalid drops the servers whose last test gave no delay (0 or
 * less) and answers how many; sortByTestResults orders the servers by their last delay, the
 * fastest first, the ones without a delay last in their order. Other names: ServerManager
 * (SubscriptionUpdateService), SubscriptionHelper.removeInvalid/sortAfterTest (SwitchContinuation).
 */
package unnamed

import com.tencent.mmkv.MMKV

object ServerActions {
    private fun delay(guid: String): Long = MmkvStore.getServerAffiliation(guid)?.testDelayMillis ?: 0L

    @JvmStatic
    fun removeInvalid(subId: String): Int {
        val guids = MmkvStore.getSubscriptionProfiles(subId)
        val invalid = guids.filter { delay(it) <= 0L }
        for (guid in invalid) {
            MMKV.mmkvWithID("PROFILE_FULL_CONFIG").removeValueForKey(guid)
            MMKV.mmkvWithID("SERVER_AFF").removeValueForKey(guid)
        }
        MmkvStore.saveSubscriptionProfiles(subId, guids - invalid.toSet())
        return invalid.size
    }

    @JvmStatic
    fun sortByTestResults(subId: String) {
        val guids = MmkvStore.getSubscriptionProfiles(subId)
        val (measured, rest) = guids.partition { delay(it) > 0L }
        MmkvStore.saveSubscriptionProfiles(subId, measured.sortedBy { delay(it) } + rest)
    }
}
