/*
 * The home view model's receiver on "online.lanvetro.ter.action.activity" (kind 4): the core's
 * traffic broadcast (key 9001) carries "up|down" in "content", which becomes speedUp/speedDown.
 * Stands for the default case of ActionReceiver, whose other kinds (power, battery, storage, tile)
 * need classes not in the build. Other name: ActionReceiver in VpnViewModel.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.update

class TrafficReceiver(val vm: VpnViewModel, val kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null || intent.getIntExtra("key", 0) != 9001) return
        val content = intent.getStringExtra("content") ?: return
        // Only the first two parts are read. If either is missing or does not parse as a long,
        // the whole update is dropped.
        val parts = content.split('|')
        val up = parts.getOrNull(0)?.toLongOrNull() ?: return
        val down = parts.getOrNull(1)?.toLongOrNull() ?: return
        vm.uiState.update { it.copy(speedUp = up, speedDown = down) }
    }
}
