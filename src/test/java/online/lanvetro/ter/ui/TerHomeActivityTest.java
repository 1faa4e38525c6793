/*
 * Covers the launcher's tabs, intent extras, stored advanced-mode flag, home card, link import,
 * and the servers, account, support, appearance, devices and payments screens. The activity is
 * driven by plain main-looper idles, not SimpleModeJobsTest's service-pumping idle. Helpers find
 * views by exact text or by content description in a depth-first walk of the decor view, and click
 * the nearest ancestor that takes clicks. For backend or coroutine work, until polls a condition
 * with real sleeps. State is read both from the view tree and from the view models' state values,
 * cast to NavigationState or HomeState. Tests that use a local AccountServer clear the account
 * base key in finally.
 */
package online.lanvetro.ter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.multiprocess.RemoteWorkManagerClient;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.EConfigType;

import java.util.ArrayList;
import java.util.List;

import example.account.AccountServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import online.lanvetro.ter.R;
import unnamed.AccountTab;
import unnamed.ApiService;
import unnamed.LoginStage;
import unnamed.HomeState;
import unnamed.MmkvStore;
import unnamed.NavigationState;
import unnamed.NavigationTarget;
import unnamed.NavigationViewModel;
import unnamed.VpnMode;
import unnamed.VpnViewModel;
import unnamed.WorkManagerCompat;

@RunWith(RobolectricTestRunner.class)
public class TerHomeActivityTest {

    /**
     * setup() then one idle with no clock advance, so delayed or off-thread work may still be
     * pending when this returns.
     */
    private static TerHomeActivity open(Intent intent) {
        TerHomeActivity activity = Robolectric.buildActivity(TerHomeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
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

    /**
     * Exact equality of the whole text, unlike the substring match in SimpleModeJobsTest.
     */
    private static View text(TerHomeActivity activity, String shown) {
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof TextView && shown.equals(((TextView) view).getText().toString())) {
                return view;
            }
        }
        return null;
    }

    private static View described(TerHomeActivity activity, String description) {
        for (View view : views(activity.getWindow().getDecorView())) {
            // String.valueOf turns a missing description into "null", so views without one never
            // match a real description.
            if (description.equals(String.valueOf(view.getContentDescription()))) {
                return view;
            }
        }
        return null;
    }

    private static void clickTab(TerHomeActivity activity, String label) {
        ((View) text(activity, label).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startSchedulesTheUpdateCheckAndSwitchesTabs() {
        TerHomeActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), TerHomeActivity.class));
        // Starting the activity registers the unique update-check work.
        RemoteWorkManagerClient work = WorkManagerCompat.getInstance(activity);
        assertNotNull(work.getUniqueWork("ter_update_check"));
        for (String tab : new String[]{"Home", "Servers", "Account", "More"}) {
            assertNotNull(tab, text(activity, tab));
        }
        clickTab(activity, "Servers");
        // A tab click changes the screen field of the navigation state.
        assertEquals(AccountTab.Servers, ((NavigationState) activity.getSupportViewModel().state.getValue()).screen);
        clickTab(activity, "More");
        assertEquals(AccountTab.More, ((NavigationState) activity.getSupportViewModel().state.getValue()).screen);
        // Back from another tab returns Home; back at Home leaves the app.
        activity.onBackPressed();
        assertEquals(AccountTab.Home, ((NavigationState) activity.getSupportViewModel().state.getValue()).screen);
        activity.onBackPressed();
        // The second back, now at Home, finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void supportExtraOpensSupportOnceAndBackReturns() {
        // The extra asks the start to open the Support screen on the Account tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TerHomeActivity.class).putExtra("ter_open", "support");
        TerHomeActivity activity = open(intent);
        NavigationState state = (NavigationState) activity.getSupportViewModel().state.getValue();
        assertEquals(AccountTab.Account, state.screen);
        assertEquals(NavigationTarget.Support, state.getTarget());
        assertNotNull(text(activity, "Support"));
        // The extra is removed once handled, so the screen opens only once.
        assertNull(activity.getIntent().getStringExtra("ter_open"));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back clears the target and stays on the Account tab.
        assertNull(((NavigationState) activity.getSupportViewModel().state.getValue()).getTarget());
        // The Account tab is back (its support row), without the Support screen's back arrow.
        assertNotNull(text(activity, activity.getString(R.string.ter_acct_support_caption)));
        assertNull(described(activity, activity.getString(R.string.acc_back)));
    }

    @Test
    public void updateExtraShowsTheUpdateScreenAndItsBackReturns() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TerHomeActivity.class).putExtra("ter_open", "update");
        TerHomeActivity activity = open(intent);
        assertEquals(NavigationTarget.Update, ((NavigationState) activity.getSupportViewModel().state.getValue()).getTarget());
        // No signed manifest here: the screen shows the current version, "up to date" and the check.
        assertNotNull(text(activity, activity.getString(R.string.ter_more_version, "0.1.3")));
        assertNotNull(text(activity, activity.getString(R.string.ter_more_up_to_date)));
        assertNotNull(text(activity, activity.getString(R.string.ter_upd_check)));
        // The update screen's own back (its later/dismiss action) is the last "Back" on screen.
        View back = null;
        for (View view : views(activity.getWindow().getDecorView())) {
            if (activity.getString(R.string.ter_back).equals(String.valueOf(view.getContentDescription()))) {
                back = view;
            }
        }
        // Climbs from the described icon to its clickable ancestor.
        while (!back.isClickable()) {
            back = (View) back.getParent();
        }
        back.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavigationState state = (NavigationState) activity.getSupportViewModel().state.getValue();
        assertNull(state.getTarget());
        // Leaving the update screen clears the target and lands on the More tab.
        assertEquals(AccountTab.More, state.screen);
        assertNull(text(activity, activity.getString(R.string.ter_upd_check)));
    }

    @Test
    public void storedAdvancedFlagSendsTheIntentToMainActivityOnAFreshStartOnly() {
        // The flag is written before the activity starts, so the start sees it.
        RuntimeEnvironment.getApplication().getSharedPreferences("ter_mode", 0).edit().putBoolean("advanced", true).apply();
        TerHomeActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), TerHomeActivity.class));
        // A plain start with the flag set forwards to the advanced main activity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.belvetec.ang.ui.main.MainActivity", started.getComponent().getClassName());
        // Resuming here clears the flag.
        assertTrue(!RuntimeEnvironment.getApplication().getSharedPreferences("ter_mode", 0).getBoolean("advanced", true));

        RuntimeEnvironment.getApplication().getSharedPreferences("ter_mode", 0).edit().putBoolean("advanced", true).apply();
        TerHomeActivity support = open(new Intent(RuntimeEnvironment.getApplication(), TerHomeActivity.class).putExtra("ter_open", "support"));
        // With an extra to open a screen, the flag is not acted on and nothing is started.
        assertNull(shadowOf(support).getNextStartedActivity());
    }

    /**
     * Climbs to the first ancestor with a click listener, which is stricter than isClickable.
     */
    private static void clickRow(TerHomeActivity activity, String shown) {
        View row = text(activity, shown);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void advancedRowAsksFirstThenContinueStoresTheFlagAndOpensMainActivity() {
        TerHomeActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), TerHomeActivity.class));
        clickTab(activity, "More");
        String advanced = activity.getString(R.string.ter_advanced);
        clickRow(activity, advanced);
        // The prompt shows above the tab; Cancel closes it and the tab still takes clicks.
        assertNotNull(text(activity, activity.getString(R.string.ter_cancel)));
        clickRow(activity, activity.getString(R.string.ter_cancel));
        assertNull(text(activity, activity.getString(R.string.ter_cancel)));
        // After the prompt is cancelled, the tab bar still switches tabs.
        clickTab(activity, "Servers");
        assertEquals(AccountTab.Servers, ((NavigationState) activity.getSupportViewModel().state.getValue()).screen);
        clickTab(activity, "More");
        clickRow(activity, advanced);
        // The second click on the same text confirms the prompt; it stores the flag and starts the
        // main activity.
        clickRow(activity, advanced);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("ter_mode", 0).getBoolean("advanced", false));
        assertEquals("com.belvetec.ang.ui.main.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Confirming also closes the prompt.
        assertNull(text(activity, activity.getString(R.string.ter_cancel)));
    }

    @Test
    public void homeTabShowsTheConnectCardAndTheToggleReachesTheViewModel() throws Exception {
        TerHomeActivity activity = openWithServers();
        VpnViewModel home = activity.getHomeViewModel();
        // The stored profiles let sign-in reach the Home stage, which happens off the main looper,
        // so it is polled.
        until(() -> ((HomeState) home.uiStateFlow.getValue()).screen == LoginStage.Home);
        assertEquals(VpnMode.Off, ((HomeState) home.uiStateFlow.getValue()).conn);
        assertNotNull(text(activity, activity.getString(R.string.ter_status_off)));
        assertNotNull(text(activity, activity.getString(R.string.ter_protection_off)));
        assertNotNull(text(activity, activity.getString(R.string.ter_check_link)));
        // The connect toggle is found by its content description for the off state.
        View toggle = described(activity, activity.getString(R.string.ter_connect_caption_off));
        assertNotNull(toggle);
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Any state other than Off passes; the test only checks that the click reached the view
        // model.
        assertNotEquals(VpnMode.Off, ((HomeState) home.uiStateFlow.getValue()).conn);
        // Another tab hides the home content.
        clickTab(activity, "Servers");
        // The check-link row belongs to the home content only.
        assertNull(text(activity, activity.getString(R.string.ter_check_link)));
    }

    @Test
    public void checkLinkOpensTheLinkFieldAndItsBackReturnsToTheCard() throws Exception {
        TerHomeActivity activity = openWithServers();
        until(() -> text(activity, activity.getString(R.string.ter_check_link)) != null);
        clickRow(activity, activity.getString(R.string.ter_check_link));
        // The row switches the home screen to the link-paste stage, which shows the connect chip
        // instead of the status.
        assertEquals(LoginStage.LinkPaste, ((HomeState) activity.getHomeViewModel().uiStateFlow.getValue()).screen);
        assertNotNull(text(activity, activity.getString(R.string.ter_chip_connect)));
        assertNull(text(activity, activity.getString(R.string.ter_status_off)));
        // The padded text checks the trimming that is seen on return.
        field(activity).setText(" vless://id@127.0.0.1:1 ");
        // The back icon is clicked directly, without climbing to a parent.
        described(activity, activity.getString(R.string.acc_back)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(text(activity, activity.getString(R.string.ter_status_off)));
        // The typed text was kept (trimmed, in HomeState.scanned): the field shows it again.
        clickRow(activity, activity.getString(R.string.ter_check_link));
        assertEquals("vless://id@127.0.0.1:1", field(activity).getText().toString());
    }

    @Test
    public void moreTabShowsItsRowsAndTheAutoconnectRowWritesTheSetting() {
        TerHomeActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), TerHomeActivity.class));
        clickTab(activity, "More");
        for (String row : new String[]{activity.getString(R.string.ter_more_autoconnect), activity.getString(R.string.ter_bypass_title), activity.getString(R.string.ter_more_check)}) {
            assertNotNull(row, text(activity, row));
        }
        // The autoconnect setting starts off.
        assertTrue(!activity.getHomeViewModel().prefs().getBoolean("auto_connect", false));
        View row = text(activity, activity.getString(R.string.ter_more_autoconnect));
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        // One click on the row turns the setting on.
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getHomeViewModel().prefs().getBoolean("auto_connect", false));
        // The preference and the home UI state both change.
        assertTrue(((unnamed.HomeState) activity.getHomeViewModel().uiState.getValue()).autoConnect);
    }

    /**
     * The wait ends when the condition holds or after 10 s; a timeout does not fail here, so the
     * caller's asserts must catch it.
     */
    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Returns the first EditText in tree order, or null if none is shown.
     */
    private static TextView field(TerHomeActivity activity) {
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof android.widget.EditText) {
                return (TextView) view;
            }
        }
        return null;
    }

    /** Types the text into the sign-in field and submits it. */
    private static void submit(TerHomeActivity activity, String typed) {
        field(activity).setText(typed);
        clickRow(activity, activity.getString(R.string.ter_chip_connect));
    }

    @Test
    public void fromTheStartTheTrialIsRefusedAndALinkTypedOnHomeImportsItsServers() throws Exception {
        // Two links the local server serves in its subscription, later shown as the Germany and
        // Finland locations.
        AccountServer server = AccountServer.start()
                .addLink("vless://0d9e-uuid@127.0.0.1:8443?encryption=none&type=tcp#Germany%20%C2%B7%201")
                .addLink("trojan://secret@127.0.0.1:443?security=tls&sni=tr.example.org#Finland");
        try {
            MmkvStore.settings().encode(ApiService.KEY_ACCOUNT_BASE, server.baseUrl());
            TerHomeActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), TerHomeActivity.class));
            VpnViewModel home = activity.getHomeViewModel();
            // With no stored subscription, the start asks for a trial and then settles on the
            // login choice.
            until(() -> ((HomeState) home.uiStateFlow.getValue()).screen == LoginStage.LoginChoice);
            // The refusal shows on Home, with the field and no trial to ask for again.
            assertNotNull(text(activity, "No trial is given on this device."));
            assertNull(text(activity, activity.getString(R.string.ter_acct_trial_title)));
            // The trial request is the first one the server received.
            assertTrue(server.requests().get(0).startsWith("POST /app/trial"));

            // An empty or malformed link is refused by the link check before any request, and shown.
            for (String link : new String[] {"", "not a link at all", "http://127.0.0.1/s/k1"}) {
                // The request count taken before each submit shows that a refused link sends
                // nothing.
                int asked = server.requests().size();
                submit(activity, link);
                // Waits for the import to end before checking the failure text.
                until(() -> !((HomeState) home.uiStateFlow.getValue()).importing);
                assertNotNull(text(activity, activity.getString(R.string.ter_import_failed)));
                assertEquals(asked, server.requests().size());
                assertTrue(MmkvStore.getProfileIds().isEmpty());
            }

            // The padded subscription URL is trimmed before it is fetched.
            submit(activity, " " + server.subscriptionUrl() + " ");
            // Both conditions are needed: the Home stage can show before the locations are filled.
            until(() -> ((HomeState) home.uiStateFlow.getValue()).screen == LoginStage.Home
                    && !((HomeState) home.uiStateFlow.getValue()).locations.isEmpty());
            assertTrue(server.requests().contains("GET /s/k1"));
            // Home shows the subscription's card; the Servers tab its locations.
            assertNotNull(text(activity, activity.getString(R.string.ter_status_off)));
            clickTab(activity, "Servers");
            assertNotNull(text(activity, "Germany"));
            assertNotNull(text(activity, "Finland"));
        } finally {
            server.stop();
            MmkvStore.settings().removeValueForKey(ApiService.KEY_ACCOUNT_BASE);
        }
    }

    /** Two stored servers of an own subscription: the start signs in and shows Home. */
    private static TerHomeActivity openWithServers() {
        // Two VLESS profiles of subscription sub1 on ports 1080 and 1081, so sign-in can finish
        // without a backend.
        MmkvStore.settings().encode("ter_sub_id", "sub1");
        RuntimeEnvironment.getApplication().getSharedPreferences("ter_secure", 0).edit().putString("sub_url", "local:own").commit();
        MmkvStore.saveProfile(new ProfileItem(EConfigType.VLESS, "sub1", "Germany", "127.0.0.1", "1080", null, null), "a");
        MmkvStore.saveProfile(new ProfileItem(EConfigType.VLESS, "sub1", "Finland", "127.0.0.1", "1081", null, null), "b");
        return open(new Intent(RuntimeEnvironment.getApplication(), TerHomeActivity.class));
    }

    @Test
    public void serversTabListsTheLocationsAndAPickShowsOnTheHomeCard() throws Exception {
        TerHomeActivity activity = openWithServers();
        // The locations fill in asynchronously; the loop waits up to 10 s and then goes on without
        // failing.
        long end = System.currentTimeMillis() + 10_000L;
        while (((HomeState) activity.getHomeViewModel().uiStateFlow.getValue()).locations.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        clickTab(activity, "Servers");
        assertNotNull(text(activity, "Finland"));
        // The location's text view takes the click itself, with no climb.
        text(activity, "Germany").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A pick stores the location name as the choice and switches back to the Home tab.
        assertEquals("Germany", activity.getHomeViewModel().prefs().getString("choice", null));
        assertEquals(AccountTab.Home, ((NavigationState) activity.getSupportViewModel().state.getValue()).screen);
        // The Home card now shows the picked location.
        assertNotNull(text(activity, "Germany"));
    }

    @Test
    public void accountTabShowsWhatTheBackendHoldsAndTheSupportRowOpensSupport() throws Exception {
        // Two devices, one of them with an empty name, and one paid payment of 299.
        AccountServer server = AccountServer.start().addDevice("Pixel", "android", true).addDevice("", "windows", false).addPayment(299, "paid");
        try {
            MmkvStore.settings().encode(ApiService.KEY_ACCOUNT_BASE, server.baseUrl());
            RuntimeEnvironment.getApplication().getSharedPreferences("ter_secure", 0).edit().putString("sub_url", server.subscriptionUrl()).commit();
            TerHomeActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), TerHomeActivity.class));
            clickTab(activity, "Account");
            // The devices summary is formatted with 2 devices out of 5 allowed.
            String devices = activity.getString(R.string.ter_acct_devices_summary, 2, 5);
            until(() -> text(activity, devices) != null);
            // The two devices of five allowed, the referral and the last payment the server holds.
            for (String row : new String[]{activity.getString(R.string.ter_acct_devices_title), devices,
                    activity.getString(R.string.ter_acct_invite_stats, "https://t.me/ter_bot?start=ref_1", activity.getString(R.string.ter_acct_reward_money)),
                    activity.getString(R.string.ter_acct_payments_last, unnamed.AccountManager.formatDate(activity, System.currentTimeMillis()), "299 RUB"),
                    activity.getString(R.string.ter_support_title), activity.getString(R.string.ter_acct_support_caption)}) {
                assertNotNull(row, text(activity, row));
            }
            // The Account tab requests the info, devices, referral and payments endpoints.
            assertTrue(server.requests().containsAll(java.util.Arrays.asList("GET /s/k1/info", "GET /s/k1/account/devices",
                    "GET /s/k1/account/referral", "GET /s/k1/account/payments")));
            View row = text(activity, activity.getString(R.string.ter_acct_support_caption));
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            row.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The support row sets Support as the navigation target.
            assertEquals(NavigationTarget.Support, ((NavigationState) activity.getSupportViewModel().state.getValue()).getTarget());
        } finally {
            server.stop();
            MmkvStore.settings().removeValueForKey(ApiService.KEY_ACCOUNT_BASE);
        }
    }

    @Test
    public void supportShowsTheReplyLineAndAReportWithoutSubscriptionEndsAtTheBot() {
        TerHomeActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), TerHomeActivity.class).putExtra("ter_open", "support"));
        // No notification grant on API 35 here: a reply is shown on this screen.
        assertNotNull(text(activity, activity.getString(R.string.ter_sup_reply_here)));
        unnamed.ReportViewModel report = (unnamed.ReportViewModel) activity.profileViewModel$delegate.getValue();
        // The Home report button opens Support with the report on the connect chip.
        unnamed.ReportViewModel.openReportWithDefaults(report, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Without a subscription (none stored here) the report opens at the bot, not the form.
        assertEquals(unnamed.MessageState.Bot, report.getUiState().getValue().getReportStatus());
        assertNotNull(text(activity, activity.getString(R.string.ter_report_bot)));
    }

    @Test
    public void appearanceShowsTheThemeChoicesAndDarkIsStored() {
        TerHomeActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), TerHomeActivity.class));
        ((unnamed.NavigationViewModel) activity.getSupportViewModel()).updateStatus(NavigationTarget.Appearance);
        // Idling lets the appearance screen compose.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(text(activity, activity.getString(R.string.ter_theme_system)));
        assertNotNull(text(activity, activity.getString(R.string.ter_theme_light)));
        assertNotNull(text(activity, activity.getString(R.string.ter_lang_en)));
        text(activity, activity.getString(R.string.ter_theme_dark)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Dark is stored as "2", both in MMKV and in the shared night-mode state.
        assertEquals("2", MmkvStore.settings().decodeString("pref_ui_mode_night"));
        assertEquals("2", unnamed.ThemeState.nightModeState.getValue());
        // The selected theme's text shows as selected.
        assertTrue(text(activity, activity.getString(R.string.ter_theme_dark)).isSelected());
        // A language pick (TripleLambda kind 10) goes through the settings screen's setter.
        text(activity, activity.getString(R.string.ter_lang_en)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The language pick is stored as "en".
        assertEquals("en", MmkvStore.settings().decodeString("pref_language"));
        assertTrue(text(activity, activity.getString(R.string.ter_lang_en)).isSelected());
    }

    @Test
    public void devicesAndPaymentsShowTheirBodiesUnderTheTitle() {
        TerHomeActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), TerHomeActivity.class));
        // Not signed in, the account stand-in answers no devices and no payments: each body shows its empty text.
        ((NavigationViewModel) activity.getSupportViewModel()).updateStatus(NavigationTarget.Devices);
        shadowOf(Looper.getMainLooper()).idle();
        // The devices screen shows its title, its hint and its empty text.
        for (int id : new int[]{R.string.ter_acct_devices_title, R.string.ter_acct_devices_hint, R.string.ter_acct_devices_empty}) {
            assertNotNull(activity.getString(id), text(activity, activity.getString(id)));
        }
        ((NavigationViewModel) activity.getSupportViewModel()).updateStatus(NavigationTarget.Payments);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(text(activity, activity.getString(R.string.ter_acct_payments_empty)));
        // Switching to payments replaces the devices body.
        assertNull(text(activity, activity.getString(R.string.ter_acct_devices_empty)));
    }

    @Test
    public void aPaymentRowEndsWithItsAmount() throws Exception {
        // A single pending payment of 299.
        AccountServer server = AccountServer.start().addPayment(299, "pending");
        try {
            MmkvStore.settings().encode(ApiService.KEY_ACCOUNT_BASE, server.baseUrl());
            RuntimeEnvironment.getApplication().getSharedPreferences("ter_secure", 0).edit().putString("sub_url", server.subscriptionUrl()).commit();
            TerHomeActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), TerHomeActivity.class));
            // The Account tab is opened before the payments screen.
            clickTab(activity, "Account");
            ((NavigationViewModel) activity.getSupportViewModel()).updateStatus(NavigationTarget.Payments);
            // The row's trailing (ComposeContentLambda2 kind 16) shows the amount alone; the subtitle joins it with the date and status.
            until(() -> text(activity, "299 RUB") != null);
            // The exact-text match passes only if a view holds the amount alone.
            assertNotNull(text(activity, "299 RUB"));
        } finally {
            server.stop();
            MmkvStore.settings().removeValueForKey(ApiService.KEY_ACCOUNT_BASE);
        }
    }
}
