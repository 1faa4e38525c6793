/*
 * The geo-asset state that GeoAssetDownloader, DiagnosticsWorker kind 2 and AssetUrlRefresher read
 * from UserAssetActivity (the geo-file screen, in no file of the tree): its asset list with the
 * files' size and date, and the result of a download. Called members only.
 */
package unnamed

import com.belvetec.ang.dto.entities.AssetUrlCache
import kotlinx.coroutines.flow.MutableStateFlow

/** A file of an asset: its size and last change. Other name: FileAttributes (AssetUrlLoader). */
class FileStat(@JvmField val size: Long, @JvmField val lastModified: Long)

/**
 * The assets shown (builtin ones first, then the custom ones) and the stat of each one whose file
 * is there, by guid. Other names: AssetList (GeoAssetDownloader), AssetUpdateResult (AssetUrlLoader).
 */
class AssetsState(@JvmField val items: List<AssetUrlCache>, @JvmField val stats: Map<String, FileStat>)

/**
 * The screen's assets: the builtin file names and the state. Other names: AssetStore (written
 * earlier), AssetSource (AssetUrlLoader).
 */
class AssetsViewModel {
    @JvmField
    val builtinAssetNames = listOf("geosite.dat", "geoip.dat", "geoip-only-cn-private.dat")

    @JvmField
    val state = MutableStateFlow(AssetsState(emptyList(), emptyMap()))
}

/** The screen's state: its assets. */
class AssetState {
    @JvmField
    val assets = AssetsViewModel()
}

/** A download's outcome: the names that failed, the count downloaded and the count failed. */
class DownloadResult(@JvmField val failedNames: List<String>, @JvmField val count: Int, @JvmField val failedCount: Int)

/*
 * AssetUrlRefresher variant 0's types: a text field's input handler and observer (compose
 * internals, RepositorySyncCoroutine's InputScope). Their bodies are in no file of the build.
 */
class InputScope

class InputHandler

class InputObserver

class InputHandlerTask(@JvmField val source: InputScope, @JvmField val handler: InputHandler, @JvmField val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = throw UnsupportedOperationException("compose input")
}

class InputObserverTask(@JvmField val source: InputScope, @JvmField val observer: InputObserver, @JvmField val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = throw UnsupportedOperationException("compose input")
}
