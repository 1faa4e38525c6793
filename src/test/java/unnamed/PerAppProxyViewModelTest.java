/*
 * Robolectric tests of PerAppProxyViewModel, which builds the app list for per-app proxying and
 * keeps the selected package names. Helpers register fake packages and launcher activities with
 * Robolectric's package manager so the view model's own loading can be observed through its state
 * flow. The tests cover the order of the loaded list, restoring the saved selection from
 * MmkvStore, applying a newline-separated package list under bypass mode and select-all, and the
 * case-insensitive search filter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.belvetec.ang.dto.AppInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PerAppProxyViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Installs a package without a launcher entry, so only lookups by package name can find it,
     * not the launcher query.
     */
    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Registers an activity under MAIN with the LAUNCHER category so the package answers the query
     * for launchable apps, with the given non-localized label.
     */
    private void launcher(String pkg, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    /**
     * Builds one string per entry, with a star marking preset entries, so order and preset flag
     * are checked by a single list comparison.
     */
    private static List<String> names(List<AppEntry> list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getPackageName() + (list.get(i).isPreset() ? "*" : "");
        }
        return Arrays.asList(names);
    }

    @Test
    public void bypassListShowsInstalledPresetsThenLauncherAppsWithTheStoredSelection() throws Exception {
        install("com.wildberries.ru");
        install("ru.sberbankmobile");
        launcher("ru.sberbankmobile", "Sber");
        launcher("org.example.zeta", "zeta");
        launcher("org.example.alpha", "Alpha");
        // The app's own package is registered as a launcher app too, and the expected list below
        // leaves it out.
        launcher(app.getPackageName(), "Ter");
        // Stores the saved selection under the key the view model reads when it starts.
        MmkvStore.settings().encode("pref_per_app_proxy_set", new HashSet<>(Collections.singletonList("org.example.zeta")));

        PerAppProxyViewModel vm = new PerAppProxyViewModel(app);
        // Loading does not finish on the test thread, so the loop idles the main looper and sleeps
        // until the list fills or five seconds pass.
        long end = System.currentTimeMillis() + 5000;
        while (vm.state.getValue().getList().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // Installed presets come first, star-marked, and not in install order; then come the
        // launcher apps, alpha before zeta. The preset package with a launcher entry appears only
        // once, as a preset.
        assertEquals(Arrays.asList("ru.sberbankmobile*", "com.wildberries.ru*", "org.example.alpha", "org.example.zeta"),
                names(vm.state.getValue().getList()));
        assertEquals(Collections.singleton("org.example.zeta"), vm.state.getValue().getApps());
    }

    @Test
    public void selectionFromAPackageListFollowsModeAndSelectAll() throws Exception {
        List<AppInfo> apps = Arrays.asList(new AppInfo("A", "a.listed", false, 0), new AppInfo("B", "b.other", false, 0));
        PerAppProxyViewModel vm = new PerAppProxyViewModel(app);
        // setApps supplies the candidate list directly instead of reading it from the package
        // manager.
        vm.setApps(apps);

        // applySearchSelection is a suspend function, so runBlocking supplies the continuation.
        // The padding spaces and newline around the package name do not stop it from matching.
        assertTrue(BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> vm.applySearchSelection(" a.listed \n", app, false, c)));
        assertEquals(Collections.singleton("a.listed"), vm.getSelectedAppsFlow().getValue());
        // The new selection is also written to the same preference key that is read at start.
        assertEquals(Collections.singleton("a.listed"), MmkvStore.settings().decodeStringSet("pref_per_app_proxy_set", null));

        // In bypass mode the listed package is the one left out, so the selection becomes every
        // other loaded app: b.other.
        vm.getBypassAppsState().setValue(true);
        assertTrue(BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> vm.applySearchSelection("a.listed", app, false, c)));
        assertEquals(Collections.singleton("b.other"), vm.getSelectedAppsFlow().getValue());

        // With the last argument true, the listed package is selected even though bypass mode is
        // still on.
        assertTrue(BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> vm.applySearchSelection("a.listed", app, true, c)));
        assertEquals(Collections.singleton("a.listed"), vm.getSelectedAppsFlow().getValue());

        // With no query the list comes from the asset; there is none, so nothing changes.
        assertFalse(BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> vm.applySearchSelection("", app, false, c)));
        // A false result means the selection from the previous call is left unchanged.
        assertEquals(Collections.singleton("a.listed"), vm.getSelectedAppsFlow().getValue());
    }

    @Test
    public void searchMatchesNameOrPackageIgnoringCase() {
        PerAppProxyViewModel vm = new PerAppProxyViewModel(app);
        // With no apps loaded, any query yields an empty list.
        assertTrue(vm.filterApps("x").isEmpty());
        List<AppInfo> apps = Arrays.asList(new AppInfo("Maps", "org.example.nav", false, 0), new AppInfo("Chat", "org.example.MAPI", false, 0));
        vm.setApps(apps);
        assertEquals(apps, vm.filterApps(""));
        // "map" matches Maps by its name and org.example.MAPI by its package, case aside, so both
        // stay in their original order.
        assertEquals(apps, vm.filterApps("map"));
        assertEquals(Collections.singletonList(apps.get(1)), vm.filterApps("CHAT"));
    }
}
