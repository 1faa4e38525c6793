/*
 * Robolectric tests for the in-app update flow from the check to the installer. Each test starts
 * with the core loop stopped, an UpdateServer serving a manifest whose signature the app's key did
 * not make plus a small non-package file, and the update base URL pointed at it; @After stops both
 * and puts UpdateManager's private state back to IdleState through reflection. One test clicks the
 * update screen's check button and waits for the request; install() forces a ReadyState offer and
 * runs UpdateManager.install on an IO coroutine while the test thread answers each
 * TerUpdateIdleService start. The last test hands installer status intents straight to
 * TerInstallReceiver.
 */
package online.lanvetro.ter.update

import android.app.Service
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belvetec.ang.service.PlatformLstat
import com.belvetec.ang.service.TerUpdateIdleService
import example.updates.UpdateServer
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import online.lanvetro.ter.R
import online.lanvetro.ter.ui.TerHomeActivity
import unnamed.ApiService
import unnamed.CoreHolder
import unnamed.ErrorState2
import unnamed.IdleState
import unnamed.MmkvStore
import unnamed.ReadyState
import unnamed.UpdateInfo
import unnamed.UpdateManager
import unnamed.UpdateState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlatformLstat::class])
class UpdateInstallTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: UpdateServer
    /**
     * Arbitrary bytes: their hash can be made to match, but they are no signed package, which the
     * certificate check must catch.
     */
    private val apk = "not an android package".toByteArray()

    @Before
    fun startServer() {
        // Stopped first so no test begins with the core running, which would make an install
        // attempt end as ACTIVE.
        CoreHolder.controller.stopLoop()
        val fields = "\"version\":\"9.9\",\"version_code\":\"99\",\"notes_ru\":\"x\"," +
            "\"url_apk\":\"https://updates.example/app/ter.apk\",\"sha256_apk\":\"" + "ab".repeat(32) + "\""
        server = UpdateServer.start(200, "{$fields,\"signature\":\"" + "A".repeat(86) + "==\"}")
        // The file path matches url_apk in the manifest, so a download hits this server.
        server.serve("/app/ter.apk", apk)
        MmkvStore.settings().encode(ApiService.KEY_UPDATE_BASE, server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        CoreHolder.controller.stopLoop()
        @Suppress("UNCHECKED_CAST")
        (UpdateManager::class.java.getDeclaredField("_state").apply { isAccessible = true }.get(null) as MutableStateFlow<UpdateState>).value = IdleState
    }

    /**
     * Flattens the view tree depth-first, each parent before its children, so text lookups can
     * scan every view on screen.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Exact text match; returns null when no TextView shows that string.
     */
    private fun shown(activity: TerHomeActivity, text: String): TextView? =
        views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    @Test
    fun theUpdateScreensCheckRefusesAManifestTheAppsKeyDidNotSign() {
        // The extra makes TerHomeActivity open on its update screen.
        val intent = Intent(app, TerHomeActivity::class.java).putExtra("ter_open", "update")
        val activity = Robolectric.buildActivity(TerHomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The sub-screen's title is the check's text too; the body's button is the last one.
        var check: View = views(activity.window.decorView).filterIsInstance<TextView>().last { it.text.toString() == activity.getString(R.string.ter_upd_check) }
        // The label may not take clicks itself, so this climbs to the nearest clickable ancestor
        // that owns the button.
        while (!check.isClickable) check = check.parent as View
        check.performClick()
        // The check runs off the main thread, so the loop mixes looper idling with real sleeps and
        // fails after 10 s of wall time.
        val end = System.currentTimeMillis() + 10_000L
        // Both must hold: lastCheck set means the check ended, and a logged request means it
        // reached this server.
        while (UpdateManager.lastCheck == 0L || server.requests.isEmpty()) {
            assertTrue(System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more idle lets the screen redraw with the check's result before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The manifest came (its request did not fail) and offers 9.9, but its signature is not the app's: no offer.
        assertEquals(listOf("GET /app/latest-android.json"), server.requests)
        assertNull(UpdateManager.getUpdateInfo())
        assertNull(shown(activity, activity.getString(R.string.ter_upd_title, "9.9")))
        // The screen shows the up-to-date text instead of the 9.9 offer title.
        assertNotNull(shown(activity, activity.getString(R.string.ter_more_up_to_date)))
    }

    /** Runs UpdateManager.install with an offer as a signed manifest would make it, the idle probe as the system would. */
    private fun install(): UpdateState {
        // The hash is the lowercase hex SHA-256 of the apk bytes, two digits per byte (byte -1
        // gives "ff"), so the download passes the hash check.
        val info = UpdateInfo("9.9", 99L, "x", "https://updates.example/app/ter.apk",
            MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }, apk.size.toLong())
        @Suppress("UNCHECKED_CAST")
        (UpdateManager::class.java.getDeclaredField("_state").apply { isAccessible = true }.get(null) as MutableStateFlow<UpdateState>)
            .value = ReadyState(info)
        // Allows package installs so install does not stop at that permission.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val run = GlobalScope.async(Dispatchers.IO) { UpdateManager.install(app) }
        val probes = ArrayList<ServiceController<out Service>>()
        val end = System.currentTimeMillis() + 20_000L
        while (!run.isCompleted) {
            assertTrue(System.currentTimeMillis() < end)
            // Each service install starts must be TerUpdateIdleService; it is built and started
            // here as the system would, with start ids 1, 2 and so on.
            val started = shadowOf(app).nextStartedService
            if (started != null) {
                assertEquals(TerUpdateIdleService::class.java.name, started.component!!.className)
                probes += Robolectric.buildService(TerUpdateIdleService::class.java, started).create().startCommand(0, probes.size + 1)
            }
            Thread.sleep(10)
        }
        // install returns null here; the outcome of each run is read from the state afterwards.
        assertNull(runBlocking { run.await() })
        // Probes are destroyed only after install has finished, so none goes away while it is
        // still being waited on.
        probes.forEach { it.destroy() }
        return UpdateManager.state.value
    }

    @Test
    fun theInstallWaitsForTheAppToBeIdleThenDownloadsAndChecksTheFile() {
        // The core runs: the idle probe answers ACTIVE and nothing is downloaded.
        CoreHolder.controller.startLoop("{}")
        // The active error comes before any download, as the next line checks.
        assertEquals(R.string.ter_update_err_active, (install() as ErrorState2).messageRes)
        assertFalse(server.requests.contains("GET /app/ter.apk"))
        CoreHolder.controller.stopLoop()

        // Idle: the file is downloaded from this machine and its hash matches, but it is no package
        // signed with the app's certificate, so it is refused before the installer.
        assertEquals(R.string.ter_update_err_cert, (install() as ErrorState2).messageRes)
        // The list holds only this run's request, since the first run fetched nothing.
        assertEquals(listOf("GET /app/ter.apk"), server.requests)
        // No installer session was opened for the refused file.
        assertTrue(app.packageManager.packageInstaller.allSessions.isEmpty())
    }

    @Test
    fun theInstallersAnswerAsksTheUserOrLeavesTheInstallError() {
        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        // A pending-user-action status carries the system's confirm intent, which the receiver
        // starts as an activity.
        TerInstallReceiver().onReceive(app, Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
            .putExtra(Intent.EXTRA_INTENT, confirm))
        assertEquals(confirm, shadowOf(app).nextStartedActivity)
        // Asking the user leaves the state Idle rather than an error.
        assertTrue(UpdateManager.state.value is IdleState)

        // A failure status with no further extras puts the install error into UpdateManager's
        // state.
        TerInstallReceiver().onReceive(app, Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE))
        assertEquals(R.string.ter_update_err_install, (UpdateManager.state.value as ErrorState2).messageRes)
    }
}
