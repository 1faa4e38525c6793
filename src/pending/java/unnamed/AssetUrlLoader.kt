/*
 * Builds the asset download list, pairs entries with files already in dir and publishes both, and
 * offers checks that tell whether cached config, ping and environment keys still hold.
 */
package unnamed

import android.app.Application

import com.belvetec.ang.dto.ConfigResult
import com.belvetec.ang.dto.RealPingIdentity
import com.belvetec.ang.dto.entities.AssetUrlCache
import com.belvetec.ang.dto.entities.AssetUrlItem
import com.belvetec.ang.dto.entities.ProfileItem

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class AssetUrlLoader {
    private val defaultUrl: String = "https://www.gstatic.com/generate_204"

    suspend fun loadAssets(source: AssetSource, repo: String, dir: File, scope: CoroutineScope) {
        val existingUrls: List<AssetUrlCache> = AppSettings.decodeAssetUrls()
        // A builtin name is missing when no cached entry has the same remarks; an empty cache
        // makes every builtin name missing.
        val missingAssets = source.builtinAssetNames.filter { name ->
            existingUrls.isEmpty() || existingUrls.none { it.assetUrl.remarks == name }
        }
        // Each missing name gets a fixed entry with a "builtin:" guid and a release download
        // location built from repo, with trailing slashes trimmed from the base.
        val assetUrls = missingAssets.map { name ->
            AssetUrlCache(
                guid = "builtin:" + name,
                assetUrl = AssetUrlItem(
                    remarks = name,
                    url = StringBuilder(
                        String.format(
                            "https://github.com/%s/releases/latest/download",
                            repo
                        ).trimEnd('/')
                    ).apply {
                        val path = name.trimStart('/')
                        // Leading slashes are dropped from the name before joining with one slash;
                        // an empty name leaves the base unchanged.
                        if (path.isNotEmpty()) {
                            append('/')
                            append(path)
                        }
                    }.toString(),
                    isFixed = true
                )
            )
        }

        // This asset is always fetched from its own release location
        val allAssetUrlItems = (assetUrls + existingUrls).map {
            // Matching is by remarks, so a cached user entry with this name is overridden too.
            if (it.assetUrl.remarks == "geoip-only-cn-private.dat") {
                it.copy(
                    assetUrl = it.assetUrl.copy(
                        url = "https://raw.githubusercontent.com/Loyalsoldier/geoip/release/geoip-only-cn-private.dat"
                    )
                )
            } else {
                it
            }
        }

        // listFiles returns null when dir is missing or not a directory, which is treated as no
        // files.
        val lightAssets = (dir.listFiles() ?: emptyArray())
            .associateBy { it.name }

        // Only entries whose remarks equal a file name get size and modification time, keyed by
        // guid; on a repeated guid the later entry wins in toMap.
        val updates = allAssetUrlItems.mapNotNull {
            lightAssets[it.assetUrl.remarks]?.let { light ->
                it.guid to FileAttributes(
                    size = light.length(),
                    lastUpdate = light.lastModified()
                )
            }
        }.toMap()

        // Throws if the scope was cancelled, so a stale result is never published.
        scope.ensureActive()

        source.assetState.value = AssetUpdateResult(
            assets = allAssetUrlItems,
            updates = updates
        )
    }

    suspend fun launchFeeds(scope: CoroutineScope, host: CollectorHost, primary: PrimaryFeed, secondary: SecondaryFeed) {
        // UNDISPATCHED runs each job in the caller until its first suspension, so the primary feed
        // starts before the secondary one is launched.
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = PrimaryFeedJob(host, primary))
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = SecondaryFeedJob(host, secondary))
    }

    // True when the generated config still matches the cached profile and policy keys
    suspend fun isConfigCached(holder: AppContextHolder, guid: String, profile: ProfileItem, key: ConfigCacheKey): Boolean {
        val application: Application = holder.application
        val result: ConfigResult = ConfigGenerator.buildConfig(application, guid, profile)
        if (!result.status) {
            return false
        }
        if (RealPingIdentity.profile(profile) != key.profile) {
            return false
        }
        val content = result.content
        val testUrl = AppSettings.settingsStorage().decodeString("pref_delay_test_url")
        return RealPingIdentity.policy(content, testUrl ?: defaultUrl) == key.policy
    }

    // True when environment, stored profile and test target still match the cached ping key
    suspend fun isPingCached(key: PingCacheKey, holder: AppContextHolder, entry: ServerEntry, profile: ProfileItem): Boolean {
        val coreSignature = EnvironmentInfo.coreSignature()
        if (coreSignature != key.coreSignature || EnvironmentInfo.appSignature(holder.application) != key.appSignature) {
            return false
        }
        // Requires entry to be a CachedServerEntry; any other type throws here.
        val cached = entry as CachedServerEntry
        if (AppSettings.decodeServerConfig(cached.server.guid) != profile) {
            return false
        }
        val testUrl = AppSettings.settingsStorage().decodeString("pref_delay_test_url")
        // Server readiness is only checked once the test target matches.
        return RealPingIdentity.target(testUrl ?: defaultUrl) == key.target &&
            ConfigGenerator.isServerReady(holder.application, cached.server)
    }

    suspend fun hasEnvironmentChanged(
        holder: AppContextHolder,
        snapshot: EnvironmentSnapshot,
        coreSignature: String,
        appSignature: String
    ): Boolean {
        val current = EnvironmentInfo.snapshot(holder.application)
        // A null current snapshot counts as a change unless the stored key is also null.
        return current?.key() != snapshot.key() ||
            EnvironmentInfo.coreSignature() != coreSignature ||
            EnvironmentInfo.appSignature(holder.application) != appSignature
    }
}
