/*
 * Exercises the subscription screens and their background update under Robolectric: the list and
 * editor activities, the periodic work they schedule through WorkManagerCompat, a worker run
 * invoked directly, and the update service started from the list. Subscriptions and profiles are
 * written to and read back from MmkvStore. Local AccountServer instances serve share links so that
 * fetches stay on loopback. The static helpers open activities, idle the main looper and find
 * views by text, hint or content description, and other screen tests import them. Many screen
 * changes land only after later looper passes, so tests poll with idle() in bounded loops before
 * asserting.
 */
package com.belvetec.ang.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkerParameters;

import com.belvetec.ang.dto.entities.SubscriptionItem;
import com.belvetec.ang.handler.SubscriptionUpdater;

import example.account.AccountServer;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountManager;
import unnamed.MmkvStore;
import unnamed.WorkManagerCompat;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest {
    /**
     * Two of the three remarks contain "DE" and one contains "US", so a "DE" filter keeps two of
     * the three links.
     */
    private static final String DE1 = "vless://0d9e-uuid@127.0.0.1:8443?encryption=none&type=tcp#DE-1";
    private static final String US1 = "trojan://secret@127.0.0.1:443?security=tls&sni=tr.example.org#US-1";
    private static final String DE2 = "trojan://secret@127.0.0.1:444?security=tls&sni=tr.example.org#DE-2";

    /**
     * The list, launched as the main screen launches it, shows the stored subscriptions; edit opens
     * the editor on one, and the share shows its URL's QR image.
     */
    @Test
    public void listShowsTheStoredSubscriptions() {
        MmkvStore.saveSubscription("s1", item("Work", "https://a.example/s"));
        // "s2" has an empty URL. Its remark is still expected among the texts, but no URL text is.
        MmkvStore.saveSubscription("s2", item("Home", ""));
        Activity list = open(SubSettingActivity.class, null);
        assertTrue(texts(list).toString(), texts(list).containsAll(List.of("Work", "https://a.example/s", "Home")));
        // The row of actions is taken as the child two places after the remark in the same parent.
        // Index 0 is edit, 1 is update and 3 is share.
        ViewGroup column = (ViewGroup) find(list, "Work").getParent();
        ViewGroup actions = (ViewGroup) column.getChildAt(column.indexOfChild(find(list, "Work")) + 2);
        actions.getChildAt(0).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(SubEditActivity.class.getName(), started.getComponent().getClassName());
        // Edit passes the subscription id in the "subId" extra.
        assertEquals("s1", started.getStringExtra("subId"));
        actions.getChildAt(3).performClick();
        // Polls up to 100 times, sleeping 20 ms before each idle, until the share dialog's Cancel
        // appears.
        for (int i = 0; i < 100 && !texts(list).contains("Cancel"); i++) {
            idle(20);
        }
        // The dialog's image, found by its content description, must hold a drawable.
        assertNotNull(((ImageView) find(list, "Configuration share")).getDrawable());
        click(list, "Cancel");
        assertFalse(texts(list).contains("Cancel"));
    }

    /**
     * The editor refuses an interval under 15 minutes and a plain http URL until insecure URLs are
     * allowed, then saves URL, filter and interval and schedules the subscription's update.
     */
    @Test
    public void editorSavesAndSchedulesTheUpdate() {
        Activity editor = open(SubEditActivity.class, null);
        type(editor, "Remarks", "Mine");
        type(editor, "Url", "http://127.0.0.1:9/s/k1");
        type(editor, "Filter", "DE");
        // Auto update is switched on before the interval is typed, and the interval is then
        // checked on save.
        toggle(editor, "Sub auto update");
        type(editor, "Auto update interval", "10");
        click(editor, "Save");
        // Ten minutes is under the minimum of 15: the editor stays open with an error on the
        // interval field.
        assertFalse(editor.isFinishing());
        assertNotNull(((EditText) find(editor, "Auto update interval")).getError());
        // Thirty passes the interval check, which leaves the plain http URL to be refused next.
        type(editor, "Auto update interval", "30");
        click(editor, "Save");
        assertFalse(editor.isFinishing());
        assertNotNull(((EditText) find(editor, "Url")).getError());
        // Once insecure URLs are allowed, the same save finishes the editor.
        toggle(editor, "Sub allow insecure url");
        click(editor, "Save");
        assertTrue(editor.isFinishing());
        // The new subscription is the last id in stored order.
        String subId = last(MmkvStore.getSubscriptions());
        SubscriptionItem stored = MmkvStore.findSubscription(subId);
        assertEquals("http://127.0.0.1:9/s/k1", stored.getUrl());
        assertEquals("DE", stored.getFilter());
        assertEquals(30L, stored.getUpdateInterval());
        // The unique work name is "subscription_updater_" followed by the id.
        PeriodicWorkRequest work = WorkManagerCompat.getInstance(app()).getUniqueWork("subscription_updater_" + subId);
        assertEquals(SubscriptionUpdater.UpdateTask.class.getName(), work.workSpec.workerClassName);
        // The interval is stored in milliseconds: 30 × 60000 = 1,800,000.
        assertEquals(30L * 60000L, work.workSpec.intervalDuration);
        assertEquals(NetworkType.CONNECTED, work.workSpec.constraints.requiredNetworkType);
        assertTrue(work.tags.contains("subscription_updater"));
        assertEquals(subId, work.workSpec.input.getString("subId"));
    }

    /** A subscription saved without a URL is kept, but its update is not scheduled. */
    @Test
    public void emptyUrlIsNotScheduledAndTheEditorDeletes() {
        // An editor opened without subId creates a new subscription.
        Activity editor = open(SubEditActivity.class, null);
        type(editor, "Remarks", "Empty");
        toggle(editor, "Sub auto update");
        click(editor, "Save");
        assertTrue(editor.isFinishing());
        String subId = last(MmkvStore.getSubscriptions());
        assertEquals("", MmkvStore.findSubscription(subId).getUrl());
        // No unique work exists under that name, even though auto update was switched on.
        assertNull(WorkManagerCompat.getInstance(app()).getUniqueWork("subscription_updater_" + subId));

        // Reopened with the new id so that it edits the same entry.
        Activity again = open(SubEditActivity.class, subId);
        click(again, app().getString(online.lanvetro.ter.R.string.acc_delete));
        // Polls up to 200 times at 10 ms each until the delete finishes the editor.
        for (int i = 0; i < 200 && !again.isFinishing(); i++) {
            idle(10);
        }
        assertTrue(again.isFinishing());
        assertNull(MmkvStore.findSubscription(subId));
    }

    /**
     * The scheduled worker's run fetches the server's links with the subscription's User-Agent and
     * headers, keeps those its filter matches in place of the old ones and reports the count; with
     * the server gone the run fails and the servers stay.
     */
    @Test
    public void workerRunReplacesTheServers() throws Exception {
        // The server serves DE1, US1 and DE2, in that order.
        AccountServer server = AccountServer.start().addLink(DE1).addLink(US1).addLink(DE2);
        SubscriptionItem sub = item("Mine", server.baseUrl() + "/s/k1");
        sub.setFilter("DE");
        sub.setUserAgent("ter-test");
        // The headers are given as "Name: value". The server's recorded header keys are looked up
        // in lower case below.
        sub.setRequestHeaders("X-Token: abc");
        sub.setAutoUpdate(true);
        sub.setUpdateInterval(15);
        // Stored under the fixed id "s1", which scheduling and run() look up.
        MmkvStore.saveSubscription("s1", sub);
        // A VMESS profile tagged with s1 that the update must replace.
        com.belvetec.ang.dto.entities.ProfileItem old = com.belvetec.ang.dto.entities.ProfileItem.Companion.create(com.belvetec.ang.enums.EConfigType.VMESS);
        old.setRemarks("old");
        old.setSubscriptionId("s1");
        MmkvStore.saveProfile(old, "");
        // REPLACE makes sure s1's unique work exists, so run() can read its WorkSpec.
        AccountManager.scheduleUpdate(app(), "s1", ExistingPeriodicWorkPolicy.REPLACE);
        try {
            ListenableWorker.Result result = run("s1");
            // "2" counts DE-1 and DE-2, the links left by the filter.
            assertEquals("2", ((ListenableWorker.Result.Success) result).getOutputData().getString("count"));
            assertEquals(List.of("DE-1", "DE-2"), remarks("s1"));
            assertEquals("ter-test", server.subscriptionHeaders().get("user-agent"));
            assertEquals("abc", server.subscriptionHeaders().get("x-token"));
            assertTrue(MmkvStore.findSubscription("s1").getLastUpdated() > 0);
        } finally {
            server.stop();
        }
        // With the server stopped, the fetch fails, the run returns Failure and the profiles are
        // unchanged.
        assertTrue(run("s1") instanceof ListenableWorker.Result.Failure);
        assertEquals(List.of("DE-1", "DE-2"), remarks("s1"));
        // A User-Agent that no request can carry is a failed run too.
        sub.setUserAgent("тест");
        // Saved again so that the next run reads the changed User-Agent.
        MmkvStore.saveSubscription("s1", sub);
        assertTrue(run("s1") instanceof ListenableWorker.Result.Failure);
    }

    /**
     * Update from the list: the update service fetches the server's links, replaces the servers,
     * reports the count and, as set, tests them, drops the one that does not answer and sorts; with
     * the server gone the update reports its failure and the servers stay.
     */
    @Test
    public void serviceUpdatesTestsAndReports() throws Exception {
        // Binds a free port and closes it at once, so B's endpoint has no listener and does not
        // answer.
        java.net.ServerSocket probe = new java.net.ServerSocket(0);
        int closed = probe.getLocalPort();
        probe.close();
        AccountServer server = AccountServer.start();
        // The port is the text after the last colon, so a base URL ending in ":41234" gives 41234.
        // A points at the serving server itself and answers.
        int open = Integer.parseInt(server.baseUrl().substring(server.baseUrl().lastIndexOf(':') + 1));
        server.addLink("vless://id-1@127.0.0.1:" + open + "?encryption=none#A").addLink("vless://id-2@127.0.0.1:" + closed + "?encryption=none#B");
        MmkvStore.saveSubscription("s1", item("Mine", server.baseUrl() + "/s/k1"));
        // These three settings turn on testing after an update, removal of servers that fail and
        // sorting.
        for (String key : new String[]{"pref_auto_test_after_update_subscription", "pref_auto_remove_invalid_after_test", "pref_auto_sort_after_test"}) {
            MmkvStore.settings().encode(key, true);
        }
        try {
            update();
            // Only A is left, because B was removed after the test.
            assertEquals(List.of("A"), remarks("s1"));
            // The log reports 2 servers, the number fetched before B was removed.
            assertTrue(logged("Subscription Mine: updated, 2 servers"));
        } finally {
            server.stop();
        }
        // Testing is turned off for the run against the stopped server.
        MmkvStore.settings().encode("pref_auto_test_after_update_subscription", false);
        update();
        assertTrue(logged("Subscription Mine: update failed (status null)"));
        assertEquals(List.of("A"), remarks("s1"));
    }

    /** Clicks the list's update of s1 and runs the service it starts until it stops itself. */
    static void update() throws Exception {
        // Clicks action index 1 in the row of the subscription remarked "Mine".
        Activity list = open(SubSettingActivity.class, null);
        ViewGroup column = (ViewGroup) find(list, "Mine").getParent();
        ((ViewGroup) column.getChildAt(column.indexOfChild(find(list, "Mine")) + 2)).getChildAt(1).performClick();
        // The click must have queued a start of SubscriptionUpdateService.
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(com.belvetec.ang.service.SubscriptionUpdateService.class.getName(), started.getComponent().getClassName());
        org.robolectric.android.controller.ServiceController<com.belvetec.ang.service.SubscriptionUpdateService> service =
                Robolectric.buildService(com.belvetec.ang.service.SubscriptionUpdateService.class, started).create().startCommand(0, 1);
        // Waits up to 1000 passes of 20 ms for the service to call stopSelf.
        for (int i = 0; i < 1000 && !shadowOf(service.get()).isStoppedBySelf(); i++) {
            idle(20);
        }
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    /**
     * True if any captured log entry's message equals the text exactly, whatever its tag.
     */
    static boolean logged(String message) {
        return org.robolectric.shadows.ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(message));
    }

    static ListenableWorker.Result run(String subId) throws Exception {
        PeriodicWorkRequest work = WorkManagerCompat.getInstance(app()).getUniqueWork("subscription_updater_" + subId);
        // Builds the worker as the scheduler would: by reflection from the WorkSpec's class name,
        // with parameters built from the spec's input data.
        SubscriptionUpdater.UpdateTask worker = (SubscriptionUpdater.UpdateTask) Class.forName(work.workSpec.workerClassName)
                .getConstructor(android.content.Context.class, WorkerParameters.class).newInstance(app(), new WorkerParameters(work.workSpec.input));
        // doWork is a suspend function. runBlocking supplies its continuation through a raw cast
        // and blocks until the result is returned.
        return (ListenableWorker.Result) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> worker.doWork((Continuation) cont));
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list.
     */
    static String last(List<String> list) {
        return list.get(list.size() - 1);
    }

    static List<String> remarks(String subId) {
        List<String> out = new ArrayList<>();
        // The subscription's profiles in stored order, mapped to their remarks.
        for (String guid : MmkvStore.getSubscriptionProfiles(subId)) {
            out.add(MmkvStore.decodeProfile(guid).getRemarks());
        }
        return out;
    }

    static SubscriptionItem item(String remarks, String url) {
        SubscriptionItem item = new SubscriptionItem(remarks);
        item.setUrl(url);
        // Every item built here allows insecure URLs, so the plain http server URLs are accepted.
        item.setAllowInsecureUrl(true);
        return item;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static Activity open(Class<? extends Activity> type, String subId) {
        Intent intent = new Intent(app(), type);
        // The extra is added only for a non-null id. With null, the editor opens on a new
        // subscription.
        if (subId != null) {
            intent.putExtra("subId", subId);
        }
        // setup() drives the activity to resumed, and idle(0) then runs work it posted.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(0);
        return activity;
    }

    public static void idle(long sleepMs) {
        try {
            // Sleeps real time first so background threads can post, then drains the main looper.
            // An interruption becomes an AssertionError.
            Thread.sleep(sleepMs);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static List<View> views(View view) {
        List<View> out = new ArrayList<>();
        // Pre-order: the view itself, then each child's subtree in index order.
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View view : views(activity.getWindow().getDecorView())) {
            // EditText is excluded, so typed values never appear among the texts.
            if (view instanceof TextView && !(view instanceof EditText)) {
                out.add(((TextView) view).getText().toString());
            }
        }
        return out;
    }

    public static View find(Activity activity, String label) {
        for (View view : views(activity.getWindow().getDecorView())) {
            // The label is matched against the hint for an EditText, the text for a TextView and
            // the content description otherwise. The first match in pre-order wins, and
            // AssertionError is thrown when there is none.
            CharSequence shown = view instanceof EditText ? ((EditText) view).getHint()
                    : view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
            if (shown != null && label.equals(shown.toString())) {
                return view;
            }
        }
        throw new AssertionError("no view " + label);
    }

    public static void type(Activity activity, String field, String text) {
        ((EditText) find(activity, field)).setText(text);
        idle(0);
    }

    public static void click(Activity activity, String label) {
        find(activity, label).performClick();
        idle(0);
    }

    /** Clicks the switch in the row of the label. */
    public static void toggle(Activity activity, String label) {
        // Searches the subtree of the label's parent for the first Switch and clicks it.
        ViewGroup row = (ViewGroup) find(activity, label).getParent();
        for (View view : views(row)) {
            if (view instanceof Switch) {
                view.performClick();
                idle(0);
                return;
            }
        }
        throw new AssertionError("no switch " + label);
    }
}
