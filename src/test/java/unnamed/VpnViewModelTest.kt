/*
 * Exercises VpnViewModel under Robolectric: its initial state and traffic broadcasts, the grouping
 * of stored servers into locations, the ping group and ping batch verdicts, and the sign-in
 * notice. Servers and the active subscription are stored through MmkvStore and the secure
 * preferences before construction, so start-up finds them. IO steps run on other threads, so
 * idleUntil pumps the main looper until a condition holds and fails after ten seconds. Each model
 * is recorded in created so the @After step can clear it.
 */
package unnamed

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.enums.EConfigType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VpnViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until `done` holds; the view model's IO steps run on other threads. */
    private fun idleUntil(done: () -> Boolean) {
        // Unlike a plain wait, this throws after ten seconds instead of letting later asserts
        // fail.
        val end = System.currentTimeMillis() + 10_000L
        while (System.currentTimeMillis() < end) {
            idle()
            // The check comes after idle so results the IO threads posted to the main looper are
            // applied first.
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("not settled")
    }

    private val created = ArrayList<VpnViewModel>()

    private fun newViewModel(): VpnViewModel =
        (ApplicationViewModelFactory(app).create(VpnViewModel::class.java) as VpnViewModel).also { created.add(it) }

    /** Cancels what the view models still run (a latency run waits for the absent test service). */
    @After
    fun clearViewModels() {
        created.forEach { it.clear() }
    }

    private fun storeServers(vararg remarks: Pair<String, String>) {
        // sub1 becomes the active subscription and a stored sub_url is present, which start-up
        // needs to go to the Home screen instead of the sign-in choice.
        MmkvStore.settings().encode("ter_sub_id", "sub1")
        app.getSharedPreferences("ter_secure", 0).edit().putString("sub_url", "local:own").commit()
        for ((guid, remark) in remarks) {
            // The profiles differ only in remark and guid, so grouping depends on the remark
            // alone.
            MmkvStore.saveProfile(ProfileItem(EConfigType.VLESS, "sub1", remark, "127.0.0.1", "1080"), guid)
        }
        // The guid list fixes the order of the subscription's servers and of the ping group.
        MmkvStore.saveSubscriptionProfiles("sub1", remarks.map { it.first })
    }

    @Test
    fun startsLoadingTakesTrafficBroadcastsAndWithNoServersAndNoTrialShowsTheSignInChoice() {
        val vm = newViewModel()
        val initial = vm.uiStateFlow.value
        // Before any start-up work the screen is Loading, the connection Off and no location
        // chosen.
        assertEquals(LoginStage.Loading, initial.screen)
        assertEquals(VpnMode.Off, initial.conn)
        assertEquals("", initial.choice)

        // A speed broadcast whose content is "up|down": "120|340" gives speedUp 120 and speedDown
        // 340.
        app.sendBroadcast(Intent("online.lanvetro.ter.action.activity").putExtra("key", 9001).putExtra("content", "120|340"))
        idle()
        assertEquals(120L, vm.uiState.value.speedUp)
        assertEquals(340L, vm.uiState.value.speedDown)
        // A part that is not a number drops the whole update.
        app.sendBroadcast(Intent("online.lanvetro.ter.action.activity").putExtra("key", 9001).putExtra("content", "5|x"))
        idle()
        assertEquals(120L, vm.uiState.value.speedUp)

        // The trial backend is not there: the start-up ends on the sign-in choice.
        idleUntil { vm.uiState.value.screen == LoginStage.LoginChoice }
        assertFalse(vm.uiState.value.trialBusy)
        // The trial request named the device by its install id, made once and stored.
        assertEquals(32, SecureStore.read(app, "install_id")!!.length)

        assertFalse(vm.appInForeground)
        // onAppResumed sets appInForeground.
        vm.onAppResumed()
        assertTrue(vm.appInForeground)
    }

    @Test
    fun storedServersAreGroupedByTheirRemarkAndAnUnknownChoiceFallsBackToAutomatic() {
        // "Russia · 1" and "Russia · 2" share the location Russia, the text before " · ", in
        // first-seen order; " · odd" becomes "· odd", so the leading space is trimmed before any
        // split.
        storeServers("a" to "Russia · 1", "b" to "Germany", "c" to "Russia · 2", "d" to " · odd")
        val vm = newViewModel()
        idleUntil { vm.uiState.value.screen == LoginStage.Home && vm.uiState.value.locations.isNotEmpty() }
        assertEquals(
            listOf(LocationInfo("Russia", listOf("a", "c"), true), LocationInfo("Germany", listOf("b"), false), LocationInfo("· odd", listOf("d"), false)),
            vm.profiles
        )
        // The ping group holds all four guids in stored order.
        val group = runBlocking { vm.loadActiveGroup() }
        assertNotNull(group)
        assertEquals(listOf("a", "b", "c", "d"), group!!.profiles.keys.toList())

        vm.uiState.value = vm.uiState.value.copy(choice = "Nowhere")
        // A choice that names no location is reset to "", the automatic choice.
        vm.updateProfilesState()
        assertEquals("", vm.uiState.value.choice)

        vm.selectProfile("Germany")
        assertEquals("Germany", vm.uiState.value.choice)
        // Selecting a location also stores it in prefs under "choice".
        assertEquals("Germany", vm.prefs().getString("choice", null))
    }

    @Test
    fun aServerOfAnotherSubscriptionLeavesNoPingGroup() {
        storeServers("a" to "Russia · 1")
        // A server of another subscription listed under sub1 makes loadActiveGroup return null.
        MmkvStore.saveProfile(ProfileItem(EConfigType.VLESS, "other", "Germany"), "b")
        MmkvStore.saveSubscriptionProfiles("sub1", listOf("a", "b"))
        val vm = newViewModel()
        assertNull(runBlocking { vm.loadActiveGroup() })
    }

    @Test
    fun aPingBatchCountsOnlyWhenEveryServerGotAUsableDelay() {
        val vm = newViewModel()
        val item = ProfileItem(EConfigType.VLESS, "sub1", "Russia")
        // Group a and b; a has a delay of 120 and b has -2.
        vm.activeGroup = PolicyState("sub1", null, mapOf("a" to item, "b" to item), "t")
        vm.pingBatchId = "batch"
        vm.delayByGuid["a"] = 120L
        vm.delayByGuid["b"] = -2L
        val verdict = CompletableDeferred<Boolean>()
        vm.pendingTestResult = verdict
        // A batch id that is not pingBatchId is ignored, so the verdict stays open.
        runBlocking { vm.handleEvent(PingBatchFinished("other", true)) }
        assertFalse(verdict.isCompleted)
        runBlocking { vm.handleEvent(PingBatchFinished("batch", true)) }
        // b's -2 is not a usable delay, so the batch completes the verdict with false.
        assertFalse(verdict.getCompleted())

        vm.delayByGuid["b"] = 80L
        val second = CompletableDeferred<Boolean>()
        vm.pendingTestResult = second
        // With both delays positive (120 and 80) the verdict is true.
        runBlocking { vm.handleEvent(PingBatchFinished("batch", true)) }
        assertTrue(second.getCompleted())
    }

    @Test
    fun theSignInDoneNoticeIsPostedOnlyWithPermission() {
        val manager = app.getSystemService(NotificationManager::class.java)
        PlatformHelpers.showLoginDoneNotification(app)
        // Without POST_NOTIFICATIONS granted nothing is posted.
        assertEquals(0, shadowOf(manager).allNotifications.size)
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        PlatformHelpers.showLoginDoneNotification(app)
        // Once granted, the notice is posted under id 7101 on the ter_login channel.
        assertNotNull(shadowOf(manager).getNotification(7101))
        assertEquals("ter_login", shadowOf(manager).getNotification(7101).channelId)
    }
}
