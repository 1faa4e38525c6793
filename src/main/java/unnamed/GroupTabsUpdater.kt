/*
 * Rebuilds the group tabs from stored subscriptions. It turns each subscription into a tab item
 * and drops per-group server, scroll and selection state for groups that no longer exist. It then
 * publishes the tabs and the chosen group into uiState. The chosen group's servers are then loaded
 * and shown, and a background job is launched from that tab's position. Cancellation propagates,
 * other failures are logged, and groupsReady is completed on every exit so waiters are released.
 */
package unnamed

import android.util.Log
import com.belvetec.ang.dto.GroupMapItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

public suspend fun ChatController.setUpGroupTabs(reload: Boolean) {
    val jobCompleter = groupsReady
    try {
        if (reload) {
            // The cache is cleared under groupsLock, the same lock used for the empty-list case
            // below.
            groupsLock.lock()
            try {
                groupCache.clear()
            } finally {
                groupsLock.unlock(null)
            }
        }

        val subscriptions = MmkvStore.decodeSubscriptions()
        val groups = subscriptions
            .map { GroupMapItem(it.guid, it.subscription.remarks) }

        val defaultNode = resolveSelectedGroupId(groups)
        val currentId = groups.mapTo(HashSet()) { it.id }
        // Keeps only keys of current groups; for example, ids {a, b} with stored keys {a, c} leave
        // just a.
        groupServers.keys.retainAll(currentId)
        groupScrollPositions.keys.retainAll(currentId)
        groupSelections.keys.retainAll(currentId)

        // Retries until no other writer changed uiState between the read and the compareAndSet.
        do {
            val current = uiState.value
            val updated = current.copy(groups, defaultNode, MmkvStore.decodeGroupTabSetting())
        } while (!uiState.compareAndSet(current, updated))
        groups.forEach { prepareGroup(it.id) }

        if (groups.isEmpty()) {
            groupsLock.lock()
            try {
                groupCache.clear()
            } finally {
                groupsLock.unlock(null)
            }
            return
        }

        val mappedItems = loadGroupServers(defaultNode, reload)
        showGroupServers(defaultNode, mappedItems)
        if (!jobCompleter.isCompleted) {
            jobCompleter.complete(Unit)
        }
        val activeIndex = groups.indexOfFirst { it.id == defaultNode }
        // A chosen group missing from the list (index -1) falls back to the first tab, index 0.
        val validIndex = ChatController.orderFrom(if (activeIndex < 0) 0 else activeIndex, groups)
        // The trailing 2 leaves the start mode at its default.
        groupsJob = viewModelScope.launch(
            dispatcher,
            CoroutineStart.DEFAULT,
            KeyFetchLoop(validIndex, this, reload, null),
        )
    } catch (throwable: CancellationException) {
        // Rethrown so the generic handler below does not swallow coroutine cancellation.
        throw throwable
    } catch (throwable: Exception) {
        AppLogger.INSTANCE.log(Log.ERROR, "example.client.app", "Failed to set up group tabs", throwable)
    } finally {
        if (!jobCompleter.isCompleted) {
            jobCompleter.complete(Unit)
        }
    }
}
