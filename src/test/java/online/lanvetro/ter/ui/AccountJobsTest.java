/*
 * Drives the simple-mode home activity under Robolectric against a local AccountServer and checks
 * that account actions reach the server, the clipboard, the started activities or the secure
 * store. Each test starts its own server and keeps it in the shared field. The @After hook stops
 * that server and clears the stored account base URL, so a later test does not reach a stopped
 * backend. Helpers from SimpleModeJobsTest open the activity, switch screens and click by visible
 * text. Their idle is called with a text and its result checked for non-null, so it is how a test
 * waits for that text to appear.
 */
package online.lanvetro.ter.ui;

import static online.lanvetro.ter.ui.SimpleModeJobsTest.click;
import static online.lanvetro.ter.ui.SimpleModeJobsTest.idle;
import static online.lanvetro.ter.ui.SimpleModeJobsTest.openWith;
import static online.lanvetro.ter.ui.SimpleModeJobsTest.show;
import static online.lanvetro.ter.ui.SimpleModeJobsTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import example.account.AccountServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import online.lanvetro.ter.R;
import unnamed.AccountState;
import unnamed.AccountTab;
import unnamed.ApiService;
import unnamed.MmkvStore;
import unnamed.NavigationTarget;
import unnamed.NavigationViewModel;
import unnamed.ReportViewModel;
import unnamed.SecureStore;
import unnamed.SubscriptionViewModel;

/** The simple mode's account jobs: the device actions through the account sheet, the promo code,
 * the report sheet's buttons, Buy's reload and a link import's reloads. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Each test must assign this before anything can fail, since stop dereferences it
     * unconditionally.
     */
    private AccountServer server;

    @After
    public void stop() {
        server.stop();
        // Tests that point the app at the server by writing this key leave it set, so it is
        // removed here.
        MmkvStore.settings().removeValueForKey(ApiService.KEY_ACCOUNT_BASE);
    }

    /** Types text into the screen's only text field. */
    static void type(TerHomeActivity activity, String text) {
        // Every EditText in the window gets the text, so this matches its doc only while a single
        // field is shown.
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof EditText) {
                ((EditText) view).setText(text);
            }
        }
        // A null text lets the pending UI work run without waiting for any text.
        idle(activity, null);
    }

    @Test
    public void aDeviceIsRenamedGivenManageAndDisabled() throws Exception {
        // The checks below read index 1, which is Laptop because it was added second.
        server = AccountServer.start().addDevice("Pixel", "android", true).addDevice("Laptop", "windows", false);
        TerHomeActivity activity = openWith(server);
        show(activity, NavigationTarget.Devices);
        assertNotNull(idle(activity, "Laptop"));
        click(activity, "Laptop");
        click(activity, activity.getString(R.string.ter_acct_rename));
        type(activity, "Work laptop");
        click(activity, activity.getString(android.R.string.ok));
        assertNotNull(idle(activity, "Work laptop"));
        // The rename has to reach the server, not only the visible row.
        assertEquals("Work laptop", server.devices().get(1).get("name"));
        click(activity, activity.getString(R.string.ter_acct_give_manage));
        // The button's label flips to the opposite action once the server holds the new flag.
        assertNotNull(idle(activity, activity.getString(R.string.ter_acct_take_manage)));
        assertEquals(true, server.devices().get(1).get("can_manage"));
        click(activity, activity.getString(R.string.ter_acct_take_manage));
        assertNotNull(idle(activity, activity.getString(R.string.ter_acct_give_manage)));
        assertEquals(false, server.devices().get(1).get("can_manage"));
        click(activity, activity.getString(R.string.ter_acct_disable));
        // The confirmation shows the disable label, ": " and the current name, so it confirms the
        // rename was kept.
        assertNotNull(idle(activity, activity.getString(R.string.ter_acct_disable) + ": Work laptop"));
        click(activity, activity.getString(android.R.string.ok));
        assertNotNull(idle(activity, activity.getString(R.string.ter_acct_paused)));
        // The paused device's row is no longer selected: its actions are closed.
        assertNull(SimpleModeJobsTest.text(activity, activity.getString(R.string.ter_acct_rename)));
        assertEquals(false, server.devices().get(1).get("is_active"));
    }

    @Test
    public void withoutASubscriptionTheReportSheetCopiesTheReportAndOpensTheBot() throws Exception {
        server = AccountServer.start();
        // The base URL is written by hand before the plain open, so the app reaches the backend
        // with no subscription stored.
        MmkvStore.settings().encode(ApiService.KEY_ACCOUNT_BASE, server.baseUrl());
        TerHomeActivity activity = SimpleModeJobsTest.open();
        show(activity, NavigationTarget.Support);
        // The report model is taken from the activity's delegate field so that openReport can be
        // called directly.
        ReportViewModel report = (ReportViewModel) activity.profileViewModel$delegate.getValue();
        report.openReport("slow", null);
        assertNotNull(idle(activity, activity.getString(R.string.ter_report_bot_body)));
        click(activity, activity.getString(R.string.ter_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must equal the report built from the model's current state.
        assertEquals(report.buildReport(report.getUiState().getValue()), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(activity, activity.getString(R.string.ter_report_bot_open));
        // Robolectric records the started intent, and its data must be the bot's address.
        assertEquals("https://support-bot.example/", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    /** The start with the backend and no subscription stored: its trial is refused. */
    private TerHomeActivity openFresh() throws Exception {
        // The subscription holds this one link, and its fragment gives the "Germany" row checked
        // later.
        server = AccountServer.start().addLink("vless://0d9e-uuid@127.0.0.1:8443?encryption=none&type=tcp#Germany");
        MmkvStore.settings().encode(ApiService.KEY_ACCOUNT_BASE, server.baseUrl());
        return SimpleModeJobsTest.open();
    }

    @Test
    public void aPromoCodeThatIsALinkIsAppliedAndAWrongOneShowsItsError() throws Exception {
        TerHomeActivity activity = openFresh();
        // The start's trial is refused first: while it runs, an applied code is not taken.
        assertNotNull(idle(activity, "No trial is given on this device."));
        NavigationViewModel navigation = activity.getSupportViewModel();
        navigation.navigateTo(AccountTab.Account);
        idle(activity, null);
        // A subscription URL typed into the promo field is treated as a link to import.
        type(activity, server.subscriptionUrl());
        click(activity, activity.getString(R.string.ter_acct_promo_apply));
        navigation.navigateTo(AccountTab.Servers);
        // Imported, and measured: the sign-in job that applied it has ended.
        assertNotNull(idle(activity, "Germany · "));
        // Applying the code also stores its URL in the secure store under "sub_url".
        assertEquals(server.subscriptionUrl(), SecureStore.read(activity, "sub_url"));
        navigation.navigateTo(AccountTab.Account);
        idle(activity, null);
        type(activity, "SPRING");
        click(activity, activity.getString(R.string.ter_acct_promo_apply));
        // "SPRING" is not a link, so applying it shows the import-failed text.
        assertNotNull(idle(activity, activity.getString(R.string.ter_import_failed)));
    }

    @Test
    public void buyOffersItsReloadAndALinkImportReloadsBuyAccountAndTheReportSheet() throws Exception {
        TerHomeActivity activity = openFresh();
        show(activity, NavigationTarget.Buy);
        // With no subscription, Buy's load fails and offers the retry button.
        assertNotNull(idle(activity, activity.getString(R.string.ter_retry)));
        // The link typed into the sign-in stage's field on Home.
        activity.getSupportViewModel().navigateBack();
        // The start's trial is refused first: while it runs, a link's connect is not taken.
        assertNotNull(idle(activity, "No trial is given on this device."));
        type(activity, server.subscriptionUrl());
        click(activity, activity.getString(R.string.ter_chip_connect));
        show(activity, NavigationTarget.Buy);
        // After the import, Buy reloads and lists a "Month" plan.
        assertNotNull(idle(activity, "Month · "));
        assertTrue(((ReportViewModel) activity.profileViewModel$delegate.getValue()).getUiState().getValue().getHasSubscription());
        // The trial delegate's state must show no load error, which means Buy's earlier failure
        // was cleared by the reload.
        assertFalse(((AccountState) ((SubscriptionViewModel) activity.trialViewModel$delegate.getValue()).uiStateView.getValue()).loadError);
    }
}
