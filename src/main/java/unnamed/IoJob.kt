/*
 * The view model's IO steps, chosen by `kind` (the numbers VpnViewModel gives), as coroutine bodies
 * that `withContext(Dispatchers.IO, ...)` runs. The class the numbers belong to,
 * ProfileLoadingCoroutine, waits in src/pending (it names AccessManager, AccessClock, BypassApps and
 * PlansResponse, in no file). The steps that the first commit's SetupTaskLambda holds run as its
 * kinds: 3 the assets (its 0), 6/17/18 whether servers were imported (its 1), 8 the bypass count
 * (its 5), 11 the server groups (its 6), 16 the first-run bypass set-up (its 9). The others are the
 * calls of the stores on main: 4/5 the account sync, 7 the group a latency run measures, 9 the
 * account summary (its chip from SubscriptionUtils.describeSubscription), 10 the subscription's
 * origin, else the stored trial code.
 */
package unnamed

import android.content.Context
import com.belvetec.ang.dto.RealPingIdentity
import com.belvetec.ang.dto.entities.ProfileItem
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class IoJob(val vm: VpnViewModel, completion: Continuation<Any?>?, val kind: Int) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val app = vm.app
        return when (kind) {
            3 -> setupStep(0, scope)
            4, 5 -> {
                AccountManager().refreshAccount(app)
                Unit
            }
            6, 17, 18 -> setupStep(1, scope)
            7 -> measuredGroup()
            8 -> setupStep(5, scope)
            9 -> {
                val account = app.getSharedPreferences("ter_account", Context.MODE_PRIVATE)
                // "expire" is in seconds; 0 or less is no known end.
                val expireSeconds = account.getLong("expire", 0L).takeIf { it > 0L }
                val chip = SubscriptionUtils.describeSubscription(expireSeconds, account.getBoolean("has", false), System.currentTimeMillis())
                AccountSummary(
                    chip,
                    SecureStore.read(app, "trial_code") != null,
                    account.getLong("trial_until", 0L),
                    expireSeconds?.times(1000L),
                    cheapestPlanRub(),
                    origin(),
                    LeakKind.Unknown
                )
            }
            10 -> origin()
            11 -> setupStep(6, scope)
            16 -> setupStep(9, scope)
            else -> SecureStore.read(app, "trial_code")
        }
    }

    /** Runs SetupTaskLambda's kind on the caller's scope and gives its result. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun setupStep(setupKind: Int, scope: CoroutineScope): Any? =
        (SetupTaskLambda(vm, null, setupKind.toByte()) as suspend CoroutineScope.() -> Any?).invoke(scope)

    /**
     * The current subscription's servers with the probe address of a latency run; null when there
     * is no subscription or it lists no server, or one of its servers is stored under another
     * subscription or not at all.
     */
    private fun measuredGroup(): PolicyState? {
        val subId = AccountManager.currentSubscriptionId() ?: return null
        val guids = MmkvStore.getSubscriptionProfiles(subId)
        if (guids.isEmpty()) return null
        val members = LinkedHashMap<String, ProfileItem>()
        for (guid in guids) {
            val item = MmkvStore.decodeProfile(guid)
            if (item == null || item.subscriptionId != subId) return null
            members[guid] = item
        }
        val testUrl = MmkvStore.settings().decodeString("pref_delay_test_url") ?: "https://www.gstatic.com/generate_204"
        return PolicyState(subId, MmkvStore.getSelectServer(), members, RealPingIdentity.INSTANCE.target(testUrl))
    }

    /** The lowest price among the plans AccountManager cached; null without a readable cache. */
    private fun cheapestPlanRub(): Int? {
        val json = vm.app.getSharedPreferences("ter_cache", Context.MODE_PRIVATE).getString("plans", null) ?: return null
        return runCatching { Gson().fromJson(json, Plans::class.java).plans.minOfOrNull { it.priceRub } }.getOrNull()
    }

    /** Where the subscription comes from; a missing URL and "local:own" both count as Local. */
    private fun origin(): ConfigOrigin {
        val url = SecureStore.read(vm.app, "sub_url")
        if (url != null && url != "local:own") {
            return if (AccountManager.isServiceUrl(url)) ConfigOrigin.Ter else ConfigOrigin.OtherUrl
        }
        return ConfigOrigin.Local
    }
}
