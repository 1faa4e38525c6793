/*
 * The quick-settings tile of the VPN. setState shows the core's state that ActionReceiver kind 3
 * hears from the services (2 active, 1 inactive).
 */
package com.belvetec.ang.service

import android.service.quicksettings.TileService

class QSTileService : TileService() {
    fun setState(state: Int) {
        val tile = qsTile ?: return
        tile.state = state
        tile.updateTile()
    }
}
