/*
 * The quick-settings tile of the VPN. While the tile shows, it listens to the services' messages
 * on "online.lanvetro.ter.action.activity" through ActionReceiver kind 3 (which holds the tile by
 * a SoftReference): 11 running and 31 started make it active (2), 12 not running, 32 failed and
 * 41 stopped inactive (1). It starts inactive and asks a running core for its state (key 1). A
 * click stops the core when the tile is active and starts the core's service otherwise
 * (CoreLogger).
 */
package com.belvetec.ang.service

import android.content.IntentFilter
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import androidx.core.content.ContextCompat
import java.lang.ref.SoftReference
import unnamed.ActionReceiver
import unnamed.CoreLogger

class QSTileService : TileService() {
    private var receiver: ActionReceiver? = null

    fun setState(state: Int) {
        val tile = qsTile ?: return
        tile.state = state
        tile.updateTile()
    }

    override fun onStartListening() {
        super.onStartListening()
        setState(Tile.STATE_INACTIVE)
        receiver = ActionReceiver(SoftReference(this), 3).also {
            ContextCompat.registerReceiver(this, it, IntentFilter(CoreLogger.UI_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        CoreLogger.send(this, 1, "", null)
    }

    override fun onStopListening() {
        receiver?.let { runCatching { unregisterReceiver(it) } }
        receiver = null
        super.onStopListening()
    }

    override fun onClick() {
        super.onClick()
        when (qsTile?.state) {
            Tile.STATE_INACTIVE -> CoreLogger.startService(this)
            Tile.STATE_ACTIVE -> CoreLogger.stop(this)
        }
    }
}
