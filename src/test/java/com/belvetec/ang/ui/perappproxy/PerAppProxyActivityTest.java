/*
 * Drives the per-app proxy screen under Robolectric. Fake apps are installed through the shadow
 * package manager, the screen is opened, and its rows are acted on by their labels. The tests then
 * read the settings store under the per-app keys to check what each action saved. The second test
 * points the download base at a local file server, so the package-list import first fails with
 * nothing served and then succeeds once the list path is served.
 */
package com.belvetec.ang.ui.perappproxy;

import static com.belvetec.ang.ui.subscription.SubscriptionsTest.click;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.idle;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.open;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.texts;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.toggle;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.EditText;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MmkvStore;

@RunWith(RobolectricTestRunner.class)
public class PerAppProxyActivityTest {

    /**
     * The screen, opened as the main screen's menu opens it, lists the installed apps; the per-app
     * switch, a picked app, bypass mode and the inverted selection are stored where the VPN service
     * reads them; the search narrows the list.
     */
    @Test
    public void selectionAndInvertAreStoredForTheVpnService() {
        // Both apps are installed before the screen is opened, so they are in the package manager
        // when the screen looks for apps to list.
        install("org.example.bank", "Example Bank");
        install("org.example.mail", "Example Mail");
        Activity screen = open(PerAppProxyActivity.class, null);
        // The app list appears after a delay. This loop runs at most 100 rounds of idle(20) and
        // stops as soon as "Example Mail" is among the shown texts.
        for (int i = 0; i < 100 && !texts(screen).contains("Example Mail"); i++) {
            idle(20);
        }
        // The shown texts are the failure message, so a missing row shows what was on screen
        // instead.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Set.of("Example Bank", "Example Mail")));
        // The per-app switch is turned on before the bank row is picked. The stored set then holds
        // exactly that one package name.
        toggle(screen, "Per-app proxy");
        toggle(screen, "Example Bank");
        assertTrue(MmkvStore.settings().decodeBool("pref_per_app_proxy", false));
        assertEquals(Set.of("org.example.bank"), MmkvStore.settings().decodeStringSet("pref_per_app_proxy_set", null));
        // Bypass mode is kept as its own boolean, apart from the package set.
        toggle(screen, "Bypass mode (the selected apps go around the proxy)");
        assertTrue(MmkvStore.settings().decodeBool("pref_bypass_apps", false));
        // With only the bank picked, inverting leaves the mail app in the set and the bank out.
        // Only membership is checked, not equality with a fixed set.
        click(screen, "Invert selection");
        Set<String> inverted = MmkvStore.settings().decodeStringSet("pref_per_app_proxy_set", null);
        assertTrue(inverted.contains("org.example.mail"));
        assertFalse(inverted.contains("org.example.bank"));
        // Every EditText in the window gets the query, which reaches the search field without
        // needing its label.
        for (android.view.View view : views(screen.getWindow().getDecorView())) {
            if (view instanceof EditText) {
                ((EditText) view).setText("mail");
            }
        }
        // idle(0) lets the filter run before the rows are read.
        idle(0);
        assertTrue(texts(screen).contains("Example Mail"));
        assertFalse(texts(screen).contains("Example Bank"));
    }

    /** The package list imported from its URL (the server on this machine) selects the listed apps; no answer is a failure. */
    @Test
    public void packageListImportFromItsUrl() throws Exception {
        install("org.example.bank", "Example Bank");
        install("org.example.mail", "Example Mail");
        // The server is stopped in the finally block, so its socket is released even when an
        // assertion fails.
        example.files.FileServer server = example.files.FileServer.start();
        try {
            // The download base must be stored before the import is clicked, so the list URL
            // resolves against the local server.
            MmkvStore.settings().encode(unnamed.HttpUtilsKt.KEY_DOWNLOAD_BASE, server.baseUrl());
            Activity screen = open(PerAppProxyActivity.class, null);
            for (int i = 0; i < 100 && !texts(screen).contains("Example Mail"); i++) {
                idle(20);
            }
            // Nothing is served yet, so this import ends with the "Failure" toast.
            importList(screen);
            assertEquals("Failure", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            // A single package name followed by a newline is served. After the import, the stored
            // set equals exactly {org.example.mail}.
            server.serve("/raw.githubusercontent.com/example-user/androidpackagenamelist/master/proxy.txt", "org.example.mail\n".getBytes());
            importList(screen);
            assertEquals("Success", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertEquals(Set.of("org.example.mail"), MmkvStore.settings().decodeStringSet("pref_per_app_proxy_set", null));
        } finally {
            server.stop();
        }
    }

    /**
     * Clears earlier toasts so the wait sees only the toast from this click. It then polls up to
     * 200 rounds of idle(20) until any toast appears. If none appears it returns quietly, and the
     * caller's assertion sees null.
     */
    private static void importList(Activity screen) {
        org.robolectric.shadows.ShadowToast.reset();
        click(screen, "Import the package list from its URL");
        for (int i = 0; i < 200 && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null; i++) {
            idle(20);
        }
    }

    /**
     * Registers a package whose nonLocalizedLabel is the name the tests search for on screen. The
     * ApplicationInfo gets the same package name as the PackageInfo.
     */
    private static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
