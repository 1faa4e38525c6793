/*
 * Robolectric tests of root mode through the device's su, which refuses. A root-mode start must
 * run its rule scripts, log the refusal, roll back and stop with the core down. The root probe
 * must answer no, and the update idle probe must report install safety for a stopped core, a
 * running one and root mode. The su calls are read back from the log named by TER_SU_LOG.
 */
package com.belvetec.ang.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.ResultReceiver
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import android.system.StructStat
import java.io.File
import java.io.FileDescriptor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowOs
import org.robolectric.shadows.ShadowLog
import unnamed.ConfigImporter
import unnamed.AppUiUtils
import unnamed.CoreHolder
import unnamed.CoreLogger
import unnamed.InstallSafety
import unnamed.MmkvStore

/**
 * Robolectric's stat answers for any path; the platform's lstat fails with ENOENT for a missing
 * one. Its other shadowed calls go on to Robolectric's ShadowOs.
 */
@Implements(Os::class)
class PlatformLstat {
    companion object {
        @JvmStatic
        @Implementation
        fun lstat(path: String): StructStat {
            if (!File(path).exists()) throw ErrnoException("lstat", OsConstants.ENOENT)
            // stat follows symbolic links, so an existing link reports its target's metadata.
            return Os.stat(path)
        }

        /**
         * Reflection finds ShadowOs's only declared method with that name, opens it and calls it
         * statically. single throws if there is none or more than one.
         */
        private fun shadowOs(name: String, vararg args: Any): Any =
            ShadowOs::class.java.declaredMethods.single { it.name == name }.apply { isAccessible = true }.invoke(null, *args)

        @JvmStatic
        @Implementation
        fun sysconf(name: Int): Long = shadowOs("sysconf", name) as Long

        @JvmStatic
        @Implementation
        fun lseek(fd: FileDescriptor, offset: Long, whence: Int): Long = shadowOs("lseek", fd, offset, whence) as Long
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlatformLstat::class])
class RootModeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val heard = ArrayList<Int>()
    /**
     * getenv returns null when TER_SU_LOG is unset, and File(null) then throws, so every test in
     * the class needs that variable.
     */
    private val suLog = File(System.getenv("TER_SU_LOG"))

    /** The scripts the device's su (stubs/bin/su) was handed, in order: file name and text. */
    private fun scripts(): List<Pair<String, String>> = if (!suLog.exists()) emptyList() else
        suLog.readText().split(Regex("^\\$ ", RegexOption.MULTILINE)).drop(1)
            .map { it.substringBefore('\n').substringAfterLast('/') to it.substringAfter('\n') }

    @Before
    fun selectServer() {
        CoreHolder.controller.stopLoop()
        // One vless server is imported into subscription sub1, and its first profile becomes the
        // selected server.
        ConfigImporter.importBatch(true, "vless://id-1@127.0.0.1:9?encryption=none#Germany", "sub1")
        MmkvStore.setSelectServer(MmkvStore.getSubscriptionProfiles("sub1")[0])
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                heard.add(intent.getIntExtra("key", 0))
            }
        }, IntentFilter(CoreLogger.UI_ACTION))
        // The log is deleted after setup so scripts() sees only the su calls of the test body. A
        // missing log reads as no calls.
        suLog.delete()
    }

    @After
    fun stopCore() {
        // Leaves the core stopped after each test, as the setup also does before one.
        CoreHolder.controller.stopLoop()
    }

    /**
     * Polls for up to ten seconds and fails with "timed out". Each pass idles the main looper so
     * that posted main-thread work, including broadcast delivery to the receiver, runs.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000L
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun rootModesStartReportsTheRefusalRollsBackAndStops() {
        MmkvStore.settings().encode("pref_mode", "Proxy only")
        MmkvStore.settings().encode("pref_root_mode_enabled", true)
        // No speed monitor (another test may have left it on): it would be heard first (9001).
        MmkvStore.settings().encode("pref_speed_enabled", false)
        CoreLogger.startService(app)
        // The shadow records the started service's intent, which must name CoreRootService. The
        // same intent then builds the service with start id 1.
        val started = shadowOf(app).nextStartedService
        assertEquals(CoreRootService::class.java.name, started.component!!.className)
        val controller = Robolectric.buildService(CoreRootService::class.java, started).create().startCommand(0, 1)
        until { shadowOf(controller.get()).isStoppedBySelf }

        // The old rules are cleared, the setup is refused by the device and cleared again.
        assertEquals(listOf("clear_rules.sh", "setup_rules.sh", "clear_rules.sh"), scripts().map { it.first })
        // The setup script is the second call. It must add the fwmark routing rule and the OUTPUT
        // jump into CORE_FILTER.
        val setup = scripts()[1].second
        assertTrue(setup, setup.contains("ip rule add fwmark 0x2024 lookup 2024") && setup.contains("-A OUTPUT -j CORE_FILTER"))
        val logged = ShadowLog.getLogsForTag("example.app.client").map { it.msg }
        assertEquals(
            listOf(
                "RootProxyManager: setup failed, rolling back:\n/system/bin/sh: su: not found\n",
                "StartCore-Root: failed to start root mode, stopping",
            ),
            logged,
        )
        // The system ends the stopped service: the core stops and the app hears it (31 started, 41 stopped).
        controller.destroy()
        until { heard.contains(41) }
        assertFalse(CoreHolder.controller.isRunning)
        assertEquals(listOf(31, 41), heard)
    }

    @Test
    fun theSuProbeAsksTheDevicesSuAndFindsNoRoot() {
        assertFalse(AppUiUtils.isRootAvailable())
        // The probe hands su exactly one command, id -u, logged with its "$ " prefix.
        assertEquals("$ id -u\n", suLog.readText())
    }

    /** Asks the idle probe as UpdateManager does and waits for its answer. */
    private fun probe(): Pair<Int, Bundle?> {
        val answer = LinkedBlockingQueue<Pair<Int, Bundle?>>()
        // A ResultReceiver with no handler runs onReceiveResult on the sending thread, and the
        // queue carries the answer to the test thread.
        val receiver = object : ResultReceiver(null) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                answer.put(resultCode to resultData)
            }
        }
        val intent = Intent(app, TerUpdateIdleService::class.java).putExtra("requestId", "r1").putExtra("updateIdleResult", receiver)
        val controller = Robolectric.buildService(TerUpdateIdleService::class.java, intent).create().startCommand(0, 7)
        // Waits up to ten seconds, and a missing answer fails through !!.
        val result = answer.poll(10, TimeUnit.SECONDS)!!
        // Waits until the service stops itself with start id 7, the one passed to startCommand,
        // before destroying it.
        until { shadowOf(controller.get()).stopSelfResultId == 7 }
        controller.destroy()
        return result
    }

    @Test
    fun theIdleProbeAnswersSafeWithTheCoreStoppedActiveWithItRunningUnprovenWhenRootCannotTell() {
        // With the core stopped the answer is safe, echoes the request id and runs no su script.
        val (code, data) = probe()
        assertEquals(InstallSafety.SAFE_TO_INSTALL.ordinal, code)
        assertEquals("r1", data!!.getString("requestId"))
        assertTrue(scripts().isEmpty())

        // With a core loop running on an empty config, the answer is active.
        CoreHolder.controller.startLoop("{}")
        assertEquals(InstallSafety.ACTIVE.ordinal, probe().first)
        CoreHolder.controller.stopLoop()

        // In root mode the kernel rules are asked of the root shell, which the device refuses.
        MmkvStore.settings().encode("pref_root_mode_enabled", true)
        assertEquals(InstallSafety.UNPROVEN.ordinal, probe().first)
        // Only the idle verification script is handed to su.
        assertEquals("verify_update_idle.sh", scripts().single().first)
    }
}
