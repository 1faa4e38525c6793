package unnamed;

import android.os.LocaleList;

/**
 * Casts of platform objects handed around as Object.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static LocaleList asLocaleList(Object locales) {
        return (LocaleList) locales;
    }
}
