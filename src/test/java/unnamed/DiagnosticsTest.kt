/*
 * Robolectric tests of DiagnosticsViewModel, which runs four checks (network, update server,
 * countries and tunnel) and publishes each step's status and text in a DiagState. The first test
 * seeds a subscription with three locations and waits for a VpnViewModel to reach Home. It then
 * fakes delays, network capabilities and a local update server, and runs the diagnostics twice,
 * once with everything up and once with everything down. The second test sets the state by hand to
 * show that updateItemStatus touches only one row and that a run in progress ignores new requests.
 * The third checks how ApiService.request routes update URLs.
 */
package unnamed

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import java.time.Duration
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.enums.EConfigType
import example.updates.UpdateServer
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import online.lanvetro.ter.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class DiagnosticsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Every view model made by create is kept here so tearDown can clear it, which cancels its
     * scope.
     */
    private val created = ArrayList<androidx.lifecycle.ViewModel>()
    /**
     * Local update server of the current test, stopped in tearDown if one was started.
     */
    private var server: UpdateServer? = null

    @After
    fun tearDown() {
        created.forEach { it.clear() }
        server?.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        // Polls for up to 20 seconds; on timeout the error lists the steps of each diagnostics
        // view model, showing where the run stopped.
        val end = System.currentTimeMillis() + 20_000L
        while (System.currentTimeMillis() < end) {
            // Main-thread delays of the run wait on the looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("not settled: " + created.filterIsInstance<DiagnosticsViewModel>().map { steps(it) })
    }

    /**
     * View models come from ApplicationViewModelFactory, the same way the app makes them, and are
     * recorded for tearDown.
     */
    private fun <T : androidx.lifecycle.ViewModel> create(type: Class<T>): T =
        type.cast(ApplicationViewModelFactory(app).create(type)).also { created.add(it) }

    /** The device's active network, with or without internet. */
    private fun network(internet: Boolean) {
        // Replaces the capabilities of the current active network, adding only INTERNET when
        // asked, so the network step sees the network as up or down.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Reduces each step to its status and info text, the form the assertions compare.
     */
    private fun steps(vm: DiagnosticsViewModel): List<Pair<TaskStatus, String?>> =
        (vm.stateFlow.value as DiagState).steps.map { (it as DiagStep).let { s -> s.status to s.info } }

    @Test
    fun theFourStepsEndAsTheNetworkTheUpdateServerAndTheHomeStateSay() {
        // The stored subscription id and URL put the home view model on sub1, whose three stored
        // locations are saved next.
        MmkvStore.settings().encode("ter_sub_id", "sub1")
        app.getSharedPreferences("ter_secure", 0).edit().putString("sub_url", "local:own").commit()
        for ((guid, remark) in listOf("a" to "Germany", "b" to "Finland", "r" to "Russia")) {
            MmkvStore.saveProfile(ProfileItem(EConfigType.VLESS, "sub1", remark, "127.0.0.1", "1080"), guid)
        }
        MmkvStore.saveSubscriptionProfiles("sub1", listOf("a", "b", "r"))
        val home = create(VpnViewModel::class.java)
        // The home view model loads asynchronously, so diagnostics start only once it shows Home
        // with locations.
        idleUntil { home.uiState.value.screen == LoginStage.Home && home.uiState.value.locations.isNotEmpty() }
        // Measurements of Germany and of the Russian location, which the country count leaves out.
        home.delayByGuid["a"] = 120L
        home.delayByGuid["r"] = 40L
        home.uiState.update { it.copy(conn = VpnMode.On) }
        network(true)
        // A local server answering 503 busy becomes the update base, so the server step reaches it
        // instead of the network.
        server = UpdateServer.start(503, "busy").also { MmkvStore.settings().encode(ApiService.KEY_UPDATE_BASE, it.baseUrl()) }

        // Of the two non-Russian locations only Germany has a delay, which gives the countries
        // text the arguments 1 and 2.
        val diag = create(DiagnosticsViewModel::class.java)
        diag.runDiagnostics(home)
        // runDiagnostics sets running at once, before any step finishes.
        assertTrue((diag.stateFlow.value as DiagState).running)
        idleUntil { !(diag.stateFlow.value as DiagState).running }
        // Any answer of the update server, an error status too, counts as reached.
        assertEquals(
            listOf(
                TaskStatus.Ok to app.getString(R.string.ter_diag_net_ok),
                TaskStatus.Ok to app.getString(R.string.ter_diag_server_ok),
                TaskStatus.Ok to app.getString(R.string.ter_diag_countries_n, 1, 2),
                TaskStatus.Ok to app.getString(R.string.ter_diag_tunnel_on),
            ),
            steps(diag)
        )

        // In the second run the server is stopped, the tunnel is off and the network has no
        // internet capability, so those three steps fail; the countries step depends on none of
        // them and stays Ok with the same arguments.
        server!!.stop()
        home.uiState.update { it.copy(conn = VpnMode.Off) }
        network(false)
        diag.runDiagnostics(home)
        idleUntil { !(diag.stateFlow.value as DiagState).running }
        assertEquals(
            listOf(
                TaskStatus.Fail to app.getString(R.string.ter_diag_net_bad),
                TaskStatus.Fail to app.getString(R.string.ter_diag_server_bad),
                TaskStatus.Ok to app.getString(R.string.ter_diag_countries_n, 1, 2),
                TaskStatus.Fail to app.getString(R.string.ter_diag_tunnel_off),
            ),
            steps(diag)
        )
    }

    @Test
    fun aStepChangesOnlyItsOwnRowAndASecondRunWhileOneRunsIsIgnored() {
        val diag = create(DiagnosticsViewModel::class.java)
        // A hand-made state with two rows, set without starting a run, so the test can see exactly
        // what updateItemStatus changes.
        val before = DiagState(2, listOf(DiagStep(R.string.ter_diag_net), DiagStep(R.string.ter_diag_server)))
        diag.state.value = before
        // Row indexes start at 0, so 1 is the server row; the network row stays as it was and
        // running stays true.
        diag.updateItemStatus(1, TaskStatus.Fail, "x")
        assertEquals(listOf(DiagStep(R.string.ter_diag_net), DiagStep(R.string.ter_diag_server, TaskStatus.Fail, "x")), (diag.state.value as DiagState).steps)
        assertTrue((diag.state.value as DiagState).running)
        // An index past the last row adds no row.
        diag.updateItemStatus(2, TaskStatus.Ok, null)
        assertEquals(2, (diag.state.value as DiagState).steps.size)

        // A run in progress: a new request neither resets the rows nor starts another worker.
        val running = diag.state.value
        diag.runDiagnostics(create(VpnViewModel::class.java))
        assertEquals(running, diag.state.value)
    }

    @Test
    fun anUpdateServerUrlGoesToTheConfiguredBaseAndNoAnswerHasNoStatus() {
        // The server answers 200 with {} and is set as the update base before the request.
        server = UpdateServer.start(200, "{}")
        MmkvStore.settings().encode(ApiService.KEY_UPDATE_BASE, server!!.baseUrl())
        // The URL names a public host, yet the answer comes from the local server, so the request
        // goes to the configured base.
        val answer = runBlocking { ApiService.request("https://updates.example/app/latest-android.json", 8_000L) }
        assertEquals(200, answer.status)
        assertEquals("{}", answer.body)
        server!!.stop()
        // With the server stopped nothing answers; the call still returns a result, and its status
        // is null.
        assertNull(runBlocking { ApiService.request("https://updates.example/app/latest-android.json", 8_000L) }.status)
    }
}
