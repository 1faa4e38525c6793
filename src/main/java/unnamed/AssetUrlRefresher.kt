/*
 * Runs one of two coroutine bodies, chosen by variant. Variant 0 starts an input handler and an
 * input observer on the same source. Any other variant builds the view model's asset list from
 * cached and built-in entries, pairs each entry with its file on disk, and publishes both as one
 * state.
 */
package unnamed

import com.belvetec.ang.dto.entities.AssetUrlCache
import com.belvetec.ang.dto.entities.AssetUrlItem
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

internal class AssetUrlRefresher(
    private val arg0: Any?, private val arg1: Any?, private val arg2: Any?, private val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                val source = arg0 as InputScope
                // UNDISPATCHED runs the handler on the calling thread until it first suspends, so
                // it has started before the observer is launched.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = InputHandlerTask(source, arg1 as InputHandler, 0))
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = InputObserverTask(source, arg2 as InputObserver, 22))
            }
            else -> {
                val viewModel = arg0 as AssetsViewModel
                val cached_values = MmkvStore.decodeAssetUrls()
                val repository = arg1 as String

                // built-in assets that have no cached entry yet
                val redirect_by_remark = viewModel.builtinAssetNames.filterNot { r2 -> cached_values.any { it.assetUrl.remarks == r2 } }
                // Each built-in name without a cached entry gets a new entry whose guid is the
                // name with a builtin: prefix, pointing at the repository's latest-release
                // download of that file; for geosite.dat the URL ends in
                // releases/latest/download/geosite.dat. A name made only of slashes adds no
                // segment.
                val redirect_cache_values = redirect_by_remark.map {
                    val url = buildString {
                        append(String.format("https://github.com/%s/releases/latest/download", repository).trimEnd('/'))
                        val segment = it.trim('/')
                        if (segment.isNotEmpty()) {
                            append('/')
                            append(segment)
                        }
                    }
                    AssetUrlCache("builtin:" + it, AssetUrlItem(
                        it,
                        url,
                        modifyed = true
                    ))
                }
                // Built-in entries come first; the entry with that one remarks value has its URL
                // replaced, whatever it held.
                val merged_and_modified = (redirect_cache_values + cached_values).map {
                    if (it.assetUrl.remarks == "geoip-only-cn-private.dat") it.copy(
                        assetUrl = it.assetUrl.copy(
                            url = "https://raw.githubusercontent.com/Loyalsoldier/geoip/release/geoip-only-cn-private.dat"
                        )
                    ) else it
                }
                // A null result from listFiles is treated as no files.
                val listFiles = (arg2 as File).listFiles().orEmpty()
                val filesByName = listFiles.associateBy { file -> file.name }
                // size and modification time of every asset already present on disk
                val fileStats = merged_and_modified.mapNotNull {
                    // Files are matched by remarks, so an asset with no file gets no stat.
                    val file = filesByName[it.assetUrl.remarks] ?: return@mapNotNull null
                    it.guid to FileStat(file.length(), file.lastModified())
                }.toMap()
                // A cancelled refresh stops here and leaves the current state unchanged.
                scope.ensureActive()
                viewModel.state.value = AssetsState(merged_and_modified, fileStats)
            }
        }
    }

}
