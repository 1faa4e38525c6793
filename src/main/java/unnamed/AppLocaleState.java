package unnamed;

import android.app.LocaleManager;
import android.content.Context;

import com.belvetec.ang.AngApplication;

/**
 * The app's own locales: those it stored for itself, and (from API 33) those the platform keeps
 * for it.
 */
public final class AppLocaleState {
    /** Locales the app chose for itself; null until it chooses. */
    public static LocaleSet storedLocales;

    private AppLocaleState() {
    }

    /** The platform's LocaleList for this app (API 33+), or null when there is no locale service. */
    public static Object platformLocales() {
        LocaleManager manager = localeManager(AngApplication.application);
        return manager != null ? manager.getApplicationLocales() : null;
    }

    static LocaleManager localeManager(Context context) {
        return context != null ? context.getSystemService(LocaleManager.class) : null;
    }
}
