/*
 * The server list's repository (AppInitializer builds it on the application; the view model's
 * configManager): the app's strings and the bulk changes of the stored profiles that
 * ConfigActionCoroutine runs. Other names its callers used: Repository (ViewModelFactory2),
 * ConfigManager (ConfigActionCoroutine). The import of pasted text is ConfigImporter.importBatch.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.SubscriptionUpdateResult
import com.belvetec.ang.dto.entities.SubscriptionCache
import kotlinx.coroutines.runBlocking

class AppRepository(val app: AngApplication) {
    companion object {
        /** SuspendTask kind 11: one subscription's update (SubscriptionImport.kt), waited for. */
        @JvmStatic
        fun updateSubscription(cache: SubscriptionCache): SubscriptionUpdateResult = runBlocking { unnamed.updateSubscription(cache) }

        /** SuspendTask kind 11 with no id: every stored subscription, the counts summed. */
        @JvmStatic
        fun updateAllSubscriptions(): SubscriptionUpdateResult =
            MmkvStore.decodeSubscriptions().fold(SubscriptionUpdateResult()) { sum, cache -> sum + updateSubscription(cache) }

        /** SuspendTask kind 24 (another version's personal networks; plain): no body in the build. */
        @JvmStatic
        fun postTrial(flag: Boolean, client: Any?, text: String?): PostResult = throw IllegalStateException("no body for AppRepository.postTrial in the build")
    }

    fun getString(id: Int, vararg args: Any?): String = app.getString(id, *args)

    /**
     * The export (ConfigActionCoroutine kind 0, "Export", title_export_config_count; it named this
     * removeConfigs): the share links of the given profiles, one a line, go to the clipboard.
     * Answers how many profiles had a link.
     */
    fun exportConfigs(guids: List<String>): Int {
        val links = guids.mapNotNull { ProfileSharing.shareLink(it) }
        if (links.isNotEmpty()) {
            val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("", links.joinToString("\n")))
        }
        return links.size
    }

    /** Removes every stored profile; answers how many there were. */
    fun removeAll(): Int {
        val guids = MmkvStore.getProfileIds()
        guids.forEach { MmkvStore.removeServer(it) }
        return guids.size
    }
}
