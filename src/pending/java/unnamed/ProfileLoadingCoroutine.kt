/*
 * Runs one of several view-model tasks, chosen by the challenge byte, as the body of a coroutine.
 * invoke and create both build a fresh instance carrying the same vm and challenge; invokeSuspend
 * then runs the chosen branch straight through and returns its value as the coroutine result.
 * State is shared through vm, ServerStorage prefs and AccessManager. Branch 11 writes vm.profiles
 * and branch 1 reads it, so branch 1 sees only the groups left by the last run of 11. Branch 8
 * publishes bypass-app counts into vm.stateFlow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import com.google.gson.Gson
import com.belvetec.ang.dto.RealPingIdentity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

@Suppress("UNCHECKED_CAST")
class ProfileLoadingCoroutine(
    val vm: VpnViewModel,
    completion: Continuation<Any?>?,
    val challenge: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Binds a new instance to p2 and runs it at once with a Unit result. invokeSuspend has no
     * suspension points, so the value it returns is final.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        ProfileLoadingCoroutine(vm, p2, challenge).invokeSuspend(Result.success(Unit))

    /**
     * value is ignored; only the completion changes between copies, so vm and challenge carry
     * over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ProfileLoadingCoroutine(vm, completion as Continuation<Any?>, challenge)

    // challenge selects which view-model task this instance runs
    override fun invokeSuspend(value: Result<Any?>): Any? {
        // Challenge values with no branch of their own fall to the else branch at the end.
        return when (challenge.toInt()) {
            1 -> {
                // Flattens the guids of every pane in pane order. associateWith keeps one entry
                // per guid, so a guid listed under two panes appears once. Each value is a copy of
                // the stored profile, or null when storage has none.
                val profileGuids = ArrayList<String>()
                for (sub in vm.profiles) {
                    profileGuids.addAll(sub.guids)
                }
                profileGuids.associateWith { guid -> ServerStorage.profile(guid)?.copy() }
            }
            2 -> AccessManager.activeGuid(vm.api)
            3 -> {
                val application = vm.api
                depMatches(application, application.assets)
                Unit
            }
            4 -> {
                AccessManager.refreshState(vm.api)
                Unit
            }
            7 -> {
                // Returns null when there is no current subscription, when it lists no servers, or
                // when any guid lacks a profile or has a different subscriptionId. Once that check
                // passes, requireNotNull below cannot throw.
                val subId = AccessManager.currentSubscriptionId() ?: return null
                val members = AccessManager.currentSubscriptionId()
                    ?.let { ServerStorage.serverList(it).toList() }
                    ?: emptyList()
                val profiles = members.associateWith { guid -> ServerStorage.profile(guid)?.copy() }
                if (profiles.isEmpty()) return null
                if (!profiles.values.all { item -> item != null && item.subscriptionId == subId }) return null
                val bag = AccessManager.activeGuid(vm.api)
                val map = profiles.mapValues { requireNotNull(it.value) }
                val delayUrl = ServerStorage.prefs().getString("pref_delay_test_url")
                // A missing delay-test preference falls back to the built-in default probe
                // address.
                val probeUrl = RealPingIdentity.target(delayUrl ?: "https://www.gstatic.com/generate_204")
                PolicyState(subId, bag, map, probeUrl)
            }
            8 -> {
                val application = vm.api
                // A preference that was never set reads as an empty set.
                val saved = ServerStorage.prefs().getStringSet("pref_per_app_proxy_set", null)?.toSet()
                    ?: emptySet()
                val packageManager = application.packageManager
                // keep only packages that are still installed
                val kept = saved.filter { packageName ->
                    runCatching {
                        // getPackageInfo throws for a package that is no longer installed, and
                        // runCatching turns that into false, so the package is dropped.
                        packageManager.getPackageInfo(packageName, 0)
                        true
                    }.getOrDefault(false)
                }
                val managedKeptSet = withPackage(kept.toSet(), application.packageName)
                val names = BypassApps.installed(application)
                    .filter { it.packageName in managedKeptSet }
                    .map { it.appName }
                // The count is the size of the whole set, but names only cover packages that
                // BypassApps.installed reports, so there can be fewer names than the count.
                vm.stateFlow.update { current ->
                    current.copy(bypassAppCount = managedKeptSet.size, bypassAppNames = names)
                }
                Unit
            }
            9 -> {
                val context = vm.api
                val now = System.currentTimeMillis()
                val info = AccessManager.accessInfo(context)
                val expiresAt = info.expiresAt
                val status = AccessManager.accessStatus(
                    AccessClock.phase(expiresAt, info.startedAt, now),
                    expiresAt,
                    AccessManager.balance(context),
                )
                val hasCandidate = AccessManager.findCandidate(context) != null
                val balance = AccessManager.balance(context)
                // Scales the stored expiry by 1000, so 1700000000 becomes 1700000000000. The
                // status above is given the unscaled expiresAt.
                val expiresAtMillis = AccessManager.accessInfo(context).expiresAt?.let { it * 1000L }
                // plans cached as JSON; unreadable or empty caches count as missing
                val cachedPlans = try {
                    context.getSharedPreferences("ter_cache", Context.MODE_PRIVATE)
                        .getString("plans", null)
                        ?.let { Gson().fromJson(it, PlansResponse::class.java) }
                        ?.takeIf { it.plans.isNotEmpty() }
                } catch (e: Exception) {
                    null
                }
                // Null when there are no cached plans.
                val minPriceRub = cachedPlans?.plans?.minOfOrNull { it.priceRub }
                AccountSummary(
                    status,
                    hasCandidate,
                    balance,
                    expiresAtMillis,
                    minPriceRub,
                    AccessManager.pause(context),
                    loadExtras(context),
                )
            }
            10 -> AccessManager.pause(vm.api)
            11 -> {
                // Groups the current subscription's servers by the remark text before the first "
                // · ". For example, "  Russia · 2 " trims to "Russia · 2", the separator is found
                // at 6, and the label becomes "Russia".
                val subId = AccessManager.currentSubscriptionId()
                val guids = if (subId != null) {
                    ServerStorage.serverList(subId).toList()
                } else emptyList()
                val rows = guids.map { guid ->
                    guid to ServerStorage.profile(guid)?.remarks
                }
                val groups = LinkedHashMap<String, MutableList<String>>()
                for ((guid, remarks) in rows) {
                    var raw = remarks.orEmpty().trim()
                    val separator = raw.indexOf(" \u00b7 ")
                    // A separator at index 0 is not treated as a split, so such remarks keep their
                    // full text.
                    if (separator > 0) {
                        raw = raw.substring(0, separator).trim()
                    }
                    // Servers whose label or guid is empty are skipped rather than grouped under
                    // an empty key.
                    if (raw.isEmpty() || guid.isEmpty()) continue
                    // LinkedHashMap keeps groups in first-seen order, and guids within a group in
                    // list order.
                    groups.getOrPut(raw) { ArrayList() }.add(guid)
                }
                // isRussian is true for labels that start with the fixed prefix, or with "Россия"
                // or "Russia" in any letter case.
                vm.profiles = groups.map { (label, members) ->
                    Pane(
                        group = label,
                        guids = members,
                        isRussian = label.startsWith("\uD83C\uDDF7\uD83C\uDDFA") ||
                                label.startsWith("Россия", ignoreCase = true) ||
                                label.startsWith("Russia", ignoreCase = true),
                    )
                }
                Unit
            }
            // Branches 12, 14 and 15 make the same call and return its value.
            12 -> { AccessManager.deps(vm.api) }
            13 -> { AccessManager.unsafeContains(vm.api) }
            14 -> { AccessManager.deps(vm.api) }
            15 -> { AccessManager.deps(vm.api) }
            16 -> {
                val application = vm.api
                // first run only: route every listed app around the tunnel
                if (ServerStorage.prefs().getString("ter_bypass_init_v1").isNullOrEmpty()) {
                    // Every package that BypassApps.installed lists is stored, replacing any saved
                    // set.
                    val packages = BypassApps.installed(application).map { it.packageName }.toSet()
                    ServerStorage.prefs()
                        .putStringSet("pref_per_app_proxy_set", packages.toMutableSet())
                    ServerStorage.prefs().putBoolean("pref_per_app_proxy", true)
                    ServerStorage.prefs().putBoolean("pref_bypass_apps", true)
                    // The marker is written last, so if an earlier write fails, the initialisation
                    // runs again on the next call.
                    ServerStorage.prefs().putString("ter_bypass_init_v1", "1")
                }
                Unit
            }
            6, 17, 18 -> {
                // Branches 6, 17 and 18 return whether a trial code is present.
                AccessManager.getTrialCode(vm.api) != null
            }
            0 -> {
                AccessManager.findCandidate(vm.api)
            }
            5 -> {
                // Does the same thing as branch 4.
                AccessManager.refreshState(vm.api)
                Unit
            }
            else -> {
                AccessManager.unsafeContains(vm.api)
            }
        }
    }
}
