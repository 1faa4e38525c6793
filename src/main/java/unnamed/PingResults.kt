/*
 * Checks one ping result of the test service before it is kept and sent: it must still belong to
 * the profile stored under its guid (RealPingIdentity.matches: the profile key, and for a delay
 * taken through the core the policy and target keys of the profile's config now). A result for
 * an edited or removed profile fails, and the test ends as "error".
 */
package unnamed

import android.content.Context
import com.belvetec.ang.dto.RealPingIdentity
import com.belvetec.ang.dto.RealPingResult

object PingResults {
    @JvmStatic
    fun record(context: Context, result: RealPingResult): Boolean {
        val profile = MmkvStore.decodeProfile(result.guid) ?: return result.profileKey == null && result.delayMillis == -2L
        val testUrl = MmkvStore.settings().decodeString("pref_delay_test_url") ?: "https://www.gstatic.com/generate_204"
        val config = if (result.policyKey != null) ConfigFetcher.buildConfig(context, result.guid, profile).content else null
        return RealPingIdentity.INSTANCE.matches(profile, result.profileKey, config, testUrl, result.policyKey, result.targetKey, result.delayMillis)
    }
}
