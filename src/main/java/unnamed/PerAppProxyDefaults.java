package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The apps that the simple mode offers to route around the tunnel before any installed app: the
 * presets, of which the first start puts every installed one into the bypass set. Other names
 * callers used: DEFAULTS and apps for presets, load for listInstalledApps, BypassApps.installed.
 */
public final class PerAppProxyDefaults {
    public static final List<Preset> presets = Arrays.asList(
            new Preset("ru.sberbankmobile", "СберБанк Онлайн"),
            new Preset("com.idamob.tinkoff.android", "Т-Банк"),
            new Preset("ru.vtb24.mobilebanking.android", "ВТБ Онлайн"),
            new Preset("ru.ozon.app.android", "Ozon"),
            new Preset("com.wildberries.ru", "Wildberries"));

    private PerAppProxyDefaults() {
    }

    /** The presets that are installed on this device, in preset order. */
    public static ArrayList<Preset> listInstalledApps(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ArrayList<Preset> installed = new ArrayList<>();
        for (Preset preset : presets) {
            try {
                packageManager.getPackageInfo(preset.pkg, 0);
                installed.add(preset);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return installed;
    }
}
