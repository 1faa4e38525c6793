/*
 * Robolectric tests for the periodic update check: they build the 12-hour, network-bound work
 * request, check how unique-work policies keep or swap it, and run TerUpdateWorker.doWork against
 * a local UpdateServer whose base URL is stored under ApiService.KEY_UPDATE_BASE. runWorkerAgainst
 * frees UpdateManager's lock, points the settings at a fresh server, runs one check to its end and
 * stops the server, so each run sees only its own answer. The assertions read UpdateManager's
 * state, offer and lastCheck, and the notice test reads what was posted through the
 * NotificationManager shadow.
 */
package online.lanvetro.ter.update

import android.app.Notification
import android.app.NotificationManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import androidx.work.impl.utils.NetworkRequestCompat
import example.updates.UpdateServer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiService
import unnamed.IdleState
import unnamed.MmkvStore
import unnamed.PlatformHelpers
import unnamed.UpdateInfo
import unnamed.UpdateManager
import unnamed.WorkManagerCompat
import unnamed.WorkRequestDispatcher

@RunWith(RobolectricTestRunner::class)
class TerUpdateWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private var server: UpdateServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    /** The request TerHomeActivity.onCreate builds. */
    private fun updateCheckRequest(): PeriodicWorkRequest {
        // The interval is 12 hours, which the first test checks as 43,200,000 ms in
        // workSpec.intervalDuration.
        val builder = PeriodicWorkRequest.Builder(TerUpdateWorker::class.java, 12L, TimeUnit.HOURS)
        // Of these constraint values the tests rely only on NetworkType.CONNECTED, which keeps the
        // check from running without a network.
        builder.workSpec.constraints = Constraints(
            NetworkRequestCompat(null), NetworkType.CONNECTED, false, false, false, false, -1L, -1L, emptySet<Any>()
        )
        return builder.build()
    }

    /**
     * Runs exactly one update check to completion against a server that answers the manifest
     * request with the given status and body.
     */
    private fun runWorkerAgainst(status: Int, manifest: String) {
        // A check an earlier test left suspended on its main looper (gone with that test) keeps the
        // update lock, and a check meanwhile returns at once: release it, as UpdateInstallTest
        // resets the state.
        val lock = UpdateManager::class.java.getDeclaredField("lock").apply { isAccessible = true }.get(null) as kotlinx.coroutines.sync.Mutex
        // Unlocking a Mutex that is not locked throws, so the lock is released only when an
        // earlier check left it held.
        if (lock.isLocked) lock.unlock()
        server = UpdateServer.start(status, manifest).also {
            // The worker reads its update base from settings, so this is what sends its manifest
            // request to the local server instead of a real host.
            MmkvStore.settings().encode(ApiService.KEY_UPDATE_BASE, it.baseUrl())
        }
        // doWork is a suspend function; runBlocking makes the test wait until the check has
        // finished and set UpdateManager's state.
        runBlocking { TerUpdateWorker(app, WorkerParameters()).doWork() }
        server?.stop()
        // Cleared so the @After hook does not stop this server a second time.
        server = null
    }

    @Test
    fun keepKeepsTheFirstScheduleReplaceSwapsItAndCancelRemovesIt() {
        val client = WorkManagerCompat.getInstance(app)
        val first = updateCheckRequest()
        val second = updateCheckRequest()
        // Two distinct request objects under one unique name let assertSame tell which one the
        // name holds after each policy.
        client.enqueue("ter_update_check", ExistingPeriodicWorkPolicy.KEEP, first)
        client.enqueue("ter_update_check", ExistingPeriodicWorkPolicy.KEEP, second)
        assertSame(first, client.getUniqueWork("ter_update_check"))
        assertEquals(TerUpdateWorker::class.java.name, first.workSpec.workerClassName)
        assertEquals(TimeUnit.HOURS.toMillis(12), first.workSpec.intervalDuration)
        assertEquals(NetworkType.CONNECTED, first.workSpec.constraints.requiredNetworkType)

        // REPLACE, unlike KEEP, swaps the held request for the new one.
        client.enqueue("ter_update_check", ExistingPeriodicWorkPolicy.REPLACE, second)
        assertSame(second, client.getUniqueWork("ter_update_check"))

        client.d(WorkRequestDispatcher("ter_update_check", 4.toByte())).get()
        assertNull(client.getUniqueWork("ter_update_check"))
    }

    @Test
    fun unsignedOrBadlySignedManifestOffersNoUpdate() {
        // The sha256 value is "ab" 32 times, 64 hex characters, so only the signature differs
        // between the first two manifests.
        val fields = "\"version\":\"9.9\",\"version_code\":\"99\",\"notes_ru\":\"x\"," +
            "\"url_apk\":\"https://updates.example/app/ter.apk\",\"sha256_apk\":\"" + "ab".repeat(32) + "\""
        val zeros = "A".repeat(86) + "=="
        // Three cases: no signature field, a signature field the app's key did not make, and a
        // body that is not JSON at all.
        for (manifest in listOf("{$fields}", "{$fields,\"signature\":\"$zeros\"}", "not json")) {
            runWorkerAgainst(200, manifest)
            // The manifest is the assertion message, so a failure names the case; the state must
            // stay IdleState with no offer.
            assertEquals(manifest, IdleState, UpdateManager.state.value)
            assertNull(UpdateManager.getUpdateInfo())
            // The request itself succeeded in every case, so lastCheck stays set even though
            // nothing is offered.
            assertNotEquals(0L, UpdateManager.lastCheck)
        }
    }

    @Test
    fun failedManifestRequestResetsLastCheck() {
        // An HTTP 500 counts as a failed request and puts lastCheck back to 0.
        runWorkerAgainst(500, "{}")
        assertEquals(0L, UpdateManager.lastCheck)

        runWorkerAgainst(200, "{}")
        // An empty JSON object with 200 is a completed request, so lastCheck is left non-zero.
        assertNotEquals(0L, UpdateManager.lastCheck)
        // A server that is gone: the request gets no answer.
        UpdateServer.start(200, "{}").apply { stop() }.also {
            // The URL still names the stopped server's port, so the worker's request cannot
            // connect.
            MmkvStore.settings().encode(ApiService.KEY_UPDATE_BASE, it.baseUrl())
        }
        runBlocking { TerUpdateWorker(app, WorkerParameters()).doWork() }
        // A request with no answer resets lastCheck to 0 just as the 500 did.
        assertEquals(0L, UpdateManager.lastCheck)
    }

    /** The notice a check that found an update posts: once per version code, the changelog's first two plain lines in its text. */
    @Test
    fun theUpdateNoticeIsPostedOncePerCodeWithTheChangelogSummary() {
        val system = app.getSystemService(NotificationManager::class.java)!!
        val manager = shadowOf(system)
        // Granted so that posting the notice is not held back by the notification permission.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // Traced against the expected text: the heading line "What's new:" and the blank line are
        // skipped, "Faster sync" and "New icons" are taken, and "Third" is dropped after two
        // lines.
        val info = UpdateInfo("0.2.0", 42L, "What's new:\nFaster sync\n\nNew icons\nThird", "u", "s", null)
        PlatformHelpers.showUpdateAvailableNotification(app, info)
        val posted = manager.getNotification(7102)
        assertEquals("Faster sync. New icons. Update notif text", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Cancelling clears what is shown but not the record of which version code was already
        // announced.
        system.cancelAll()
        PlatformHelpers.showUpdateAvailableNotification(app, info)
        // Same version code 42 again: nothing is posted, even though no notice is on screen.
        assertEquals(0, manager.allNotifications.size)
        // A new version code, 43, is announced once more.
        PlatformHelpers.showUpdateAvailableNotification(app, info.copy(versionCode = 43L))
        assertEquals(1, manager.allNotifications.size)
    }
}
