/*
 * The core's service outside VPN mode (CoreLogger.startService starts it when pref_mode is not
 * "VPN"), written from its callers: ChainedBlock kind 5 (the root rules), UpstreamWatcher kind 7
 * and CoreTaskLambda kind 7 (pending). A start runs the core on the selected server
 * (CoreHolder.startCore, answering 31/32 to the app) and, with root mode on
 * (pref_root_mode_enabled), installs the transparent-proxy rules in the background (ChainedBlock
 * kind 5: a refused setup is logged, rolled back and stops the service). Its stop (CoreActionReceiver
 * key 4, or its own stopSelf) stops the core (41) and clears the rules.
 */
package com.belvetec.ang.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.belvetec.ang.enums.NotificationChannelType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import online.lanvetro.ter.R
import unnamed.ChainedBlock
import unnamed.CoreHolder
import unnamed.CoreManager
import unnamed.MmkvStore
import unnamed.NotificationHelper
import unnamed.RootProxyManager

class CoreRootService : Service(), CoreManager {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The root rules' setup job (UpstreamWatcher kind 7 waits for it); null without root mode. */
    @JvmField
    var W: Job? = null

    @Suppress("UNCHECKED_CAST")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        NotificationHelper.showForeground(this, NotificationChannelType.VPN_SERVICE, getString(R.string.app_name), getString(R.string.ter_status_on), null)
        if (!CoreHolder.startCore(this)) {
            stopService()
            return START_NOT_STICKY
        }
        if (MmkvStore.settings().decodeBool("pref_root_mode_enabled", false)) {
            W = scope.launch(block = ChainedBlock(this, null, 5.toByte()) as suspend CoroutineScope.() -> Unit)
        }
        return START_STICKY
    }

    override fun stopService() {
        CoreHolder.stopCore()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun getService(): Service = this

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        scope.cancel()
        if (CoreHolder.serviceRef?.get() === this) {
            CoreHolder.stopCore()
        }
        if (MmkvStore.settings().decodeBool("pref_root_mode_enabled", false)) {
            val context = applicationContext
            CoroutineScope(Dispatchers.IO).launch { RootProxyManager.clearRules(context) }
        }
        super.onDestroy()
    }
}
