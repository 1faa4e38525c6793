/*
 * Robolectric tests of ReportViewModel, which backs the support report sheet and chat and exposes
 * its state as a SupportState through getUiState. A draft of text, chip and attach flag persists
 * in the ter_report_draft preferences, and sending goes through ApiService to a local
 * AccountServer when one is configured. Tests cover draft restore and save, the path without a
 * backend that ends at the Bot status, a full send followed by the operator's reply and the check
 * worker's notification, which subscription URLs count, how report text is built from the cached
 * diagnostics, and merging messages by id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.work.WorkerParameters;
import example.account.AccountServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import online.lanvetro.ter.support.TerSupportWorker;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The draft store the view model reads when constructed and writes when the sheet closes; mode
     * 0 is MODE_PRIVATE.
     */
    private SharedPreferences draft() {
        return app.getSharedPreferences("ter_report_draft", 0);
    }

    private SupportState state(ReportViewModel vm) {
        return vm.getUiState().getValue();
    }

    /**
     * Idles the main looper at least once, then keeps going while the status is Sending, for at
     * most five seconds, so callers read a settled status.
     */
    private void settle(ReportViewModel vm) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (state(vm).getReportStatus() == MessageState.Sending && System.currentTimeMillis() < end);
    }

    /**
     * CheckCache is static and so shared across tests; it is reset after each one so stale
     * diagnostics never leak into the next.
     */
    @After
    public void clearChecks() {
        CheckCache.result = Collections.emptyList();
        CheckCache.updated = 0L;
    }

    @Test
    public void reportWithoutABackendRestoresTheDraftAndEndsAtTheSupportBot() throws Exception {
        // The draft is stored before the view model is built, because it is read on construction.
        draft().edit().putString("text", "no internet").putString("chip", "slow").putBoolean("attach", false).apply();
        ReportViewModel vm = new ReportViewModel(app);
        assertEquals("no internet", state(vm).getReportText());
        assertEquals("slow", state(vm).getReportChip());
        assertFalse(state(vm).getReportAttach());

        // Opening with defaults sets the chip back to connect. With no account base configured,
        // the status becomes Bot and presence Unavailable.
        ReportViewModel.openReportWithDefaults(vm, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(state(vm).getReportOpen());
        assertEquals("connect", state(vm).getReportChip());
        assertEquals(MessageState.Bot, state(vm).getReportStatus());
        assertEquals(PresenceStatus.Unavailable, state(vm).getPresence());

        vm.setReportText("still no internet");
        vm.sendReport();
        settle(vm);
        // Without a backend the send never reaches Sent, and the status stays Bot.
        assertEquals(MessageState.Bot, state(vm).getReportStatus());
        vm.closeReport();
        assertFalse(state(vm).getReportOpen());
        // Closing the sheet saves the edited text as the new draft.
        assertEquals("still no internet", draft().getString("text", null));
    }

    @Test
    public void aReportReachesSupportAndTheOperatorsReplyIsShown() throws Exception {
        AccountServer server = AccountServer.start();
        try {
            // Points the account API at the local server and stores the subscription id and URL
            // used by the send path.
            MmkvStore.settings().encode(ApiService.KEY_ACCOUNT_BASE, server.baseUrl());
            MmkvStore.settings().encode("ter_sub_id", "sub1");
            app.getSharedPreferences("ter_secure", 0).edit().putString("sub_url", server.subscriptionUrl()).apply();
            // Notification permission is granted up front so the worker can post its notification
            // later in this test.
            shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
            ReportViewModel vm = new ReportViewModel(app);
            vm.openReport("slow", null);
            vm.setReportAttach(false);
            vm.setReportText("Pages load slowly");
            vm.sendReport();
            settle(vm);
            assertEquals(MessageState.Sent, state(vm).getReportStatus());
            // The posted body is the fixed prefix line with the chip title (slow becomes Slow), a
            // newline, then the text. Attach is off, so no diagnostics follow.
            assertTrue(server.requests().contains("POST /s/k1/support/messages {\"text\":\"[Сообщение из приложения TER] Slow\\nPages load slowly\"}"));
            long end = System.currentTimeMillis() + 5000;
            // The reply arrives after the send, so this waits until at least two messages are
            // present and then takes the last one as the reply.
            while (state(vm).getMessages().size() < 2 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            SupportMessage reply = state(vm).getMessages().get(state(vm).getMessages().size() - 1);
            assertTrue(reply.getIssueFlagged());
            assertTrue(reply.getText().startsWith("Thanks, we got your message"));
            // A successful send also enqueues unique work named ter_support_check.
            assertTrue(WorkManagerCompat.getInstance(app).getUniqueWork("ter_support_check") != null);

            // The scheduled check shows the reply as a notification that opens the support screen.
            TerSupportWorker worker = new TerSupportWorker(app, new WorkerParameters());
            // doWork is a suspend function, so runBlocking drives it on the test thread.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> worker.doWork(continuation));
            Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(7103);
            assertEquals(reply.getText(), shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        } finally {
            server.stop();
            // Removing the account base sends later tests back to running without a backend.
            MmkvStore.settings().removeValueForKey(ApiService.KEY_ACCOUNT_BASE);
        }
    }

    @Test
    public void subscriptionCountsOnlyWithAServiceUrl() {
        MmkvStore.settings().encode("ter_sub_id", "sub1");
        app.getSharedPreferences("ter_secure", 0).edit().putString("sub_url", "https://evil-vpn-provider.example/s").apply();
        // The first URL's host is not accepted as a service URL. The second is accepted even
        // though its host is written partly in upper case.
        assertFalse(state(new ReportViewModel(app)).getHasSubscription());
        app.getSharedPreferences("ter_secure", 0).edit().putString("sub_url", "https://API.vpn-provider.example/s/1").apply();
        ReportViewModel vm = new ReportViewModel(app);
        assertTrue(state(vm).getHasSubscription());
        // Opening with an error text and no chip puts the sheet in Editing and keeps that error
        // text in the state.
        vm.openReport(null, "timeout");
        assertEquals(MessageState.Editing, state(vm).getReportStatus());
        assertEquals("timeout", state(vm).getReportErrorText());
    }

    @Test
    public void closingKeepsOrClearsTheDraft() {
        ReportViewModel vm = new ReportViewModel(app);
        // Text made only of spaces counts as empty, so closing leaves no saved draft text.
        vm.setReportText("  ");
        vm.closeReport();
        assertNull(draft().getString("text", null));

        vm.setReportText("sites do not open");
        vm.closeReport();
        assertEquals("sites do not open", draft().getString("text", null));
        // A draft saved with no chip chosen gets the chip other, and its pending flag is written
        // as false.
        assertEquals("other", draft().getString("chip", null));
        assertFalse(draft().getBoolean("pending", true));

        // A stored chip that is not offered is dropped on restore.
        draft().edit().putString("chip", "weird").apply();
        // Restoring a stored chip that is not on offer yields a null chip.
        assertNull(state(new ReportViewModel(app)).getReportChip());
    }

    @Test
    public void reportTextIsTheChipAndTextWithADiagnosticCutAtWholeLines() {
        ReportViewModel vm = new ReportViewModel(app);
        SupportState s = state(vm);
        // SupportStateCopy returns the state with its chip, text and attach flag replaced.
        SupportState plain = SupportStateCopy.of(s, "connect", "a <b>", false);
        // HTML special characters in the text are escaped, so "a <b>" is sent as entities after
        // the prefix line and chip title.
        assertEquals("[Сообщение из приложения TER] Connect\na &lt;b&gt;", vm.buildReport(plain));

        List<String> lines = new ArrayList<>();
        // 100 lines of 82 to 83 characters each add up to over 8,000 characters, far past the
        // limit, so the diagnostic must be cut.
        for (int i = 0; i < 100; i++) {
            lines.add(i + " " + new String(new char[80]).replace('\0', 'x'));
        }
        CheckCache.result = lines;
        // A timestamp of now marks the cached check as current, so buildReport includes its lines.
        CheckCache.updated = System.currentTimeMillis();
        String report = vm.buildReport(SupportStateCopy.of(s, null, "", true));
        assertTrue(report.startsWith("[Сообщение из приложения TER] None\n\n--- Диагностика"));
        // The report stays within 3900 characters and the cut marker follows the x run that ends a
        // whole line, so no line is split.
        assertTrue(report.length() <= 3900);
        assertTrue(report.endsWith("xxx\n…(обрезано)"));

        // A check 31 minutes old is treated as stale, and the report carries the not-run line in
        // place of the cached lines.
        CheckCache.updated = System.currentTimeMillis() - 31 * 60 * 1000;
        assertTrue(vm.buildReport(SupportStateCopy.of(s, null, "", true)).contains("Проверка подключения: не запускалась"));
    }

    @Test
    public void messagesMergeById() {
        SupportMessage a = new SupportMessage("1", "hi", false);
        SupportMessage b = new SupportMessage("2", "there", false);
        SupportMessage b2 = new SupportMessage("2", "there!", true);
        SupportMessage c = new SupportMessage(null, "new", false);
        // Trace: b2 replaces b in b's place because both have id "2"; c has no id and is appended;
        // a is kept.
        assertEquals(Arrays.asList(a, b2, c), ReportUtils.mergeMessages(Arrays.asList(a, b), Arrays.asList(b2, c)));
        // A null incoming list leaves the existing list as it was.
        assertEquals(Arrays.asList(a), ReportUtils.mergeMessages(Arrays.asList(a), null));

    }
}
