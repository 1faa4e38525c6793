package unnamed;

import android.content.Context;
import android.provider.Settings;

/** Checks of what the system allows this app. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * The leak protection the system gives this app's VPN: On when it is the always-on VPN with
     * connections blocked without it, Half when it is always on only, Off otherwise, Unknown when
     * the system does not let the app read it.
     */
    public static LeakKind checkPermission(Context context) {
        try {
            String alwaysOnApp = Settings.Secure.getString(context.getContentResolver(), "always_on_vpn_app");
            if (!context.getPackageName().equals(alwaysOnApp)) {
                return LeakKind.Off;
            }
            return Settings.Secure.getInt(context.getContentResolver(), "always_on_vpn_lockdown", 0) == 1 ? LeakKind.On : LeakKind.Half;
        } catch (SecurityException e) {
            return LeakKind.Unknown;
        }
    }

    /** LambdaDispatcher kind 13: a bitmap image, shown as such in the plain views. */
    public static void drawImageContent(BitmapPainter painter, String description, ContentState modifier, UiComposer composer, int changed) {
        PlainViews.image(painter.bitmap, description, modifier, composer, changed);
    }
}
