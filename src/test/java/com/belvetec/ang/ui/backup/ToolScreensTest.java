/*
 * Drives the settings, backup and logcat screens through their visible labels, in the same way a
 * user would. It also checks what each screen stores in MmkvStore, writes to files or content
 * streams, or hands to other apps. Helpers walk the window's view tree in depth-first order, find
 * a view by its text and click its nearest clickable ancestor. They can also take the first input
 * after a label, and they run the main looper after each action. The until helper polls for
 * background work such as backup, restore and log reading by checking for toasts or screen text
 * within a 20-second limit. Every activity a test opens is recorded so @After can tear it down.
 */
package com.belvetec.ang.ui.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import example.webdav.WebDavServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import online.lanvetro.ter.R;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.EConfigType;
import com.belvetec.ang.enums.Language;
import unnamed.AppLocaleState;
import unnamed.MmkvStore;
import unnamed.PrefChangeTracker;
import unnamed.ThemeState;

/** The settings, backup and logcat screens, opened as the server list's menu opens them (by class name). */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {
    /**
     * The Robolectric application whose files, cache, content resolver and clipboard the tests
     * inspect.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> activities = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<?> activity : activities) {
            // Runs each screen through the normal lifecycle end so the next test starts without a
            // live activity.
            activity.pause().stop().destroy();
        }
    }

    private Activity open(String className) {
        // The intent names the component by class name as well as by class, so the activity sees
        // the same component it would get when the menu opens it.
        ActivityController<?> real = Robolectric.buildActivity(classOf(className), new Intent().setClassName(app, "com.belvetec.ang.ui." + className)).setup();
        activities.add(real);
        return (Activity) real.get();
    }

    /**
     * The unchecked cast is safe only for names of Activity subclasses; an unknown name fails the
     * test with an AssertionError instead of a checked exception.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(String className) {
        try {
            return (Class<? extends Activity>) Class.forName("com.belvetec.ang.ui." + className);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Polls with a 20-second deadline; each round advances the main looper by 50 ms and then
     * sleeps 10 ms of real time so background threads can post back. A timeout reports the latest
     * toast, which is usually the error the screen showed.
     */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; last toast " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * Pre-order walk: a parent comes before its children and siblings come in child order, which
     * is the order after() relies on to find "the field after a label".
     */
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
     * EditText is skipped so a value typed into a field is never mistaken for a label or caption.
     */
    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof TextView && !(view instanceof EditText)) {
                out.add(((TextView) view).getText().toString());
            }
        }
        return out;
    }

    /**
     * Returns the first match in tree order and fails with all shown texts when the text is
     * absent, so a missing label is easy to diagnose.
     */
    private static View find(Activity activity, String shown) {
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof TextView && !(view instanceof EditText) && shown.equals(((TextView) view).getText().toString())) {
                return view;
            }
        }
        throw new AssertionError(shown + " not in " + texts(activity));
    }

    /**
     * The text is looked up from the string resource, so the test follows the current locale's
     * wording.
     */
    private static void click(Activity activity, int text) {
        View view = find(activity, activity.getString(text));
        // Labels often sit inside a clickable row, so the walk climbs parents until it reaches a
        // view with a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs whatever the click posted to the main thread before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view that follows the label shown as text, in the label's own group or the next one. */
    private static View after(Activity activity, int label, Class<? extends View> type) {
        List<View> all = views(activity.getWindow().getDecorView());
        // The search starts just past the label's index in the pre-order list, so the first view
        // of the wanted type after it wins, even if that view is in a later group.
        for (int i = all.indexOf(find(activity, activity.getString(label))) + 1; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) {
                return all.get(i);
            }
        }
        throw new AssertionError("no field after " + activity.getString(label));
    }

    /**
     * Sets the text directly on the field that follows the label, then idles so the screen's
     * listeners react before the next step.
     */
    private static void type(Activity activity, int label, String text) {
        ((EditText) after(activity, label, EditText.class)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aChangedSettingIsStoredAndShownAfterANewStart() throws Exception {
        Activity settings = open("settings.SettingsActivity");
        assertTrue(texts(settings).containsAll(List.of(settings.getString(R.string.title_settings),
                settings.getString(R.string.title_pref_mux_enabled), settings.getString(R.string.title_pref_socks_port))));
        // Cleared first so the later assertion proves that these changes set the flag.
        PrefChangeTracker.restartNeeded.set(false);
        // The rows take their flags: disabled until mux is on, a hidden password; a number row
        // shows its text as stored.
        assertEquals("300,60", ((EditText) after(settings, R.string.title_pref_hev_tunnel_rw_timeout, EditText.class)).getText().toString());
        assertFalse(after(settings, R.string.title_pref_mux_concurrency, EditText.class).isEnabled());
        assertTrue(((EditText) after(settings, R.string.title_pref_socks_password, EditText.class)).getTransformationMethod() instanceof PasswordTransformationMethod);
        // A list row is disabled too: its choice is stored only once mux is on.
        String allow = settings.getResources().getStringArray(R.array.mux_xudp_quic_entries)[1];
        find(settings, allow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // While mux is off, clicking the entry must not store it.
        assertNotEquals("allow", MmkvStore.settings().decodeString("pref_mux_xudp_quic"));
        // Turns mux on through the switch that follows its label, which enables the dependent
        // rows.
        after(settings, R.string.title_pref_mux_enabled, CompoundButton.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(after(settings, R.string.title_pref_mux_concurrency, EditText.class).isEnabled());
        find(settings, allow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("allow", MmkvStore.settings().decodeString("pref_mux_xudp_quic"));
        type(settings, R.string.title_pref_socks_port, "10809");
        // Picks the third night-mode entry, which the assertion below expects to be stored as "2".
        find(settings, settings.getResources().getStringArray(R.array.ui_mode_night)[2]).performClick();
        String[] languages = settings.getResources().getStringArray(R.array.language_select_value);
        // Picks the last language, so display names and stored codes are matched by the same
        // index.
        find(settings, settings.getResources().getStringArray(R.array.language_select)[languages.length - 1]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The language or theme change must mark that a restart is needed.
        assertTrue(PrefChangeTracker.restartNeeded.get());
        assertEquals("2", ThemeState.nightModeState.getValue());
        assertEquals(languages[languages.length - 1], MmkvStore.settings().decodeString("pref_language"));
        // The chosen language must also reach the platform locales, not only the stored
        // preference.
        assertEquals(Language.Companion.fromCode(languages[languages.length - 1]).toLocaleList().impl.locales, AppLocaleState.platformLocales());
        // Closes the first screen and drops it from the list, so the next open is a fresh start
        // that must read every value back from storage.
        activities.remove(0).pause().stop().destroy();

        Activity again = open("settings.SettingsActivity");
        // Mux stays on, the port keeps 10809 and night mode keeps "2" after the restart.
        assertTrue(((CompoundButton) after(again, R.string.title_pref_mux_enabled, CompoundButton.class)).isChecked());
        assertEquals("10809", ((EditText) after(again, R.string.title_pref_socks_port, EditText.class)).getText().toString());
        assertEquals("2", MmkvStore.settings().decodeString("pref_ui_mode_night"));
    }

    @Test
    public void aFoldedSettingsSectionHidesItsTopicsUntilOpenedAgain() {
        Activity settings = open("settings.SettingsActivity");
        String vpnDns = settings.getString(R.string.title_pref_vpn_dns);
        // Clicking the section title folds it: its VPN DNS row disappears while the mux row of
        // another section stays. A second click unfolds it.
        click(settings, R.string.title_vpn_settings);
        assertFalse(texts(settings).contains(vpnDns));
        assertTrue(texts(settings).contains(settings.getString(R.string.title_pref_mux_enabled)));
        click(settings, R.string.title_vpn_settings);
        assertTrue(texts(settings).contains(vpnDns));
    }

    @Test
    public void aLocalBackupThenRestoreGivesTheOldValueBack() throws Exception {
        // Stores a known value before the backup, so the restore can prove it brought this value
        // back.
        MmkvStore.settings().putString("pref_socks_port", "1080");
        Activity backup = open("backup.BackupActivity");
        click(backup, R.string.title_configuration_backup);
        click(backup, R.string.backup_target_local);
        // Choosing the local target asks the system to create a document; the test answers that
        // request itself.
        ShadowActivity.IntentForResult create = shadowOf(backup).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.getAction());
        File document = new File(app.getFilesDir(), "picked.zip");
        Uri picked = Uri.parse("content://com.android.externalstorage.documents/document/picked.zip");
        // Any write to the picked content URI goes into a real file, so the archive can be read
        // back afterwards.
        shadowOf(app.getContentResolver()).registerOutputStream(picked, new FileOutputStream(document));
        shadowOf(backup).receiveResult(create.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The backup runs in the background; its end is marked by the success toast.
        until(() -> app.getString(R.string.toast_success).equals(ShadowToast.getTextOfLatestToast()));
        List<String> entries = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new java.io.FileInputStream(document))) {
            // Collects the name of every entry in the written archive.
            for (java.util.zip.ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                entries.add(e.getName());
            }
        }
        assertTrue(entries.toString(), entries.contains("SETTING"));

        // Changes the value so only a successful restore can bring back "1080".
        MmkvStore.settings().putString("pref_socks_port", "2080");
        // Clears the earlier success toast so the wait below only sees the restore's own toast.
        ShadowToast.reset();
        click(backup, R.string.title_configuration_restore);
        click(backup, R.string.backup_target_local);
        ShadowActivity.IntentForResult open = shadowOf(backup).getNextStartedActivityForResult();
        // The restore reads the same file through the same URI that the backup wrote.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new java.io.FileInputStream(document));
        shadowOf(backup).receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(picked));
        until(() -> app.getString(R.string.toast_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1080", MmkvStore.settings().decodeString("pref_socks_port"));
    }

    /** The profile-storage cleanup, confirmed on the backup screen, removes the profile that no subscription lists and counts it. */
    @Test
    public void theProfileStorageCleanupRemovesUnlistedProfiles() throws Exception {
        // Both profiles are VLESS entries on the same address. Only the second has a non-empty
        // second argument ("gone"), and that is the one expected to go. The toast must count 1
        // removal, and only "kept" may remain.
        MmkvStore.saveProfile(new ProfileItem(EConfigType.VLESS, "", "Kept", "127.0.0.1", "1080", null, null), "kept");
        MmkvStore.saveProfile(new ProfileItem(EConfigType.VLESS, "gone", "Stray", "127.0.0.1", "1081", null, null), "stray");
        Activity backup = open("backup.BackupActivity");
        click(backup, R.string.title_profile_storage_cleanup);
        // The cleanup runs only after the confirmation dialog's OK is clicked.
        click(backup, android.R.string.ok);
        until(() -> app.getString(R.string.toast_profile_storage_cleanup, 1).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("kept"), MmkvStore.getProfileIds());
    }

    @Test
    public void aWebDavBackupIsUploadedAndRestoredAndAWrongPasswordFails() throws Exception {
        // A local WebDAV server that accepts only user "ter" with password "secret";
        // try-with-resources stops it after the test.
        try (WebDavServer server = new WebDavServer("ter", "secret")) {
            Activity backup = open("backup.BackupActivity");
            click(backup, R.string.title_webdav_config_setting);
            type(backup, R.string.title_webdav_url, server.baseUrl());
            type(backup, R.string.title_webdav_user, "ter");
            type(backup, R.string.title_webdav_pass, "secret");
            // The password field hides its text.
            assertTrue(((EditText) after(backup, R.string.title_webdav_pass, EditText.class)).getTransformationMethod() instanceof PasswordTransformationMethod);
            click(backup, R.string.menu_item_save_config);
            // Once saved, the screen shows the configured URL.
            assertTrue(texts(backup).contains(server.baseUrl()));
            ShadowToast.reset();
            MmkvStore.settings().putString("pref_socks_port", "1080");
            click(backup, R.string.title_configuration_backup);
            click(backup, R.string.backup_target_webdav);
            until(() -> app.getString(R.string.toast_success).equals(ShadowToast.getTextOfLatestToast()));
            // The upload lands at /dav/backup.zip on the server; the recorded requests are printed
            // if it is missing.
            byte[] uploaded = server.files.get("/dav/backup.zip");
            assertNotNull(server.requests.toString(), uploaded);
            // A ZIP archive starts with the bytes "PK", so this checks that a real archive was
            // uploaded.
            assertEquals("PK", new String(uploaded, 0, 2));
            MmkvStore.settings().putString("pref_socks_port", "2080");
            ShadowToast.reset();
            click(backup, R.string.title_configuration_restore);
            click(backup, R.string.backup_target_webdav);
            until(() -> app.getString(R.string.toast_success).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("1080", MmkvStore.settings().decodeString("pref_socks_port"));
            // A second screen is opened on top; both stay in the list and are closed in @After.
            backup = open("backup.BackupActivity");

            ShadowToast.reset();
            click(backup, R.string.title_webdav_config_setting);
            // Only the password changes, so the failure below comes from the rejected credentials
            // alone.
            type(backup, R.string.title_webdav_pass, "wrong");
            click(backup, R.string.menu_item_save_config);
            ShadowToast.reset();
            click(backup, R.string.title_configuration_backup);
            click(backup, R.string.backup_target_webdav);
            // The server refuses the wrong password, and the screen must report failure rather
            // than success.
            until(() -> app.getString(R.string.toast_failure).equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void theLogScreenShowsTheAppsLinesCopiesSharesAndClearsThem() throws Exception {
        // The log file path comes from the TER_LOGCAT_FILE environment variable, and its folder is
        // created if needed.
        File log = new File(System.getenv("TER_LOGCAT_FILE"));
        log.getParentFile().mkdirs();
        // Robolectric's log output goes to that file, which is truncated first and flushed on each
        // line, so the line logged next is on disk before the screen reads it.
        ShadowLog.stream = new PrintStream(new FileOutputStream(log, false), true);
        Log.i("ToolScreensTest", "a line the app logged");
        Activity logcat = open("logcat.LogcatActivity");
        // The screen loads its lines in the background, so the test waits for the logged line to
        // show.
        until(() -> texts(logcat).stream().anyMatch(t -> t.contains("a line the app logged")));
        click(logcat, R.string.logcat_copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("a line the app logged"));
        click(logcat, R.string.logcat_share);
        // A one-element array lets the lambda hand the started intent back to the test.
        Intent[] chooser = new Intent[1];
        until(() -> (chooser[0] = shadowOf(logcat).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The share goes through a chooser; the file URI is in the stream extra of the wrapped
        // intent.
        Uri shared = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI path starts with "/cache/", and the rest is resolved against the app cache
        // directory to read the shared file.
        File sharedFile = new File(app.getCacheDir(), shared.getPath().substring("/cache/".length()));
        assertTrue(new String(java.nio.file.Files.readAllBytes(sharedFile.toPath())).contains("a line the app logged"));
        click(logcat, R.string.logcat_clear);
        until(() -> texts(logcat).stream().noneMatch(t -> t.contains("a line the app logged")));
        // After clearing, the log file is either empty or no longer has the line.
        assertFalse(log.length() > 0 && new String(java.nio.file.Files.readAllBytes(log.toPath())).contains("a line the app logged"));
        // Stops redirecting log output so later tests do not write to this file.
        ShadowLog.stream = null;
    }
}
