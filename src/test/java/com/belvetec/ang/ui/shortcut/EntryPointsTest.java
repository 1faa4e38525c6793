/*
 * Exercises the app's entry points outside its screens under Robolectric, against one imported and
 * selected server whose port is held open by a loopback ServerSocket. Each test drives a tile
 * service, shortcut activities, a plugin edit screen, the QR scanner or a deep-link activity, then
 * checks the core's running state, stored profiles, toasts and activity results. Robolectric does
 * not run started services by itself, so until() feeds each started CoreVpnService intent into one
 * shared ServiceController and idles the main looper until a condition holds. Teardown stops the
 * core, destroys that controller and closes the socket. The described() and texted() helpers
 * search the window's view tree depth-first.
 */
package com.belvetec.ang.ui.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.os.Looper;
import android.service.quicksettings.Tile;

import com.belvetec.ang.service.CoreVpnService;
import com.belvetec.ang.service.QSTileService;
import com.belvetec.ang.ui.ScannerActivity;
import com.belvetec.ang.ui.UrlSchemeActivity;
import com.belvetec.ang.ui.main.MainActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConfigImporter;
import unnamed.CoreHolder;
import unnamed.MmkvStore;
import unnamed.ProfileSharing;

import online.lanvetro.ter.R;

/** The entry points outside the app's screens: the quick-settings tile, the shortcuts, Tasker, the deep link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EntryPointsTest {
    /**
     * The Robolectric application, used for resources, the package manager and its shadow's queue
     * of started services.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Bound to a free loopback port so that the imported server's address has something accepting
     * connections. It is opened in setup and closed in close().
     */
    private ServerSocket listening;
    /**
     * The only controller for CoreVpnService. until() creates it on the first started intent and
     * close() destroys it. It stays null in tests that never start the core.
     */
    private ServiceController<CoreVpnService> core;

    /** One imported server on a listening port, selected. */
    @Before
    public void importServer() throws Exception {
        listening = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        // Imports a single vless link with the remark Germany into subscription "sub1". The next
        // line reads it back as that subscription's first profile.
        ConfigImporter.importBatch(true, "vless://id-1@127.0.0.1:" + listening.getLocalPort() + "?encryption=none#Germany", "sub1");
        // Selecting it makes its guid the one that later tests read back with getSelectServer().
        MmkvStore.setSelectServer(MmkvStore.getSubscriptionProfiles("sub1").get(0));
    }

    @After
    public void close() throws Exception {
        // The core is stopped first, then the service controller is destroyed only if until()
        // created one.
        CoreHolder.stopCore();
        if (core != null) {
            core.destroy();
        }
        // Closed last; the socket belongs to this test instance and is reopened for the next test.
        listening.close();
    }

    /** Runs the core service the app started, as the system would, and the main looper, until the condition holds. */
    private void until(BooleanSupplier condition) throws InterruptedException {
        // A 20-second wall-clock deadline. A pass that begins after it fails with "timed out".
        long end = System.currentTimeMillis() + 20_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Intent started;
            // Drains every queued start of a service. Each start must target CoreVpnService, or
            // the assertion fails.
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                assertEquals(CoreVpnService.class.getName(), started.getComponent().getClassName());
                // One controller is reused, so later intents, such as the stop from the tile's
                // second click, reach the same service instance. create() runs only once.
                if (core == null) {
                    core = Robolectric.buildService(CoreVpnService.class, started).create();
                }
                // Every drained intent is delivered with flags 0 and start id 1.
                core.withIntent(started).startCommand(0, 1);
            }
            // Advances the paused main looper by 100 ms so that posted and delayed work runs. The
            // 10 ms real sleep gives background threads time between passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** The tile starts inactive; a click starts the core and the start makes it active; a second click stops it. */
    @Test
    public void tileTogglesTheCoreAndFollowsItsBroadcasts() throws Exception {
        // Builds the service and calls create() without a start command. The listening callbacks
        // are then invoked by hand, as the system would when the tile is shown.
        QSTileService tile = Robolectric.buildService(QSTileService.class).create().get();
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        tile.onClick();
        // The click only requests a start, and the tile turns active only after until() has run
        // the started service and idled the looper. An immediate assertion would still see the
        // inactive state.
        until(() -> tile.getQsTile().getState() == Tile.STATE_ACTIVE);
        assertTrue(CoreHolder.controller.getIsRunning());
        tile.onClick();
        until(() -> tile.getQsTile().getState() == Tile.STATE_INACTIVE);
        // After the second click, the controller must report that the core is no longer running.
        assertTrue(!CoreHolder.controller.getIsRunning());
        tile.onStopListening();
    }

    /** Each launcher shortcut opens a declared activity; start, switch and stop act on the core as their guards allow. */
    @Test
    public void shortcutsStartSwitchAndStopTheCore() throws Exception {
        // The compiled shortcuts XML is walked event by event up to END_DOCUMENT.
        XmlResourceParser xml = app.getResources().getXml(R.xml.shortcuts);
        int shortcuts = 0;
        for (int event = xml.next(); event != XmlResourceParser.END_DOCUMENT; event = xml.next()) {
            // Only start tags that carry android:targetClass count. Every other event yields null.
            String target = event == XmlResourceParser.START_TAG ? xml.getAttributeValue("http://schemas.android.com/apk/res/android", "targetClass") : null;
            if (target != null) {
                // getActivityInfo throws NameNotFoundException for a class that is not a declared
                // activity, which fails the test. So every counted shortcut points at a declared
                // activity.
                app.getPackageManager().getActivityInfo(new ComponentName(app, target), 0);
                shortcuts++;
            }
        }
        // Exactly four targets. An added or missing targetClass changes the count.
        assertEquals(4, shortcuts);
        // With the core stopped, the start shortcut leads to a running core.
        Robolectric.buildActivity(ScStartActivity.class).setup();
        until(() -> CoreHolder.controller.getIsRunning());
        // Switch while the core is running stops it.
        Robolectric.buildActivity(ScSwitchActivity.class).setup();
        until(() -> !CoreHolder.controller.getIsRunning());
        // Stop on an already stopped core: the looper is only idled once, and nothing is awaited
        // because no state change is expected.
        Robolectric.buildActivity(ScStopActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Switch while the core is stopped starts it again.
        Robolectric.buildActivity(ScSwitchActivity.class).setup();
        until(() -> CoreHolder.controller.getIsRunning());
        // The stop activity is kept so that the wait can also require it to be finishing.
        ScStopActivity stop = Robolectric.buildActivity(ScStopActivity.class).setup().get();
        until(() -> !CoreHolder.controller.getIsRunning() && stop.isFinishing());
    }

    /** Tasker's edit screen opens on its bundle's switch, lists Default and the profiles, and returns the one picked. */
    @Test
    public void taskerReturnsTheBundleOfTheChosenProfile() {
        // The guid selected in setup goes into the bundle so that the edit screen opens on that
        // profile.
        String guid = MmkvStore.getSelectServer();
        Bundle given = new Bundle();
        given.putBoolean("tasker_extra_bundle_switch", true);
        given.putString("tasker_extra_bundle_guid", guid);
        // The package is set so that resolution is limited to this app. The action and extra key
        // are the plugin protocol's fixed strings.
        Intent edit = new Intent("com.twofortyfouram.locale.intent.action.EDIT_SETTING").setPackage(app.getPackageName())
                .putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", given);
        // Confirms that the manifest routes this action to TaskerActivity.
        assertEquals(TaskerActivity.class.getName(), app.getPackageManager().resolveActivity(edit, 0).activityInfo.name);
        TaskerActivity tasker = Robolectric.buildActivity(TaskerActivity.class, edit).setup().get();
        View screen = tasker.getWindow().getDecorView();
        // The profile's remark must appear among the listed choices.
        assertTrue(texted(screen, "Germany") != null);
        // After Default is picked, the looper is idled so the screen updates. The save action is
        // then searched again from a fresh decor view.
        texted(screen, "Default").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The save action has no text and is found by its content description.
        described(tasker.getWindow().getDecorView(), app.getString(R.string.acc_save)).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(tasker).getResultCode());
        Bundle saved = shadowOf(tasker).getResultIntent().getBundleExtra("com.twofortyfouram.locale.intent.extra.BUNDLE");
        assertTrue(saved.getBoolean("tasker_extra_bundle_switch"));
        // The returned bundle keeps the switch set to true and carries the literal "Default" in
        // place of a guid.
        assertEquals("Default", saved.getString("tasker_extra_bundle_guid"));
        assertTrue(tasker.isFinishing());
    }

    /**
     * Depth-first pre-order search that returns the first view whose content description equals
     * the given string. A null description is compared as empty. It returns null when nothing
     * matches, so a caller's performClick would throw.
     */
    private static View described(View view, String description) {
        if (description.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())) {
            return view;
        }
        // The condition rechecks instanceof on each pass, so a leaf view runs no iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = described(((ViewGroup) view).getChildAt(i), description);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks the image in the scanner (its top bar's image action) and answers the scanner's result. */
    private ScannerActivity pick(Bitmap image) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/picked/" + png.size());
        // The shadow content resolver serves these bytes when the scanner opens the URI.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        described(scanner.getWindow().getDecorView(), app.getString(R.string.acc_select_image)).performClick();
        // The image action must have started a GET_CONTENT request. The next line answers it with
        // RESULT_OK and the picked URI, as the picker would.
        ShadowActivity.IntentForResult request = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(scanner).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        return scanner;
    }

    /** A picked image with a profile's QR code answers its share link; an image with no code says none was found. */
    @Test
    public void scannerReadsTheLinkOfAPickedImage() {
        String guid = MmkvStore.getSelectServer();
        // The QR bitmap of the profile selected in setup.
        ScannerActivity scanner = pick(ProfileSharing.shareQrCode(guid, 400));
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The "SCAN_RESULT" extra must equal the same guid's share link, so encoding and decoding
        // round-trip.
        assertEquals(ProfileSharing.shareLink(guid), shadowOf(scanner).getResultIntent().getStringExtra("SCAN_RESULT"));
        assertTrue(scanner.isFinishing());
        // A 200x200 bitmap filled with opaque white carries no code.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xffffffff);
        ScannerActivity none = pick(blank);
        assertEquals(app.getString(R.string.toast_decoding_failed), ShadowToast.getTextOfLatestToast());
        // On a failed decode, the scanner shows the toast and stays open instead of returning.
        assertTrue(!none.isFinishing());
    }

    /** The scanner shortcut runs the scanner; the link read from a picked image is imported and the server list opens. */
    @Test
    public void scannerShortcutImportsThePickedImagesLink() {
        String guid = MmkvStore.getSelectServer();
        ScScannerActivity shortcut = Robolectric.buildActivity(ScScannerActivity.class).setup().get();
        // Idling runs the shortcut's launch of the scanner before the started-for-result queue is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult scan = shadowOf(shortcut).getNextStartedActivityForResult();
        assertEquals(ScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        ScannerActivity scanner = pick(ProfileSharing.shareQrCode(guid, 400));
        // The scanner's own result code and intent are forwarded to the shortcut, as the system
        // would deliver them.
        shadowOf(shortcut).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // The import adds a second profile next to the one from setup.
        assertEquals(2, MmkvStore.getProfileIds().size());
        // Picks whichever id is not the original one: index 1 if index 0 is the setup guid,
        // otherwise index 0.
        String imported = MmkvStore.getProfileIds().get(MmkvStore.getProfileIds().get(0).equals(guid) ? 1 : 0);
        assertEquals("Germany", MmkvStore.decodeProfile(imported).getRemarks());
        assertEquals(app.getString(R.string.toast_success), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(shortcut).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shortcut.isFinishing());
    }

    /** A deep link with a subscription URL and a share link shows its summary and adds them on Add; one with neither offers nothing to add. */
    @Test
    public void deepLinkAddsItsSubscriptionAndServers() {
        // Baseline count, so the later checks measure only what the deep link adds.
        int subscriptions = MmkvStore.getSubscriptions().size();
        // Two lines of text: a subscription URL, and a vless link with the remark Paris to the
        // listening port.
        String text = "https://sub.example/s/k1\nvless://id-2@127.0.0.1:" + listening.getLocalPort() + "?encryption=none#Paris";
        // The whole text is percent-encoded into the url parameter, so the newline becomes %0A
        // inside one query value.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ter://import?url=" + Uri.encode(text))).setPackage(app.getPackageName());
        assertEquals(UrlSchemeActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        UrlSchemeActivity deepLink = Robolectric.buildActivity(UrlSchemeActivity.class, link).setup().get();
        View screen = deepLink.getWindow().getDecorView();
        // The summary names the subscription's host and a count of one server.
        assertTrue(texted(screen, app.getString(R.string.ter_imp_sub, "sub.example")) != null);
        assertTrue(texted(screen, app.getString(R.string.ter_imp_servers, 1)) != null);
        texted(screen, app.getString(R.string.ter_imp_add)).performClick();
        // Add appends exactly one subscription. The newest one is last in the list and holds the
        // URL.
        assertEquals(subscriptions + 1, MmkvStore.getSubscriptions().size());
        String added = MmkvStore.getSubscriptions().get(MmkvStore.getSubscriptions().size() - 1);
        assertEquals("https://sub.example/s/k1", MmkvStore.findSubscription(added).getUrl());
        // Two profiles: the one from setup and the Paris link.
        assertEquals(2, MmkvStore.getProfileIds().size());
        assertEquals(MainActivity.class.getName(), shadowOf(deepLink).getNextStartedActivity().getComponent().getClassName());
        // This link has no package set, because the activity is built directly rather than
        // resolved.
        UrlSchemeActivity malformed = Robolectric.buildActivity(UrlSchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("ter://import?url=" + Uri.encode("ftp://files.example/x\nnot a link")))).setup().get();
        assertTrue(texted(malformed.getWindow().getDecorView(), app.getString(R.string.ter_imp_nothing)) != null);
        // No Add action is shown, the subscription count is unchanged and the activity stays open.
        assertTrue(texted(malformed.getWindow().getDecorView(), app.getString(R.string.ter_imp_add)) == null);
        assertEquals(subscriptions + 1, MmkvStore.getSubscriptions().size());
        assertTrue(!malformed.isFinishing());
    }

    /**
     * The same search as described(), but it matches TextView text with contentEquals. EditText is
     * a TextView, so its typed content is matched too.
     */
    private static View texted(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = texted(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
