package unnamed

import com.belvetec.ang.dto.AppInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Turns a package list (one package per line) into the per-app selection. The list names the
 * apps that go through the proxy; with [selectAll] every app but the listed ones does. In bypass
 * mode the selection holds the apps that go around it, so it is the other side.
 */
class AppSelectionResolver(
    private val apps: List<AppInfo>,
    private val keyword: String,
    private val bypass: Boolean,
    private val selectAll: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Set<String> {
    override suspend fun invoke(scope: CoroutineScope): Set<String> {
        val listed = keyword.lines().map { it.trim() }.filter { it.isNotEmpty() }.toHashSet()
        val selected = LinkedHashSet<String>()
        for (app in apps) {
            val proxied = listed.contains(app.packageName) != selectAll
            if (proxied != bypass) {
                selected.add(app.packageName)
            }
        }
        return selected
    }
}
