/*
 * The geo-asset state that GeoAssetDownloader and DiagnosticsWorker kind 2 read from
 * UserAssetActivity (the geo-file screen, in no file of the tree): its asset list, and the
 * result of a download. Called members only.
 */
package unnamed

import com.belvetec.ang.dto.entities.AssetUrlCache
import kotlinx.coroutines.flow.MutableStateFlow

/** The assets shown, as one list. */
class AssetList(@JvmField val items: List<AssetUrlCache>)

/** Holds the asset list as a state. */
class AssetStore {
    @JvmField
    val state = MutableStateFlow(AssetList(emptyList()))
}

/** The screen's state: its assets. */
class AssetState {
    @JvmField
    val assets = AssetStore()
}

/** A download's outcome: the names that failed, the count downloaded and the count failed. */
class DownloadResult(@JvmField val failedNames: List<String>, @JvmField val count: Int, @JvmField val failedCount: Int)
