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

    /**
     * Sets the app's chosen locales (PreferenceValueSetter case 17): kept for applyLocale below API
     * 33, handed to the platform's locale service from API 33.
     */
    public static void apply(LocaleSet locales) {
        AppLocaleState.storedLocales = locales;
        if (Build.VERSION.SDK_INT >= 33) {
            android.app.LocaleManager manager = AppLocaleState.localeManager(com.belvetec.ang.AngApplication.application);
            if (manager != null) {
                manager.setApplicationLocales(locales.impl.locales);
            }
        }
    }
}
