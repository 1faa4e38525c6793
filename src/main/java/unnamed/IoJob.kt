/*
 * The view model's IO steps, chosen by `kind`, as coroutine bodies that `withContext(Dispatchers.IO, ...)`
 * runs. Stands for ProfileLoadingCoroutine (its kinds by the same numbers); that class names the
 * missing AccessManager, AccessClock, BypassApps and PlansResponse and can't compile whole, so
 * its cases are written here against the stores on main. Where the other version,
 * SetupTaskLambda, holds the same step over MmkvStore, its case is followed: the assets (0), the
 * servers check (1, 7, default), the bypass count (5), the server groups (6), the bypass set-up (9).
 * The account summary (9) rates the subscription as SubscriptionUtils.describeSubscription does.
 */
package unnamed

import com.belvetec.ang.dto.RealPingIdentity
import com.google.gson.JsonParser
import java.time.Instant
import java.time.ZoneId
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class IoJob(val vm: VpnViewModel, completion: Continuation<Any?>?, val kind: Int) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val app = vm.app
        return when (kind) {
            3 -> {
                AppSettings.copyAssets(app, app.assets)
                Unit
            }
            // Kind 5 does the same thing as kind 4.
            4, 5 -> {
                AccountManager().refreshAccount(app)
                Unit
            }
            // Whether servers were imported: a current subscription id and its URL are both stored.
            6, 17, 18 -> currentSubscriptionId() != null && SecureStore.read(app, "sub_url") != null
            7 -> {
                // Returns null when there is no current subscription, when it lists no servers, or
                // when any guid lacks a profile or has a different subscriptionId.
                val subId = currentSubscriptionId() ?: return null
                val profiles = MmkvStore.getSubscriptionProfiles(subId).associateWith { guid -> MmkvStore.decodeProfile(guid) }
                if (profiles.isEmpty()) return null
                if (!profiles.values.all { item -> item != null && item.subscriptionId == subId }) return null
                val map = profiles.mapValues { requireNotNull(it.value) }
                val delayUrl = MmkvStore.settings().decodeString("pref_delay_test_url")
                // A missing delay-test preference falls back to the built-in default probe address.
                val probeUrl = RealPingIdentity.INSTANCE.target(delayUrl ?: "https://www.gstatic.com/generate_204")
                PolicyState(subId, MmkvStore.getSelectServer(), map, probeUrl)
            }
            8 -> {
                // A preference that was never set reads as an empty set.
                val saved = MmkvStore.settings().decodeStringSet("pref_per_app_proxy_set", null)?.toSet() ?: emptySet()
                val packageManager = app.packageManager
                // keep only packages that are still installed
                val kept = saved.filter { packageName ->
                    runCatching {
                        packageManager.getPackageInfo(packageName, 0)
                        true
                    }.getOrDefault(false)
                }
                // The app's own package is always added, so the count shown is at least one.
                val managedKeptSet = kept.toSet() + app.packageName
                val names = PerAppProxyDefaults.listInstalledApps(app)
                    .filter { it.pkg in managedKeptSet }
                    .map { it.title }
                vm.uiState.update { it.copy(bypassCount = managedKeptSet.size, bypassNames = names) }
                Unit
            }
            9 -> {
                val account = app.getSharedPreferences("ter_account", 0)
                // A stored expire of 0 or less means no known expiry.
                val expiresAt = account.getLong("expire", 0L).takeIf { it > 0L }
                val status = accountChip(expiresAt, account.getBoolean("has", false), System.currentTimeMillis())
                val hasCandidate = SecureStore.read(app, "trial_code") != null
                val balance = account.getLong("trial_until", 0L)
                // Scales the stored expiry by 1000, so 1700000000 becomes 1700000000000.
                val expiresAtMillis = expiresAt?.let { it * 1000L }
                // plans cached as JSON; unreadable or empty caches count as missing
                val minPriceRub = try {
                    app.getSharedPreferences("ter_cache", 0).getString("plans", null)
                        ?.let { JsonParser.parseString(it).asJsonObject.getAsJsonArray("plans") }
                        ?.takeIf { it.size() > 0 }
                        ?.minOfOrNull { it.asJsonObject.get("priceRub").asInt }
                } catch (e: Exception) {
                    null
                }
                AccountSummary(status, hasCandidate, balance, expiresAtMillis, minPriceRub, origin(), LeakKind.Unknown)
            }
            10 -> origin()
            11 -> {
                // Groups the current subscription's servers by the remark text before the first
                // " · ". For example, "  Russia · 2 " trims to "Russia · 2" and groups as "Russia".
                val subId = currentSubscriptionId()
                val guids = if (subId != null) MmkvStore.getSubscriptionProfiles(subId) else emptyList()
                val groups = LinkedHashMap<String, MutableList<String>>()
                for (guid in guids) {
                    var raw = MmkvStore.decodeProfile(guid)?.remarks.orEmpty().trim()
                    val separator = raw.indexOf(" \u00b7 ")
                    // A separator at index 0 is not treated as a split.
                    if (separator > 0) {
                        raw = raw.substring(0, separator).trim()
                    }
                    // Servers whose label or guid is empty are skipped.
                    if (raw.isEmpty() || guid.isEmpty()) continue
                    groups.getOrPut(raw) { ArrayList() }.add(guid)
                }
                // The tag is true for labels that start with the flag, or with "Россия" or
                // "Russia" in any letter case.
                vm.profiles = groups.map { (label, members) ->
                    ServerEntry(
                        name = label,
                        guids = members,
                        tag = label.startsWith("\uD83C\uDDF7\uD83C\uDDFA") ||
                                label.startsWith("Россия", ignoreCase = true) ||
                                label.startsWith("Russia", ignoreCase = true),
                    )
                }
                Unit
            }
            16 -> {
                // first run only: route every listed app around the tunnel
                if (MmkvStore.settings().decodeString("ter_bypass_init_v1").isNullOrEmpty()) {
                    val packages = PerAppProxyDefaults.listInstalledApps(app).map { it.pkg }.toSet()
                    MmkvStore.settings().encode("pref_per_app_proxy_set", packages.toMutableSet())
                    MmkvStore.settings().encode("pref_per_app_proxy", true)
                    MmkvStore.settings().encode("pref_bypass_apps", true)
                    // The marker is written last, so a run cut short repeats the whole set-up.
                    MmkvStore.settings().encode("ter_bypass_init_v1", "1")
                }
                Unit
            }
            // The stored code that sign-in has not imported yet.
            else -> SecureStore.read(app, "trial_code")
        }
    }

    private fun currentSubscriptionId(): String? =
        MmkvStore.settings().decodeString("ter_sub_id", "")?.takeIf { it.isNotEmpty() }

    /** Where the subscription comes from; a missing URL and "local:own" both count as Local. */
    private fun origin(): ConfigOrigin {
        val url = SecureStore.read(vm.app, "sub_url")
        if (url != null && url != "local:own") {
            return if (AccountManager.isServiceUrl(url)) ConfigOrigin.Ter else ConfigOrigin.OtherUrl
        }
        return ConfigOrigin.Local
    }

    /** The subscription chip; `expireSeconds` is a Unix time in seconds. */
    private fun accountChip(expireSeconds: Long?, status: Boolean, nowMs: Long): Chip {
        if (!status) return Chip(ChipKind.Unknown, "подписка", null)
        if (expireSeconds == null) return Chip(ChipKind.Active, "подписка активна", null)
        val expiryMs = expireSeconds * 1000L
        // An expiry equal to now already counts as expired.
        if (expiryMs <= nowMs) return Chip(ChipKind.Expired, "подписка истекла", null)
        // Whole days left, rounded down; three days or fewer marks the chip as expiring.
        val daysLeft = Math.floor((expiryMs - nowMs) / 86_400_000.0).toInt()
        val zone = ZoneId.systemDefault()
        val date = Instant.ofEpochMilli(expiryMs).atZone(zone)
        // The year is shown only when the expiry falls in another calendar year.
        val yearSuffix = if (date.year != Instant.ofEpochMilli(nowMs).atZone(zone).year) " " + date.year else ""
        val month = MONTHS[date.monthValue - 1]
        return Chip(if (daysLeft <= 3) ChipKind.Expiring else ChipKind.Active, "до " + date.dayOfMonth + " " + month + yearSuffix, daysLeft)
    }

    companion object {
        // Month names in the genitive case, January first
        private val MONTHS = listOf(
            "января", "февраля", "марта", "апреля", "мая", "июня",
            "июля", "августа", "сентября", "октября", "ноября", "декабря"
        )
    }
}
