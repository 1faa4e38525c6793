/*
 * Drives the simple mode's sub-screens through a Robolectric-built launcher activity and checks
 * what they store, send or show. The shared helpers open the activity and pump the main looper
 * while handing any started CoreTestService to a service controller. They also walk the decor view
 * to find text and click the nearest clickable ancestor of a label; HomeSetupTest reuses idle and
 * click. Tests that need a backend start a local AccountServer, point an MMKV base-URL key at it,
 * and remove that key in finally. The one service controller shared by the helpers is destroyed
 * after each test.
 */
package online.lanvetro.ter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.EConfigType;

import java.net.ServerSocket;

import com.belvetec.ang.service.CoreTestService;

import example.account.AccountServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import online.lanvetro.ter.R;
import unnamed.ApiService;
import unnamed.MmkvStore;
import unnamed.NavigationTarget;
import unnamed.NavigationViewModel;
import unnamed.ReportViewModel;

/** The simple mode's Buy, Invite, Bypass, Diagnostics and crash-log jobs, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SimpleModeJobsTest {

    /**
     * setup() takes the activity through create, start and resume; the one idle afterwards lets
     * first-frame and start-up work run before any lookup.
     */
    static TerHomeActivity open() {
        TerHomeActivity activity = Robolectric.buildActivity(TerHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TerHomeActivity.class)).setup().get();
        idle(activity, null);
        return activity;
    }

    /**
     * Static so that successive idle calls deliver start commands to the same service instance;
     * stopTests destroys it and resets it to null between tests.
     */
    private static ServiceController<CoreTestService> tests;

    /**
     * Runs the main looper, and the test service as the system would when the app starts it, until
     * the text shows (or 10 s pass); null just idles.
     */
    static View idle(TerHomeActivity activity, String shown) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Intent started;
            // Robolectric only records started services, so each queued start intent is taken off
            // here; intents for any other service are dropped unhandled.
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (started.getComponent().getClassName().equals(CoreTestService.class.getName())) {
                    // A new controller is built only when none exists or the service has stopped
                    // itself, so a start sent to a live service reaches that same instance.
                    if (tests == null || shadowOf(tests.get()).isStoppedBySelf()) {
                        tests = Robolectric.buildService(CoreTestService.class, started).create();
                    }
                    // Every command is delivered with flags 0 and start id 1.
                    tests.withIntent(started).startCommand(0, 1);
                }
            }
            // idleFor moves the main looper's clock forward by 100 ms, so messages posted with
            // delays inside that window run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View view = shown == null ? null : text(activity, shown);
            // A null text returns null after a single round; otherwise the first match is
            // returned, or null once the 10 s deadline passes, so callers wrap it in assertNotNull
            // to fail on a timeout.
            if (shown == null || view != null || System.currentTimeMillis() > end) {
                return view;
            }
            try {
                // A real sleep between rounds gives background threads, such as network calls to
                // the local server, time to finish.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Depth-first, parent before children, so a search over the list returns the outermost or
     * earliest matching view in tree order.
     */
    static List<View> views(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Matches when the text merely contains the string, unlike click, which needs the exact label.
     */
    static View text(TerHomeActivity activity, String shown) {
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof TextView && ((TextView) view).getText().toString().contains(shown)) {
                return view;
            }
        }
        return null;
    }

    @After
    public void stopTests() {
        // Tearing the service down keeps one test's running service from taking the next test's
        // start commands.
        if (tests != null) {
            tests.destroy();
            tests = null;
        }
    }

    /** Clicks the view whose text is exactly label. */
    static void click(TerHomeActivity activity, String label) {
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(label)) {
                // A tap on a button's label is the button's (its row takes the click).
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                // The idle after the click lets the resulting state change recompose before the
                // caller looks for its result.
                idle(activity, null);
                return;
            }
        }
        // A missing label fails with the label in the message instead of passing silently.
        throw new AssertionError("no " + label);
    }

    @Test
    public void aCrashIsWrittenMaskedOfferedOnTheNextStartAndDeleted() throws Exception {
        // The file the app's crash handling writes into its files directory.
        File crashFile = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ter-crash.txt");
        // The exception is left uncaught on its own thread, so it reaches the process's default
        // uncaught-exception handler, which the test expects to write the report.
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("no answer at 12:34:56 from vless://secret@203.0.113.5:443");
        });
        thread.start();
        // join makes sure the handler has finished writing before the file is read.
        thread.join();
        String report = new String(Files.readAllBytes(crashFile.toPath()), StandardCharsets.UTF_8);
        assertTrue(report, report.startsWith("[Отчёт об ошибке] TER Android"));
        // The time in the message is kept as is, while the link, with its user part and host, is
        // replaced by a placeholder.
        assertTrue(report, report.contains("java.lang.IllegalStateException: no answer at 12:34:56 from <ссылка>"));
        // The host address must not survive anywhere in the report.
        assertFalse(report, report.contains("203.0.113.5"));

        TerHomeActivity activity = open();
        // The next start reads the file and shows its exception text.
        assertNotNull(idle(activity, "java.lang.IllegalStateException"));
        click(activity, activity.getString(R.string.ter_crash_delete));
        // Deleting removes both the file and the crash card.
        assertFalse(crashFile.exists());
        assertNull(text(activity, activity.getString(R.string.ter_crash_title)));
    }

    /** Opens a sub-screen as its row on the More tab does. */
    static void show(TerHomeActivity activity, NavigationTarget target) {
        ((NavigationViewModel) activity.getSupportViewModel()).updateStatus(target);
        // Idling lets the sub-screen compose before the caller searches it.
        idle(activity, null);
    }

    @Test
    public void bypassListsTheLauncherAppsAndAPickIsStoredForTheVpnService() {
        // A single launcher entry, so the Bypass list's query for MAIN/LAUNCHER activities returns
        // this app with its label.
        ActivityInfo info = new ActivityInfo();
        info.packageName = "org.example.bank";
        info.name = "org.example.bank.Main";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "org.example.bank";
        info.nonLocalizedLabel = "Example Bank";
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = info;
        resolve.nonLocalizedLabel = "Example Bank";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), resolve);
        TerHomeActivity activity = open();
        show(activity, NavigationTarget.Bypass);
        View name = idle(activity, "Example Bank");
        assertNotNull(name);
        // The label's parent is taken as the row; the Switch is searched for in that row's
        // subtree, and if there are several, the last one found wins.
        View row = (View) name.getParent();
        android.widget.Switch toggle = null;
        for (View view : views(row)) {
            if (view instanceof android.widget.Switch) {
                toggle = (android.widget.Switch) view;
            }
        }
        // An app that has not been picked starts unchecked.
        assertFalse(toggle.isChecked());
        toggle.performClick();
        idle(activity, null);
        // One toggle both adds the package to the per-app set and turns on the per-app proxy and
        // bypass flags.
        assertTrue(MmkvStore.settings().decodeStringSet("pref_per_app_proxy_set", null).contains("org.example.bank"));
        assertTrue(MmkvStore.settings().decodeBool("pref_per_app_proxy", false));
        assertTrue(MmkvStore.settings().decodeBool("pref_bypass_apps", false));
    }

    @Test
    public void diagnosticsRunsItsStepsAndAServerThatDoesNotAnswerFails() throws Exception {
        // Port 0 picks free ports; the second socket is closed at once, so nothing listens on its
        // port.
        try (ServerSocket proxy = new ServerSocket(0); ServerSocket closed = new ServerSocket(0)) {
            int deadPort = closed.getLocalPort();
            closed.close();
            // The update base points at the port with no listener, so that step cannot connect.
            MmkvStore.settings().encode(ApiService.KEY_UPDATE_BASE, "http://127.0.0.1:" + deadPort);
            MmkvStore.settings().encode("ter_sub_id", "sub1");
            // The subscription id and URL that sign-in reads are stored in MMKV and in the secure
            // preferences.
            RuntimeEnvironment.getApplication().getSharedPreferences("ter_secure", 0).edit().putString("sub_url", "local:own").commit();
            // One VLESS profile pointing at the listening socket gives the countries step its 1 of
            // 1.
            MmkvStore.saveProfile(new ProfileItem(EConfigType.VLESS, "sub1", "Germany", "127.0.0.1", String.valueOf(proxy.getLocalPort()), null, null), "a");
            // Each connection is accepted and closed at once, so connects to the profile succeed;
            // the loop ends with an exception when try-with-resources closes the socket.
            Thread accept = new Thread(() -> {
                try {
                    while (true) {
                        proxy.accept().close();
                    }
                } catch (Exception ignored) {
                    // closed
                }
            });
            accept.start();
            TerHomeActivity activity = open();
            show(activity, NavigationTarget.Diagnostics);
            // The expected text is the step label, ": failed", a newline and the detail line,
            // matched as a substring of one TextView.
            String server = activity.getString(R.string.ter_diag_server) + ": failed\n" + activity.getString(R.string.ter_diag_server_bad);
            assertNotNull(idle(activity, server));
            String countries = activity.getString(R.string.ter_diag_countries) + ": OK\n" + activity.getString(R.string.ter_diag_countries_n, 1, 1);
            assertNotNull(idle(activity, countries));
            // Checked without waiting, after the two earlier waits have let the steps run.
            assertNotNull(text(activity, activity.getString(R.string.ter_diag_tunnel) + ": failed\n" + activity.getString(R.string.ter_diag_tunnel_off)));
        } finally {
            // Removing the key keeps the dead base from affecting later tests.
            MmkvStore.settings().removeValueForKey(ApiService.KEY_UPDATE_BASE);
        }
    }

    @Test
    public void theReportSheetSendsAReportWithTheCoreDiagnosticsAttachedAndTheReplyShows() throws Exception {
        AccountServer server = AccountServer.start();
        try {
            MmkvStore.settings().encode(ApiService.KEY_ACCOUNT_BASE, server.baseUrl());
            MmkvStore.settings().encode("ter_sub_id", "k1");
            RuntimeEnvironment.getApplication().getSharedPreferences("ter_secure", 0).edit().putString("sub_url", server.subscriptionUrl()).commit();
            TerHomeActivity activity = open();
            show(activity, NavigationTarget.Support);
            // The report view model is read from the activity's lazy delegate field named as
            // shown.
            ReportViewModel report = (ReportViewModel) activity.profileViewModel$delegate.getValue();
            report.openReport("slow", null);
            // Idling lets the report sheet compose before its chip is clicked.
            idle(activity, null);
            // A chip of the sheet (ComposableLambdaImpl kind 1) picks its problem for the report.
            click(activity, report.chipLabel("drops"));
            // Every EditText on screen receives the typed problem text.
            for (View view : views(activity.getWindow().getDecorView())) {
                if (view instanceof EditText) {
                    ((EditText) view).setText("pages do not open");
                }
            }
            // The send needs the local server; the wait below covers the round trip.
            click(activity, activity.getString(R.string.ter_report_send));
            assertNotNull(idle(activity, activity.getString(R.string.ter_report_sent)));
            // The first message the server received, read from its "text" field.
            String sent = (String) server.messages().get(0).get("text");
            assertTrue(sent, sent.contains("pages do not open") && sent.contains(report.chipLabel("drops")));
            // The report carries the core diagnostics line alongside the user's text and chosen
            // chip.
            assertTrue(sent, sent.contains("Ядро: libv2ray stand-in"));
            // The operator's reply shows in the Support chat.
            assertNotNull(idle(activity, "Thanks, we got your message"));
        } finally {
            server.stop();
            MmkvStore.settings().removeValueForKey(ApiService.KEY_ACCOUNT_BASE);
        }
    }

    /** Starts the launcher against the account server on this machine. */
    static TerHomeActivity openWith(AccountServer server) {
        // The same set-up as the report test: the account base points at the local server, and the
        // subscription id and URL are stored before the activity opens.
        MmkvStore.settings().encode(ApiService.KEY_ACCOUNT_BASE, server.baseUrl());
        MmkvStore.settings().encode("ter_sub_id", "k1");
        RuntimeEnvironment.getApplication().getSharedPreferences("ter_secure", 0).edit().putString("sub_url", server.subscriptionUrl()).commit();
        return open();
    }

    @Test
    public void buyShowsThePlansAndMethodsWithWhatTheBalanceLacksAndAPaymentStaysUnpaid() throws Exception {
        AccountServer server = AccountServer.start();
        try {
            TerHomeActivity activity = openWith(server);
            show(activity, NavigationTarget.Buy);
            // "Month · " is a prefix of the plan row, so the substring match finds it whatever
            // follows.
            assertNotNull(idle(activity, "Month · "));
            assertNotNull(text(activity, "Year · "));
            // 120.5 of 299 for the first plan: 179 short, rounded up.
            String shortBy = activity.getString(R.string.ter_buy_bal_short, unnamed.AccountManager.formatRub(120.5), unnamed.AccountManager.formatRub(179));
            assertNotNull(idle(activity, shortBy));
            assertNotNull(text(activity, activity.getString(R.string.ter_buy_m_card_title)));
            assertNotNull(text(activity, activity.getString(R.string.ter_buy_m_page)));
            // A plan row picks its plan (CoroutineTask2 kind 28); pay: the backend records the payment, its page opens,
            // and the wait finds it unpaid.
            click(activity, ((android.widget.TextView) text(activity, "Year · ")).getText().toString());
            click(activity, activity.getString(R.string.ter_buy_pay));
            assertNotNull(idle(activity, activity.getString(R.string.ter_pay_st_pending)));
            // The recorded request body carries the year plan's id and the chosen method.
            assertTrue(server.requests().toString(), server.requests().contains("POST /s/k1/pay {\"plan_id\":\"y1\",\"method\":\"platega\"}"));
            // The payment page opens as a started activity whose data is the page URL returned by
            // the server.
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("https://pay.vpn-provider.example/p/p1", page.getDataString());
            // A payment that stays unpaid shows no done screen.
            assertNull(text(activity, activity.getString(R.string.ter_pay_done_title)));
        } finally {
            server.stop();
            MmkvStore.settings().removeValueForKey(ApiService.KEY_ACCOUNT_BASE);
        }
    }

    @Test
    public void inviteShowsTheLinkTokenWithItsQrImage() throws Exception {
        AccountServer server = AccountServer.start();
        try {
            TerHomeActivity activity = openWith(server);
            show(activity, NavigationTarget.Invite);
            // The referral token from the server appears on screen.
            assertNotNull(idle(activity, "ref_1"));
            android.widget.ImageView qr = null;
            for (View view : views(activity.getWindow().getDecorView())) {
                // The QR image is found by its content description; if there are several, the last
                // match is kept.
                if (view instanceof android.widget.ImageView && activity.getString(R.string.ter_invite_qr_desc).equals(view.getContentDescription())) {
                    qr = (android.widget.ImageView) view;
                }
            }
            // The drawable must be a BitmapDrawable holding a bitmap; a cast failure or null fails
            // the test.
            assertNotNull(((android.graphics.drawable.BitmapDrawable) qr.getDrawable()).getBitmap());
            View copy = text(activity, activity.getString(R.string.ter_copy));
            // Climbs from the label to the ancestor that holds the click listener.
            while (!copy.hasOnClickListeners()) {
                copy = (View) copy.getParent();
            }
            copy.performClick();
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            // The copied clip is the server's invite link with the token.
            assertEquals("https://t.me/ter_bot?start=ref_1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            // The reward card's chips: each marks its choice and the backend's referral holds it.
            for (String reward : new String[]{"days", "money"}) {
                String chip = activity.getString(reward.equals("days") ? R.string.ter_acct_reward_days : R.string.ter_acct_reward_money);
                click(activity, chip);
                // The reward change is sent in the background, so the server's stored referral is
                // polled for up to 10 s.
                long end = System.currentTimeMillis() + 10000;
                while (!reward.equals(server.referral().get("reward")) && System.currentTimeMillis() < end) {
                    Thread.sleep(10);
                    idle(activity, null);
                }
                assertEquals(reward, server.referral().get("reward"));
                // The chip that was just picked shows as selected.
                assertTrue(text(activity, chip).isSelected());
            }
        } finally {
            server.stop();
            MmkvStore.settings().removeValueForKey(ApiService.KEY_ACCOUNT_BASE);
        }
    }
}
