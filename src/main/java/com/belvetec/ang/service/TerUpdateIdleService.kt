/*
 * Answers an update-idle query from another component: onStartCommand takes a requestId and a
 * ResultReceiver from the intent and launches a ProbeBlock with them, or ends the start when
 * either is missing. checkSafeToInstall takes two snapshots from probeSystemState one second apart
 * and combines their LayoutInvalidator verdicts. probeSystemState reads the core controller, VPN
 * transports and a runtime file. When all three are clear, it runs a generated shell script
 * through RootShell that reports rule, route, link, chain and pid-file findings as marker strings.
 * onDestroy cancels the scope, ending any probe still running.
 */
package com.belvetec.ang.service

import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.IBinder
import android.os.Parcelable
import android.os.ResultReceiver
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import com.belvetec.ang.enums.NotificationChannelType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import online.lanvetro.ter.R
import com.tencent.mmkv.MMKV
import unnamed.MmkvStore
import unnamed.CoreHolder
import unnamed.DispatcherProvider
import unnamed.IdleCheckFiles
import unnamed.InstallSafety
import unnamed.LayoutInvalidator
import unnamed.NotificationHelper
import unnamed.ProbeBlock
import unnamed.ProbeVerdict
import unnamed.RootShell
import unnamed.SessionHolder
import unnamed.SystemState

/**
 * Checks whether Ter is idle: its core is not running, no VPN network is up, its runtime file is
 * absent and, where checked, no Ter routing rules, iptables chains or live helper processes remain.
 */
class TerUpdateIdleService : Service() {
    /**
     * If mainClock() holds a dispatcher, Dispatchers.IO, added later, replaces it; CoroutineScope
     * adds a Job since none is given, which is what scope.cancel in onDestroy cancels.
     */
    val scope = CoroutineScope(DispatcherProvider.mainClock() + Dispatchers.IO)
    val idleCheckLock = SessionHolder()

    /**
     * Covers the untyped getParcelableExtra call used below API level 34.
     */
    @Suppress("DEPRECATION")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        NotificationHelper.showForeground(
            this,
            NotificationChannelType.UPDATE_IDLE_CHECK,
            getString(R.string.app_name),
            getString(R.string.ter_update_preparing),
            null,
        )

        val requestId = intent?.getStringExtra("requestId")
        val result = if (Build.VERSION.SDK_INT >= 34) {
            intent?.getParcelableExtra(
                "updateIdleResult",
                ResultReceiver::class.java,
            )
        } else {
            intent?.getParcelableExtra<Parcelable>("updateIdleResult") as? ResultReceiver
        }
        // With no request id or receiver there is nothing to answer; stopSelfResult(startId)
        // leaves the service running if a newer start is pending.
        if (requestId.isNullOrBlank() || result == null) {
            stopSelfResult(startId)
            return START_NOT_STICKY
        }

        scope.launch(block = ProbeBlock(this@TerUpdateIdleService, startId, requestId, result))
        return START_NOT_STICKY
    }

    /**
     * Samples the system state twice, one second apart. Installing is reported safe only when both
     * samples are safe and equal.
     */
    suspend fun checkSafeToInstall(): InstallSafety {
        val before = probeSystemState()
        val initialSafety = LayoutInvalidator.evaluate(before)
        // A first sample that is ACTIVE or UNPROVEN is returned at once, with no delay and no
        // second sample.
        if (initialSafety != InstallSafety.SAFE_TO_INSTALL) return initialSafety
        delay(1000L)
        val after = probeSystemState()
        val beforeSafety = LayoutInvalidator.evaluate(before)
        val afterSafety = LayoutInvalidator.evaluate(after)
        // ACTIVE in either sample wins. For example, SAFE then ACTIVE gives ACTIVE, SAFE then
        // UNPROVEN gives UNPROVEN, and two SAFE samples that are not equal under SystemState's
        // equals also give UNPROVEN.
        return when {
            beforeSafety == InstallSafety.ACTIVE || afterSafety == InstallSafety.ACTIVE ->
                InstallSafety.ACTIVE

            beforeSafety == InstallSafety.SAFE_TO_INSTALL &&
                afterSafety == InstallSafety.SAFE_TO_INSTALL &&
                before == after -> InstallSafety.SAFE_TO_INSTALL

            else -> InstallSafety.UNPROVEN
        }
    }

    /** Collects a snapshot of Ter's core, VPN, runtime file and kernel routing state. */
    fun probeSystemState(): SystemState {
        // This service has no onCreate of its own, so initialisation runs on every probe.
        MMKV.initialize(this)

        /* - Inspect Ter's local state ----------------------------------- */

        val vpnRunning = CoreHolder.controller.isRunning

        // A missing connectivity service throws here, and the exception leaves probeSystemState to
        // its caller.
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: error("Connectivity manager unavailable")

        // Any network with the VPN transport counts, whichever app owns it.
        val hasVpnNetwork = connectivityManager.allNetworks.any { network ->
            connectivityManager.getNetworkCapabilities(network)?.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN) == true
        }

        // Counts as present unless lstat reports that the file does not exist.
        val autoStartDisabled = try {
            // lstat does not follow a symbolic link, so a dangling link at this path still counts
            // as present.
            Os.lstat(File(filesDir, "ter-local-proxy.rt").absolutePath)
            true
        } catch (error: ErrnoException) {
            // Only ENOENT proves absence; any other errno, such as EACCES, counts as present, as
            // does any other exception.
            error.errno != OsConstants.ENOENT
        } catch (error: Exception) {
            true
        }

        /* - Detect active kernel rules and live helper processes --------------- */

        val hasActiveRules = if (!vpnRunning && !hasVpnNetwork && !autoStartDisabled) {
            // Reached only when the core is stopped, no VPN network exists and the runtime file is
            // absent; otherwise the verdict is CLEAN and the other fields carry the busy state.
            val cacheDir = File(filesDir, "sys_cache")
            val checkFiles = IdleCheckFiles.stateFiles
                .map { File(cacheDir, it) }

            // Outside root mode the shell check only runs when a state file is left over.
            if (!MmkvStore.settings().getBoolean("pref_root_mode_enabled", false) &&
                checkFiles.none { it.exists() }
            ) {
                ProbeVerdict.CLEAN
            } else {
                val chainPidFiles = IdleCheckFiles.chainFiles
                    .map { File(cacheDir, it) }

                val chains = listOf(
                    "CORE_FILTER",
                    "CORE_FWD",
                    "CORE_DNS",
                    "CORE_DNS_OUT",
                    "CORE6_FWD",
                    "CORE6_PRE",
                    "CORE6_FILTER",
                )

                val pidPaths = chainPidFiles.map { it.absolutePath }

                // routeTable is spliced into the shell patterns unquoted; the require in the
                // builder accepts only digits before the routes are read.
                val routeTable = "2024"
                val script = buildString {
                    // Every missing tool or failed read prints TER_UPDATE_UNPROVEN with its own
                    // nonzero exit code, so unreadable state can never end as CLEAN.
                    append("command -v ip >/dev/null 2>&1 || { echo TER_UPDATE_UNPROVEN; exit 40; }\n")
                    append("command -v iptables >/dev/null 2>&1 || { echo TER_UPDATE_UNPROVEN; exit 41; }\n")
                    append("command -v ip6tables >/dev/null 2>&1 || { echo TER_UPDATE_UNPROVEN; exit 42; }\n")
                    append("command -v grep >/dev/null 2>&1 || { echo TER_UPDATE_UNPROVEN; exit 43; }\n")
                    append("v4_rules=\$(ip rule show 2>/dev/null) || { echo TER_UPDATE_UNPROVEN; exit 50; }\n")
                    append("v6_rules=\$(ip -6 rule show 2>/dev/null) || { echo TER_UPDATE_UNPROVEN; exit 51; }\n")
                    require(Regex("[0-9]+").matches(routeTable))
                    append("v4_routes=\$(ip route show table all 2>/dev/null) || { echo TER_UPDATE_UNPROVEN; exit 52; }\n")
                    append("v6_routes=\$(ip -6 route show table all 2>/dev/null) || { echo TER_UPDATE_UNPROVEN; exit 53; }\n")
                    append("links=\$(ip link show 2>/dev/null) || { echo TER_UPDATE_UNPROVEN; exit 54; }\n")
                    // A rule counts only if one line contains both the lookup of routeTable and
                    // fwmark.
                    append("if printf '%s\\n' \"\$v4_rules\" | grep -F 'lookup $routeTable' | grep -F 'fwmark' >/dev/null; then echo TER_UPDATE_ACTIVE; exit 31; fi\n")
                    append("if printf '%s\\n' \"\$v6_rules\" | grep -F 'lookup $routeTable' | grep -F 'fwmark' >/dev/null; then echo TER_UPDATE_ACTIVE; exit 32; fi\n")
                    // The -E pattern needs whitespace or a line end after the number, so a longer
                    // table number with the same leading digits does not match.
                    append("if printf '%s\\n' \"\$v4_routes\" | grep -E '(^|[[:space:]])table[[:space:]]+$routeTable([[:space:]]|\$)' >/dev/null || printf '%s\\n' \"\$v6_routes\" | grep -E '(^|[[:space:]])table[[:space:]]+$routeTable([[:space:]]|\$)' >/dev/null; then echo TER_UPDATE_ACTIVE; exit 33; fi\n")
                    append("if printf '%s\\n' \"\$links\" | grep -F ': utun7788:' >/dev/null; then echo TER_UPDATE_ACTIVE; exit 35; fi\n")
                    // The Kotlin loop writes one read-and-grep pair per chain into this body, so
                    // each table is listed once per chain: 7 chains × 2 tools × 3 tables gives 42
                    // reads.
                    append("for cmd in iptables ip6tables; do for table in mangle nat filter; do\n")
                    for (chain in chains) {
                        append("rules=\$(\$cmd -t \$table -S 2>/dev/null) || { echo TER_UPDATE_UNPROVEN; exit 55; }\n")
                        // A chain counts if any rule jumps to it with -j, goes to it with -g, or
                        // defines it with -N; the -- stops grep from reading the pattern as an
                        // option.
                        append(
                            "if printf '%s\\n' \"\$rules\" | grep -F -- '-j $chain' >/dev/null || printf '%s\\n' \"\$rules\" | grep -F -- '-g $chain' >/dev/null || printf '%s\\n' \"\$rules\" | grep -F -- '-N $chain' >/dev/null; then echo TER_UPDATE_ACTIVE; exit 36; fi"
                        )
                        append('\n')
                    }
                    append("done; done\n")
                    // For pid file n, an absent file is skipped and a live pid gives ACTIVE. An
                    // unreadable file, an empty file or a dead pid prints TER_UPDATE_UNPROVEN_n,
                    // for example TER_UPDATE_UNPROVEN_0 for the first.
                    pidPaths.forEachIndexed { index, path ->
                        append(
                            "if [ -e '$path' ]; then p=\$(cat '$path' 2>/dev/null) || { echo TER_UPDATE_UNPROVEN_$index; exit 39; }; if [ -n \"\$p\" ] && kill -0 \"\$p\" 2>/dev/null; then echo TER_UPDATE_ACTIVE; exit 38; else echo TER_UPDATE_UNPROVEN_$index; exit 39; fi; fi"
                        )
                        append('\n')
                    }
                    // Printed only when no earlier check has exited.
                    append("echo TER_UPDATE_IDLE_CLEAN\n")
                }

                val result = RootShell.runScript(
                    this@TerUpdateIdleService,
                    "verify_update_idle.sh",
                    script,
                )
                // CLEAN needs exit code 0 and the final marker, while ACTIVE is taken from the
                // output alone, whatever the exit code.
                val exitedClean = result.exitCode == 0 && result.output.contains("TER_UPDATE_IDLE_CLEAN")
                when {
                    result.output.contains("TER_UPDATE_ACTIVE") -> ProbeVerdict.ACTIVE
                    !exitedClean -> ProbeVerdict.UNPROVEN
                    else -> ProbeVerdict.CLEAN
                }
            }
        } else {
            ProbeVerdict.CLEAN
        }

        return SystemState(
            vpnRunning = vpnRunning,
            underlyingVpn = hasVpnNetwork,
            autoStartDisabled = autoStartDisabled,
            activeRuntimeState = hasActiveRules,
        )
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /** Cancels the scope and leaves the foreground state. */
    override fun onDestroy() {
        scope.cancel()
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }
}
