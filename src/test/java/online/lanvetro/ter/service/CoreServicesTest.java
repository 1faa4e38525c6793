/*
 * End-to-end tests of the core services and the home screen, run against two loopback servers: one
 * port has a ServerSocket listening, the other was bound and closed again. importServers stores
 * both servers in subscription sub1 and registers a receiver that collects every
 * CoreLogger.UI_ACTION broadcast into heard. Tests then find those messages by their key extra
 * with heard(key, from). Robolectric starts no services by itself, so until() plays the system: it
 * creates each started service, hands it the start intent and runs the main looper until a
 * condition holds or 20 s pass. close() then tears down the activities, the core and the services,
 * in that order.
 */
package online.lanvetro.ter.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvetec.ang.dto.ConnectionTestResult;
import com.belvetec.ang.dto.RealPingResult;
import com.belvetec.ang.dto.TestServiceMessage;
import com.belvetec.ang.service.CoreTestService;
import com.belvetec.ang.service.CoreVpnService;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;

import online.lanvetro.ter.R;
import online.lanvetro.ter.ui.TerHomeActivity;
import unnamed.ConfigImporter;
import unnamed.CoreHolder;
import unnamed.CoreLogger;
import unnamed.HomeState;
import unnamed.MmkvStore;
import unnamed.VpnMode;
import unnamed.VpnViewModel;

@RunWith(RobolectricTestRunner.class)
public class CoreServicesTest {
    /**
     * Stays open for the whole test, so that connections to Germany's port are accepted; close()
     * closes it.
     */
    private ServerSocket listening;
    /**
     * Port of a socket closed right after binding, so no listener is expected there and Finland's
     * pings fail.
     */
    private int closedPort;
    /**
     * Guids in import order: open is Germany at index 0, closed is Finland at index 1.
     */
    private String open;
    private String closed;
    /**
     * One controller per service class, reused until that service stops itself.
     */
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Every UI broadcast in arrival order. heard(key, from) searches from an index, so a test can
     * skip the messages before a mark.
     */
    private final List<Intent> heard = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<TerHomeActivity>> activities = new ArrayList<>();

    /** Two imported servers of subscription sub1: Germany on a listening port, Finland on a closed one. */
    @Before
    public void importServers() throws Exception {
        // Port 0 lets the system pick a free port, bound to loopback only.
        listening = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        try (ServerSocket probe = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            closedPort = probe.getLocalPort();
        }
        ConfigImporter.importBatch(true, "vless://id-1@127.0.0.1:" + listening.getLocalPort() + "?encryption=none#Germany\n"
                + "vless://id-2@127.0.0.1:" + closedPort + "?encryption=none#Finland", "sub1");
        List<String> guids = MmkvStore.getSubscriptionProfiles("sub1");
        open = guids.get(0);
        closed = guids.get(1);
        MmkvStore.settings().encode("ter_sub_id", "sub1");
        app.getSharedPreferences("ter_secure", 0).edit().putString("sub_url", "local:own").commit();
        // Registered on the application, so broadcasts are heard whether or not an activity runs.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        }, new IntentFilter(CoreLogger.UI_ACTION));
    }

    @After
    public void close() throws Exception {
        for (ActivityController<TerHomeActivity> activity : activities) {
            activity.pause().stop().destroy();
        }
        CoreHolder.stopCore();
        for (ServiceController<? extends Service> controller : services.values()) {
            controller.destroy();
        }
        listening.close();
    }

    /** Runs the services the app started, as the system would, and the main looper, until the condition holds. */
    private void until(BooleanSupplier condition) throws InterruptedException {
        // Wall-clock deadline of 20 s; once it passes, the assertion fails the test with "timed
        // out".
        long end = System.currentTimeMillis() + 20_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Intent started;
            // Drains every service start since the last pass before running the looper.
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                // Any component other than CoreVpnService is taken to be CoreTestService.
                Class<? extends Service> type = started.getComponent().getClassName().equals(CoreVpnService.class.getName())
                        ? CoreVpnService.class : CoreTestService.class;
                ServiceController<? extends Service> controller = services.get(type);
                // A service that called stopSelf is destroyed and rebuilt from this intent, as a
                // new start after a stop gets a new instance.
                if (controller == null || shadowOf(controller.get()).isStoppedBySelf()) {
                    if (controller != null) {
                        controller.destroy();
                    }
                    controller = Robolectric.buildService(type, started).create();
                    services.put(type, controller);
                }
                controller.withIntent(started).startCommand(0, 1);
            }
            // Advances the main looper's clock by 100 ms so that delayed tasks come due, and the
            // sleep gives the worker threads time to post results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private static List<View> views(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static View find(TerHomeActivity activity, String shown) {
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof TextView && shown.equals(((TextView) view).getText().toString())) {
                return view;
            }
        }
        return null;
    }

    private static View described(TerHomeActivity activity, String description) {
        for (View view : views(activity.getWindow().getDecorView())) {
            if (description.equals(String.valueOf(view.getContentDescription()))) {
                return view;
            }
        }
        return null;
    }

    private static void click(View view) {
        // The text view often has no listener itself, so the click goes to the nearest ancestor
        // that has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private TerHomeActivity start() {
        ActivityController<TerHomeActivity> controller = Robolectric.buildActivity(TerHomeActivity.class, new Intent(app, TerHomeActivity.class)).setup();
        activities.add(controller);
        return controller.get();
    }

    private TerHomeActivity startAndWaitForPings() throws InterruptedException {
        TerHomeActivity activity = start();
        VpnViewModel home = activity.getHomeViewModel();
        // Waits until both servers have a delay and testing is false, meaning the ping run that
        // the screen starts by itself has ended.
        until(() -> home.getDelayByGuid().containsKey(open) && home.getDelayByGuid().containsKey(closed) && !state(home).testing);
        return activity;
    }

    private static HomeState state(VpnViewModel home) {
        return (HomeState) home.uiStateFlow.getValue();
    }

    @Test
    public void serversTabShowsADelayForTheListeningServerAndAFailureForTheOther() throws Exception {
        TerHomeActivity activity = startAndWaitForPings();
        VpnViewModel home = activity.getHomeViewModel();
        long delay = home.getDelayByGuid().get(open);
        assertTrue(delay > 0);
        // -1 is the delay recorded for the server whose port refuses connections.
        assertEquals(-1L, (long) home.getDelayByGuid().get(closed));
        click(find(activity, "Servers"));
        shadowOf(Looper.getMainLooper()).idle();
        // The row text comes from ter_ping_ms, filled with the server name and the measured delay.
        assertNotNull(find(activity, activity.getString(R.string.ter_ping_ms, "Germany", delay)));
        assertNotNull(find(activity, activity.getString(R.string.ter_ping_failed, "Finland")));
        // The test service stopped itself after the run.
        assertTrue(shadowOf(services.get(CoreTestService.class).get()).isStoppedBySelf());
    }

    @Test
    public void connectStartsTheCoreOnTheFastestServerAndASecondClickStopsIt() throws Exception {
        TerHomeActivity activity = startAndWaitForPings();
        VpnViewModel home = activity.getHomeViewModel();
        // The connect control is found by its content description, which changes from caption_off
        // to caption_on once connected.
        click(described(activity, activity.getString(R.string.ter_connect_caption_off)));
        // The system asks for the VPN consent; the user allows it.
        ShadowActivity.IntentForResult[] consent = new ShadowActivity.IntentForResult[1];
        // The assignment inside the condition keeps the consent request once one appears, so it
        // can be answered below.
        until(() -> (consent[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        shadowOf(activity).receiveResult(consent[0].intent, Activity.RESULT_OK, null);
        // Waits for On and also for the start job to have finished, so the connection test that
        // runs after the start is included.
        until(() -> state(home).conn == VpnMode.On && home.getStartJob() != null && !home.getStartJob().isActive());
        // Open is the only server with a positive delay, so it is the fastest and the one selected
        // and run.
        assertEquals(open, MmkvStore.getSelectServer());
        assertEquals(open, CoreHolder.runningGuid);
        assertTrue(CoreHolder.controller.getIsRunning());
        assertNotNull(find(activity, activity.getString(R.string.ter_status_on)));
        // The connection test through the running core held: still on.
        assertEquals(VpnMode.On, state(home).conn);
        // While on, the traffic the service reports shows on the home screen (TerComposables.TrafficCard).
        CoreLogger.sendToUi(app, 9001, "1200|3400", null);
        shadowOf(Looper.getMainLooper()).idle();
        // The down count 3400, as the app formats short file sizes, must appear on screen.
        assertNotNull(find(activity, android.text.format.Formatter.formatShortFileSize(activity, 3400)));

        click(described(activity, activity.getString(R.string.ter_connect_caption_on)));
        until(() -> state(home).conn == VpnMode.Off);
        assertTrue(!CoreHolder.controller.getIsRunning());
        assertTrue(shadowOf(services.get(CoreVpnService.class).get()).isStoppedBySelf());
        assertNotNull(find(activity, activity.getString(R.string.ter_status_off)));
    }

    /**
     * Returns the first broadcast at index from or later whose key extra matches, or null; a
     * missing key reads as 0.
     */
    private Intent heard(int key, int from) {
        for (int i = from; i < heard.size(); i++) {
            if (heard.get(i).getIntExtra("key", 0) == key) {
                return heard.get(i);
            }
        }
        return null;
    }

    @Test
    public void theCoreServiceAnswersStatusTestRestartAndStop() throws Exception {
        MmkvStore.setSelectServer(open);
        CoreLogger.startService(app);
        until(() -> heard(31, 0) != null);
        CoreLogger.send(app, 1, "", null);
        until(() -> heard(11, 0) != null);
        boolean[] taken = new boolean[1];
        // The callback receives whether the message was taken, and the test requires true.
        CoreLogger.send(app, 6, "t1", ok -> {
            taken[0] = ok;
            return kotlin.Unit.INSTANCE;
        });
        until(() -> heard(62, 0) != null);
        assertTrue(taken[0]);
        ConnectionTestResult result = (ConnectionTestResult) heard(62, 0).getSerializableExtra("content");
        assertEquals("t1", heard(62, 0).getStringExtra("requestId"));
        assertTrue(result.getDelayMillis() > 0);
        assertEquals(open, result.getRunningProfileGuid());
        // Kept so the restart's result can be checked to be exactly one generation later.
        long generation = result.getRunningProfileGeneration();

        // A restart runs the core again on the server selected now: the closed one, whose test fails.
        MmkvStore.setSelectServer(closed);
        // Messages from before the restart sit below this index, so their keys cannot end the
        // waits that follow.
        int mark = heard.size();
        CoreLogger.restart(app);
        until(() -> heard(41, mark) != null && heard(31, mark) != null);
        CoreLogger.send(app, 6, "t2", null);
        until(() -> heard(62, mark) != null);
        result = (ConnectionTestResult) heard(62, mark).getSerializableExtra("content");
        assertEquals(-1L, result.getDelayMillis());
        assertTrue(!result.getError().isEmpty());
        assertEquals(closed, result.getRunningProfileGuid());
        assertEquals(generation + 1, (long) result.getRunningProfileGeneration());

        CoreLogger.stop(app);
        // Broadcasts from this index on came after the stop, and the checks at the end look only
        // at those.
        int stopped = heard.size();
        until(() -> heard(41, mark + 3) != null);
        assertTrue(!CoreHolder.controller.getIsRunning());
        assertTrue(shadowOf(services.get(CoreVpnService.class).get()).isStoppedBySelf());
        // Stopped, the core no longer answers.
        CoreLogger.send(app, 1, "", null);
        shadowOf(Looper.getMainLooper()).idle();
        // Neither a key-11 nor a key-12 reply arrived after the stop.
        assertNull(heard(11, stopped));
        assertNull(heard(12, stopped));
    }

    @Test
    public void theVpnServiceWatchesItsUpstreamNetworkWhileItRuns() throws Exception {
        MmkvStore.setSelectServer(open);
        CoreLogger.startService(app);
        until(() -> heard(31, 0) != null);
        CoreVpnService vpn = (CoreVpnService) services.get(CoreVpnService.class).get();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The running VPN service registers exactly one network callback, and none remains after
        // it stops.
        assertEquals(1, shadowOf(connectivity).getNetworkCallbacks().size());
        // A new upstream network: its watcher hands the VPN the network 2 s later.
        Network upstream = ShadowNetwork.newInstance(7);
        shadowOf(connectivity).getNetworkCallbacks().iterator().next().onAvailable(upstream);
        assertEquals(upstream, vpn.monitor.upstreamNetwork);
        Job watcher = vpn.monitor.job;
        // Advances 1.9 s of main-looper time, short of the 2 s hand-over, so the watcher job must
        // still be active.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(watcher.isActive());
        until(watcher::isCompleted);
        CoreLogger.stop(app);
        until(() -> shadowOf(vpn).isStoppedBySelf());
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        // The hand-over ran without failing (the watcher logs a failure under the app's tag).
        assertTrue(ShadowLog.getLogsForTag("online.lanvetro.ter").stream().noneMatch(l -> l.msg.contains("upstream")));
    }

    @Test
    public void theTestServiceReportsEachServerAndSortsTheSubscriptionAfterTheTest() throws Exception {
        // Stored with closed first, so the sort after the test has to move open ahead of it.
        MmkvStore.saveSubscriptionProfiles("sub1", java.util.Arrays.asList(closed, open));
        MmkvStore.settings().encode("pref_auto_sort_after_test", true);
        // Sends a test request for both servers, with request id run1, straight to the test
        // service without any activity.
        new unnamed.MessageClient((com.belvetec.ang.AngApplication) app).send(
                new TestServiceMessage(7, "sub1", java.util.Arrays.asList(closed, open), false), "run1");
        until(() -> heard(74, 0) != null);
        assertEquals("0", heard(74, 0).getSerializableExtra("content"));
        assertNotNull(heard(73, 0));
        Map<String, RealPingResult> results = new HashMap<>();
        // Collects each key-72 result by guid. Every one must carry run1, and a later result for
        // the same guid replaces an earlier one.
        for (Intent intent : heard) {
            if (intent.getIntExtra("key", 0) == 72) {
                assertEquals("run1", intent.getStringExtra("requestId"));
                RealPingResult result = (RealPingResult) intent.getSerializableExtra("content");
                results.put(result.getGuid(), result);
            }
        }
        assertTrue(results.get(open).getDelayMillis() > 0);
        assertNotNull(results.get(open).getPolicyKey());
        assertNotNull(results.get(open).getMeasuredAtMs());
        assertEquals(-1L, results.get(closed).getDelayMillis());
        // The measured delay is also stored in the open server's affiliation record.
        assertEquals(results.get(open).getDelayMillis(), MmkvStore.getServerAffiliation(open).getTestDelayMillis());
        // After sorting, open (positive delay) comes first and closed (failed) last.
        assertEquals(java.util.Arrays.asList(open, closed), MmkvStore.getSubscriptionProfiles("sub1"));
        assertTrue(shadowOf(services.get(CoreTestService.class).get()).isStoppedBySelf());
    }

    @Test
    public void trafficFromTheRunningCoreReachesTheHomeState() throws Exception {
        TerHomeActivity activity = start();
        VpnViewModel home = activity.getHomeViewModel();
        // The content "1200|3400" is read as up 1200 and down 3400, as the two assertions below
        // show.
        CoreLogger.sendToUi(app, 9001, "1200|3400", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1200L, state(home).speedUp);
        assertEquals(3400L, state(home).speedDown);
        // With the speed setting on, the running core's monitor sends its rates: it carried nothing.
        MmkvStore.settings().encode("pref_speed_enabled", true);
        MmkvStore.setSelectServer(open);
        CoreLogger.startService(app);
        // The search starts at index 1, so the test's own 9001 broadcast from before the core
        // started does not count.
        until(() -> heard(9001, 1) != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0|0", heard(9001, 1).getStringExtra("content"));
        // The core's first report carried no traffic, and it resets the home state's earlier 1200
        // and 3400 to 0.
        assertEquals(0L, state(home).speedUp);
        assertEquals(0L, state(home).speedDown);
    }
}
