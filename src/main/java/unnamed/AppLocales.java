package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

/**
 * The app's chosen locales applied to a context (LocaleContextWrapper): below API 33 the locales
 * the app stored for itself (AppLocaleState) on a configuration context; from API 33 the platform
 * applies them itself. With none stored, or from API 33, the context as it is.
 */
public final class AppLocales {
    private AppLocales() {
    }

    public static Context applyLocale(Context context) {
        LocaleSet stored = AppLocaleState.storedLocales;
        if (Build.VERSION.SDK_INT >= 33 || stored == null || stored.isEmpty()) {
            return context;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocales(stored.impl.locales);
        return context.createConfigurationContext(configuration);
    }

    /** Keeps the app's chosen locales (PreferenceValueSetter case 17), which applyLocale then applies. */
    public static void apply(LocaleSet locales) {
        AppLocaleState.storedLocales = locales;
    }
}
