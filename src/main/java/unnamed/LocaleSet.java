package unnamed;

import android.os.LocaleList;

/**
 * An ordered set of locales, as the app stores and the platform reports them.
 */
public final class LocaleSet {
    public static final LocaleSet EMPTY = new LocaleSet(new Impl(LocaleList.getEmptyLocaleList()));

    public final Impl impl;

    private LocaleSet(Impl impl) {
        this.impl = impl;
    }

    public static LocaleSet wrap(LocaleList locales) {
        return new LocaleSet(new Impl(locales));
    }

    public boolean isEmpty() {
        return impl.locales.isEmpty();
    }

    /** The platform locale list behind a LocaleSet. */
    public static final class Impl {
        public final LocaleList locales;

        Impl(LocaleList locales) {
            this.locales = locales;
        }
    }
}
