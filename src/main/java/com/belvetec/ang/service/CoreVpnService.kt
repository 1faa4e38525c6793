/*
 * The VPN service of the core (started by CoreLogger.startService in VPN mode, after the system's
 * VPN consent). A start runs the core on the selected server (CoreHolder.startCore: the core's
 * config, its request receiver, the 31/32 answer to the app), then asks the system for the VPN
 * interface. Where the platform gives none (establish answers null, as under Robolectric) the
 * interface is left out and logged; the core keeps running. stopService (CoreActionReceiver key
 * 4, a revoked VPN) stops the core (41) and the service. The connection owner lookup
 * (ConnectionOwnerFinder) goes to the core; after device idle VpnServiceCallback kind 1
 * (handleAction) hands the VPN the current network again. With pref_root_lan_sharing on, the
 * LAN's traffic is shared through root rules (ChainedBlock kind 10; a refusal only rolls them back).
 * While it runs, `monitor` (NetworkMonitor) watches the default network, the upstream one for this
 * app kept out of its tunnel: 2 s after a change it hands the VPN the current network, as after
 * device idle. `coreState` is the core it runs;
 * `activeCount` counts live instances.
 */
package com.belvetec.ang.service

import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.util.Log
import java.net.InetAddress
import com.belvetec.ang.enums.NotificationChannelType
import libv2ray.CoreController
import online.lanvetro.ter.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.ChainedBlock
import unnamed.ConnectionOwnerFinder
import unnamed.CoreHolder
import unnamed.CoreManager
import unnamed.MmkvStore
import unnamed.NetworkMonitor
import unnamed.NotificationHelper
import unnamed.VpnServiceCallback

class CoreVpnService : VpnService(), CoreManager {
    @JvmField
    var coreState: CoreController = CoreHolder.controller
    private var tun: ParcelFileDescriptor? = null
    @JvmField
    var monitor: NetworkMonitor? = null

    override fun onCreate() {
        super.onCreate()
        activeCount++
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        NotificationHelper.showForeground(this, NotificationChannelType.VPN_SERVICE, getString(R.string.app_name), getString(R.string.ter_status_on), null)
        coreState.setProcessFinder(ConnectionOwnerFinder(this))
        if (!CoreHolder.startCore(this)) {
            stopService()
            return START_NOT_STICKY
        }
        CoreHolder.idleListener = VpnServiceCallback(this, 1)
        if (monitor == null) {
            val connectivity = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            monitor = NetworkMonitor(connectivity, CoreHolder.scope, VpnServiceCallback(this, 1)).also {
                connectivity.registerDefaultNetworkCallback(it.networkCallback)
                it.started = true
            }
        }
        if (MmkvStore.settings().decodeBool("pref_root_lan_sharing", false)) {
            @Suppress("UNCHECKED_CAST")
            CoreHolder.scope.launch(block = ChainedBlock(this, null, 10.toByte()) as suspend CoroutineScope.() -> Unit)
        }
        if (tun == null) {
            tun = try {
                val builder = Builder().setSession(getString(R.string.app_name)).setMtu(1500)
                    .addAddress(InetAddress.getByName("10.10.14.1"), 30).addRoute(InetAddress.getByName("0.0.0.0"), 0)
                applyPerApp(builder)
                builder.establish()
            } catch (e: Exception) {
                null
            }
            if (tun == null) {
                AppLogger.print("online.lanvetro.ter", Log.WARN, "StartCore-Manager: VPN interface not established")
            }
        }
        return START_STICKY
    }

    /**
     * The per-app settings (the Bypass screen, the advanced per-app list): with pref_per_app_proxy
     * on, the apps of pref_per_app_proxy_set go around the tunnel in bypass mode
     * (pref_bypass_apps), else only they go through it. This app always goes around it. An app
     * that is not installed is skipped.
     */
    private fun applyPerApp(builder: Builder) {
        val settings = MmkvStore.settings()
        val apps = if (settings.decodeBool("pref_per_app_proxy", false)) settings.decodeStringSet("pref_per_app_proxy_set", null).orEmpty() else emptySet()
        val bypass = settings.decodeBool("pref_bypass_apps", false)
        if (apps.isEmpty() || bypass) {
            for (app in apps + packageName) {
                try {
                    builder.addDisallowedApplication(app)
                } catch (e: PackageManager.NameNotFoundException) {
                    AppLogger.print("online.lanvetro.ter", Log.WARN, "StartCore-Manager: no app $app to bypass")
                }
            }
        } else {
            for (app in apps - packageName) {
                try {
                    builder.addAllowedApplication(app)
                } catch (e: PackageManager.NameNotFoundException) {
                    AppLogger.print("online.lanvetro.ter", Log.WARN, "StartCore-Manager: no app $app to route")
                }
            }
        }
    }

    /** After device idle: the VPN's underlying network is the current default network again. */
    fun handleAction() {
        val network = getSystemService(ConnectivityManager::class.java)?.activeNetwork
        setUnderlyingNetworks(if (network != null) arrayOf(network) else null)
    }

    override fun stopService() {
        CoreHolder.stopCore()
        CoreHolder.idleListener = null
        monitor?.let {
            (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it.networkCallback)
            it.job?.cancel()
        }
        monitor = null
        tun?.close()
        tun = null
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun getService(): Service = this

    override fun onRevoke() {
        stopService()
    }

    override fun onDestroy() {
        activeCount--
        if (CoreHolder.serviceRef?.get() === this) {
            CoreHolder.stopCore()
        }
        super.onDestroy()
    }

    companion object {
        @JvmField
        var activeCount = 0
    }
}
