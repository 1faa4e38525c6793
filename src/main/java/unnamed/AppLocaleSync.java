package unnamed;

import android.app.Activity;
import android.app.LocaleManager;

/**
 * From API 33 the platform keeps the app's locales: locales the app stored for itself are handed
 * to the platform once, when the platform has none for the app yet.
 */
public final class AppLocaleSync {
    private AppLocaleSync() {
    }

    public static void sync(Activity activity) {
        LocaleSet stored = AppLocaleState.storedLocales;
        if (stored == null || stored.isEmpty()) {
            return;
        }
        LocaleManager manager = AppLocaleState.localeManager(activity);
        if (manager != null && manager.getApplicationLocales().isEmpty()) {
            manager.setApplicationLocales(stored.impl.locales);
        }
    }
}
