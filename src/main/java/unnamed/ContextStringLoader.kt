package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads a text for the per-app proxy screen from the app: kind 1, the one callers use, is the
 * package list in the asset "proxy_package_name". AppSettingsLambda kind 1 is the same read.
 */
class ContextStringLoader(
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? =
        context.assets.open("proxy_package_name").bufferedReader().use { it.readText() }
}
