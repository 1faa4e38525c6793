/*
 * Checks the home screen's first-start set-up through a Robolectric-built launcher activity. Fake
 * packages are registered with the shadow package manager before the activity starts. The test
 * then polls the home view model's state until the bypass count reaches the expected value,
 * reading stored per-app proxy settings from MMKV. A pause and resume afterwards shows that the
 * count is rebuilt from the stored picks and installed packages, while the set-up itself does not
 * run again.
 */
package online.lanvetro.ter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import online.lanvetro.ter.R;
import unnamed.HomeState;
import unnamed.MmkvStore;

/** The home screen's set-up steps (SetupTaskLambda's kinds), from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class HomeSetupTest {

    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // Only the package name is set, which is enough for installed-package lookups made through
        // the application's package manager to find it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static HomeState awaitBypassCount(TerHomeActivity activity, int count) {
        // Polls for at most 10 s and then returns the last state even if the count never matched,
        // so the caller's assertEquals reports the real count instead of the test hanging.
        long end = System.currentTimeMillis() + 10000;
        HomeState state;
        while ((state = activity.getHomeViewModel().uiState.getValue()).bypassCount != count && System.currentTimeMillis() < end) {
            // With null text, idle runs one 100 ms looper round and delivers any queued
            // test-service start, so the background set-up can move on.
            SimpleModeJobsTest.idle(activity, null);
        }
        return state;
    }

    @Test
    public void theFirstStartBypassesTheInstalledPresetsAndAResumeCountsOnlyInstalledApps() {
        install("ru.ozon.app.android");
        install("org.example.kept");
        ActivityController<TerHomeActivity> controller = Robolectric.buildActivity(TerHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TerHomeActivity.class)).setup();
        TerHomeActivity activity = controller.get();
        // Ozon and the app itself, which always counts.
        assertEquals(2, awaitBypassCount(activity, 2).bypassCount);
        // The installed package that is not a preset stays out of the stored set.
        assertEquals(Set.of("ru.ozon.app.android"), MmkvStore.settings().decodeStringSet("pref_per_app_proxy_set", null));
        assertTrue(MmkvStore.settings().decodeBool("pref_per_app_proxy", false));
        assertTrue(MmkvStore.settings().decodeBool("pref_bypass_apps", false));

        // The set-up runs once; a package no longer installed drops out of the count on resume.
        Set<String> picked = new HashSet<>(Set.of("ru.ozon.app.android", "org.example.kept", "org.example.gone"));
        MmkvStore.settings().encode("pref_per_app_proxy_set", picked);
        controller.pause().resume();
        // Of the three stored picks, two are installed and one is gone; with the app itself always
        // counted, the expected total is 2 + 1 = 3.
        HomeState state = awaitBypassCount(activity, 3);
        assertEquals(3, state.bypassCount);
        assertEquals(java.util.List.of("Ozon"), state.bypassNames);
        SimpleModeJobsTest.click(activity, "More");
        // The More tab shows the one named app followed by the "and more" string for the remaining
        // 3 − 1 = 2.
        assertNotNull(SimpleModeJobsTest.idle(activity, "Ozon " + activity.getString(R.string.ter_more_and_more, 2)));
    }
}
