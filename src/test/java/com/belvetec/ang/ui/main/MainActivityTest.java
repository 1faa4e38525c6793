/*
 * Tests the main server list in advanced mode, together with the home screen that leads into it
 * and back out. Before each test, MainActivityTest imports three servers into two subscriptions.
 * One server points at a port that is listening and the others at a closed one, so delay tests
 * both succeed and fail. The tests then tap tabs, rows, menu entries and action buttons and
 * compare the screen, MmkvStore and the view model's MainState. The until helper plays the
 * system's part: it creates and starts every service the app asks for (the core VPN or core test
 * service), and advances the main looper until a condition holds. @After closes activities, then
 * stops the core, then destroys the services, then closes the socket.
 */
package com.belvetec.ang.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvetec.ang.dto.entities.SubscriptionItem;
import com.belvetec.ang.service.CoreTestService;
import com.belvetec.ang.service.CoreVpnService;

import example.ipinfo.IpInfoServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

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

import online.lanvetro.ter.R;
import online.lanvetro.ter.ui.TerHomeActivity;
import unnamed.ConfigImporter;
import unnamed.CoreHolder;
import unnamed.MainState;
import unnamed.MmkvStore;
import unnamed.ProfileSharing;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One controller per service class; the same instance keeps getting start commands until it
     * stops itself.
     */
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private final List<ActivityController<?>> activities = new ArrayList<>();
    /**
     * Accepts connections on loopback, so the Germany server answers a delay test until the socket
     * is closed.
     */
    private ServerSocket listening;
    /**
     * A port that was free when probed and then released.
     */
    private int closedPort;

    /** Two subscriptions: Work (Germany on a listening port, Finland on a closed one) and Home (Japan). */
    @Before
    public void importServers() throws Exception {
        listening = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        // Binding port 0 gets a free port; closing the probe right away leaves that port unused
        // for the servers that point at it.
        try (ServerSocket probe = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            closedPort = probe.getLocalPort();
        }
        MmkvStore.saveSubscription("work", new SubscriptionItem("Work"));
        MmkvStore.saveSubscription("home", new SubscriptionItem("Home"));
        // Import order sets the stored order: "work" holds Finland at index 0 and Germany at index
        // 1, which later tests read by index.
        ConfigImporter.importBatch(true, "vless://id-1@127.0.0.1:" + closedPort + "?encryption=none#Finland\n"
                + "vless://id-2@127.0.0.1:" + listening.getLocalPort() + "?encryption=none#Germany", "work");
        ConfigImporter.importBatch(true, "trojan://secret@127.0.0.1:" + closedPort + "?security=tls#Japan", "home");
    }

    @After
    public void close() throws Exception {
        for (ActivityController<?> activity : activities) {
            activity.pause().stop().destroy();
        }
        // The core is stopped before the services are destroyed, so no running core is left behind
        // for the next test.
        CoreHolder.stopCore();
        for (ServiceController<? extends Service> controller : services.values()) {
            controller.destroy();
        }
        listening.close();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        activities.add(controller);
        return controller.get();
    }

    /** Runs the services the app started, as the system would, and the main looper, until the condition holds. */
    private void until(BooleanSupplier condition) throws InterruptedException {
        // Same 20-second deadline and 50 ms looper step as the other screen tests, with service
        // starting added.
        long end = System.currentTimeMillis() + 20_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Intent started;
            // Drains every service start request the app has made since the last round.
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                // Any component other than CoreVpnService is run as CoreTestService.
                Class<? extends Service> type = started.getComponent().getClassName().equals(CoreVpnService.class.getName())
                        ? CoreVpnService.class : CoreTestService.class;
                ServiceController<? extends Service> controller = services.get(type);
                // A new service is built only when none exists or the last one stopped itself, and
                // the stopped one is destroyed first. Otherwise the start command goes to the
                // running instance, as the system would do.
                if (controller == null || shadowOf(controller.get()).isStoppedBySelf()) {
                    if (controller != null) {
                        controller.destroy();
                    }
                    controller = Robolectric.buildService(type, started).create();
                    services.put(type, controller);
                }
                controller.withIntent(started).startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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

    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View view : views(activity.getWindow().getDecorView())) {
            // Unlike the other screen tests, this includes EditText content.
            if (view instanceof TextView) {
                out.add(((TextView) view).getText().toString());
            }
        }
        return out;
    }

    /**
     * Also matches on content description, so icon buttons and the QR image can be found. It
     * returns null instead of failing, so callers can wait for a view to disappear.
     */
    private static View find(Activity activity, String shown) {
        for (View view : views(activity.getWindow().getDecorView())) {
            if ((view instanceof TextView && shown.equals(((TextView) view).getText().toString()))
                    || shown.equals(String.valueOf(view.getContentDescription()))) {
                return view;
            }
        }
        return null;
    }

    private static void click(Activity activity, String shown) {
        View view = find(activity, shown);
        assertNotNull(shown + " in " + texts(activity), view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The action buttons (share, edit, delete) under the row of the server shown as remarks. */
    private static ViewGroup actions(Activity activity, String remarks) {
        // Depends on the row layout: the remarks text's parent is the row, and its fourth child
        // holds the buttons.
        ViewGroup row = (ViewGroup) find(activity, remarks).getParent();
        return (ViewGroup) row.getChildAt(3);
    }

    private MainActivity startAdvanced() throws InterruptedException {
        // commit() writes the flag synchronously, so the home screen reads it the moment it
        // starts.
        app.getSharedPreferences("ter_mode", 0).edit().putBoolean("advanced", true).commit();
        TerHomeActivity home = start(TerHomeActivity.class, new Intent(app, TerHomeActivity.class));
        // The home screen only asks to open MainActivity; the test starts it from that intent
        // itself.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = start(MainActivity.class, next);
        // The groups show as tabs, the first (the default group, empty) shown.
        until(() -> texts(main).containsAll(List.of("Default", "Work", "Home")));
        // The list opens on the empty default group, so the Work tab is opened to show its
        // servers.
        click(main, "Work");
        until(() -> texts(main).contains("Finland"));
        return main;
    }

    private static MainState state(MainActivity main) {
        // Reads the view model's current state as MainState to check flags that the screen does
        // not show.
        return (MainState) main.getViewModel().uiState.getValue();
    }

    @Test
    public void theStoredAdvancedFlagOpensTheListWithTheProfilesInTheirGroups() throws Exception {
        MainActivity main = startAdvanced();
        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("Work", "Home", "Finland", "Germany")));
        // Japan belongs to Home, so it stays hidden while the Work tab is shown.
        assertFalse(shown.contains("Japan"));
        click(main, "Home");
        until(() -> texts(main).contains("Japan"));
        assertFalse(texts(main).contains("Finland"));
    }

    @Test
    public void selectStartAndStopRunTheCoreServiceOnTheSelectedProfile() throws Exception {
        MainActivity main = startAdvanced();
        click(main, "Germany");
        // Index 1 of "work" is Germany, from the import order.
        String germany = MmkvStore.getSubscriptionProfiles("work").get(1);
        assertEquals(germany, MmkvStore.getSelectServer());
        assertTrue(find(main, "Germany").isSelected());
        startCore(main);
        // The core runs the profile that was selected, not merely the first one.
        assertEquals(germany, CoreHolder.runningGuid);
        assertNotNull(find(main, main.getString(R.string.action_stop_service)));

        click(main, main.getString(R.string.action_stop_service));
        // Stopping works through the view model state; the core controller must report that it is
        // no longer running.
        until(() -> !state(main).isRunning);
        assertFalse(CoreHolder.controller.getIsRunning());
        assertNotNull(find(main, main.getString(R.string.action_start_service)));
    }

    private void startCore(MainActivity main) throws InterruptedException {
        click(main, main.getString(R.string.action_start_service));
        // A one-element array lets the lambda hand the consent request back to the test.
        ShadowActivity.IntentForResult[] consent = new ShadowActivity.IntentForResult[1];
        // Starting first asks for VPN consent through an activity for result; until meanwhile runs
        // the services the app started.
        until(() -> (consent[0] = shadowOf(main).getNextStartedActivityForResult()) != null);
        // Accepts the consent with RESULT_OK and no data, as the system would.
        shadowOf(main).receiveResult(consent[0].intent, Activity.RESULT_OK, null);
        until(() -> state(main).isRunning);
    }

    @Test
    public void theConnectionTestShowsTheDelayAndTheIpInformationOrTheFailure() throws Exception {
        IpInfoServer lookup = IpInfoServer.start("DE");
        try {
            // The lookup goes through the core's HTTP port (the SOCKS port + 1), here the lookup server.
            MmkvStore.settings().encode("pref_ip_api_url", lookup.url());
            // Turns off the second tunnel variant for this test.
            MmkvStore.settings().encode("pref_use_hev_tunnel_v2", false);
            // Sets the SOCKS port one below the lookup server's port, so SOCKS + 1 equals it; for
            // a lookup on 40001 the SOCKS port becomes 40000 and the HTTP port 40001.
            MmkvStore.settings().encode("pref_socks_port", String.valueOf(lookup.port() - 1));
            MainActivity main = startAdvanced();
            click(main, "Germany");
            startCore(main);
            // Clicking the pending text runs the test.
            click(main, main.getString(R.string.connection_test_pending));
            until(() -> texts(main).stream().anyMatch(t -> t.startsWith("Success")));
            String shown = texts(main).stream().filter(t -> t.startsWith("Success")).findFirst().get();
            // The result text's last line carries the IP and country answered by the lookup
            // server.
            assertTrue(shown, shown.endsWith("\nIP: 127.0.0.1 DE"));

            // The profile's server stops answering: both measurements fail, and no lookup is made.
            listening.close();
            // Clicking the shown result runs the test again.
            click(main, shown);
            until(() -> texts(main).stream().anyMatch(t -> t.startsWith("Failure: ")));
        } finally {
            // Stops the lookup server even when an assertion fails.
            lookup.stop();
        }
    }

    @Test
    public void testAllShowsTheDelaysAndSortAndDeleteChangeTheList() throws Exception {
        MainActivity main = startAdvanced();
        click(main, main.getString(R.string.acc_more));
        click(main, main.getString(R.string.title_real_ping_all_server));
        // Waits until testing has ended and at least one server failed: Finland and Japan point at
        // the closed port.
        until(() -> !state(main).isTesting && texts(main).contains(main.getString(R.string.server_delay_failed)));
        // Germany's listening port gives a delay in milliseconds.
        assertTrue(texts(main).stream().anyMatch(t -> t.endsWith(" ms")));
        // Finland's id is read before sorting, while it is still at index 0.
        String finland = MmkvStore.getSubscriptionProfiles("work").get(0);

        click(main, main.getString(R.string.acc_more));
        click(main, main.getString(R.string.title_sort_by_test_results));
        // Sorting by results puts the working Germany first in the state and moves Finland to
        // index 1 in storage.
        until(() -> !state(main).servers.isEmpty() && state(main).servers.get(0).getProfile().getRemarks().equals("Germany"));
        assertEquals(finland, MmkvStore.getSubscriptionProfiles("work").get(1));

        click(main, main.getString(R.string.acc_more));
        click(main, main.getString(R.string.title_del_invalid_config));
        // Deleting the invalid servers needs the dialog's OK.
        click(main, main.getString(R.string.action_ok));
        until(() -> !texts(main).contains("Finland"));
        // The failed profile is removed from storage, not only from the list.
        assertNull(MmkvStore.decodeProfile(finland));

        // Child 2 of the action group deletes the row at once, with no dialog, and leaves "work"
        // empty.
        actions(main, "Germany").getChildAt(2).performClick();
        until(() -> !texts(main).contains("Germany"));
        assertTrue(MmkvStore.getSubscriptionProfiles("work").isEmpty());
    }

    @Test
    public void aRowsShareShowsTheQrImageOfItsShareLink() throws Exception {
        MainActivity main = startAdvanced();
        String share = main.getString(R.string.acc_qr_code);
        // Child 0 opens the share view; the QR image is found by its content description.
        actions(main, "Germany").getChildAt(0).performClick();
        until(() -> find(main, share) != null);
        Bitmap shown = ((BitmapDrawable) ((ImageView) find(main, share)).getDrawable()).getBitmap();
        // The image must equal the QR code that ProfileSharing makes at size 800 for Germany's
        // stored id.
        assertTrue(shown.sameAs(ProfileSharing.shareQrCode(MmkvStore.getSubscriptionProfiles("work").get(1), 800)));
        // Cancel closes the dialog, which the test sees when the image can no longer be found.
        click(main, main.getString(R.string.action_cancel));
        until(() -> find(main, share) == null);
    }

    @Test
    public void theMoreTabsAdvancedRowGoesIntoTheModeAndTheArrowBackOut() throws Exception {
        TerHomeActivity home = start(TerHomeActivity.class, new Intent(app, TerHomeActivity.class));
        // Without the stored advanced flag, the home screen stays and starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
        click(home, home.getString(R.string.ter_tab_more));
        // The More tab's row asks first; its prompt (shown above the tab) continues into the mode.
        click(home, home.getString(R.string.ter_advanced));
        // The first click only shows the prompt and does not yet store the flag.
        assertFalse(app.getSharedPreferences("ter_mode", 0).getBoolean("advanced", false));
        // The prompt shows the same text, so a second click on it confirms and stores the flag.
        click(home, home.getString(R.string.ter_advanced));
        assertTrue(app.getSharedPreferences("ter_mode", 0).getBoolean("advanced", false));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = start(MainActivity.class, next);
        click(main, main.getString(R.string.ter_simple_mode));
        // The default true means this passes only if false was actually stored.
        assertFalse(app.getSharedPreferences("ter_mode", 0).getBoolean("advanced", true));
        // Leaving advanced mode starts the home screen again and closes the list.
        assertEquals(TerHomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
