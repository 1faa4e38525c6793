/*
 * Returns a context localized to the chosen app language. AppLocales.applyLocale runs first. Only
 * below API 33, and only when that call handed back the same context, does the code read
 * pref_language from MmkvStore (defaulting to Language.AUTO's code). It then builds a
 * configuration context with that language's locales.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.belvetec.ang.enums.Language;

public abstract class LocaleContextWrapper {
    public static Context wrap(Context context) {
        context.getClass();
        Context localized = AppLocales.applyLocale(context);
        localized.getClass();
        if (Build.VERSION.SDK_INT < 33 && localized == context) {
            Language.Companion companion = Language.Companion;
            String code = MmkvStore.settings().decodeString("pref_language");
            if (code == null) {
                code = Language.AUTO.getCode();
            }
            Language language = companion.fromCode(code);
            // When the resolved language has no locale, the original context is returned
            // unchanged.
            if (language.getLocale() == null) {
                return context;
            }
            // The current configuration is copied, so only the locale list differs in the new
            // context.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocales(language.toLocaleList().impl.locales);
            Context configured = context.createConfigurationContext(configuration);
            configured.getClass();
            return configured;
        }
        return localized;
    }
}
