/*
 * What the server list shows (ChatController.uiState): the subscription groups and the one shown,
 * whether all groups show at once (pref_group_all_display), the core's running state, whether a
 * test of all servers runs, the shown group's rows, the selected profile, the two display prefs
 * (pref_confirm_remove, pref_double_column_display) and the search text. Other name its callers
 * used: MainUiState (MainActivity: selectedConfig = selectedGuid).
 */
package unnamed

import com.belvetec.ang.dto.GroupMapItem
import com.belvetec.ang.dto.entities.ServersCache

data class MainState(
    @JvmField val groups: List<GroupMapItem> = emptyList(),
    @JvmField val groupId: String = "",
    @JvmField val groupAllDisplay: Boolean = false,
    @JvmField val isRunning: Boolean = false,
    @JvmField val isTesting: Boolean = false,
    @JvmField val servers: List<ServersCache> = emptyList(),
    @JvmField val selectedGuid: String? = null,
    @JvmField val confirmRemove: Boolean = false,
    @JvmField val doubleColumn: Boolean = false,
    @JvmField val query: String = "",
) {
    companion object {
        /**
         * copy as its Java callers call it (ProfileEditorResultCallback): a set bit of mask keeps
         * that field of state (bit 0 groups ... bit 9 query), a clear bit takes the given value.
         */
        @JvmStatic
        fun copy(
            state: MainState, groups: List<GroupMapItem>?, groupId: String?, groupAllDisplay: Boolean?, isRunning: Boolean,
            isTesting: Boolean, servers: List<ServersCache>?, selectedGuid: String?, confirmRemove: Boolean,
            doubleColumn: Boolean, query: String?, mask: Int,
        ): MainState = MainState(
            if (mask and 1 != 0) state.groups else groups!!,
            if (mask and 2 != 0) state.groupId else groupId!!,
            if (mask and 4 != 0) state.groupAllDisplay else groupAllDisplay!!,
            if (mask and 8 != 0) state.isRunning else isRunning,
            if (mask and 16 != 0) state.isTesting else isTesting,
            if (mask and 32 != 0) state.servers else servers!!,
            if (mask and 64 != 0) state.selectedGuid else selectedGuid,
            if (mask and 128 != 0) state.confirmRemove else confirmRemove,
            if (mask and 256 != 0) state.doubleColumn else doubleColumn,
            if (mask and 512 != 0) state.query else query!!,
        )
    }
}
