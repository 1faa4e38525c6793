/*
 * The languages the app can be shown in, each with the code stored in pref_language. AUTO follows
 * the system.
 */
package com.belvetec.ang.enums;

import java.util.Locale;

public enum Language {
    AUTO("auto"),
    ENGLISH("en"),
    RUSSIAN("ru");

    public static final Companion Companion = new Companion();

    private final String code;

    Language(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    /** The locale of the language; null for AUTO (the system's). */
    public final Locale getLocale() {
        return this == AUTO ? null : Locale.forLanguageTag(code);
    }

    /** The language's locale as a locale set (empty for AUTO). */
    public final unnamed.LocaleSet toLocaleList() {
        Locale locale = getLocale();
        return unnamed.LocaleSet.wrap(locale == null ? android.os.LocaleList.getEmptyLocaleList() : new android.os.LocaleList(locale));
    }

    public static final class Companion {
        private Companion() {
        }

        /** The language with that code; an unknown or null code gives AUTO. */
        public final Language fromCode(String code) {
            for (Language language : values()) {
                if (language.code.equals(code)) {
                    return language;
                }
            }
            return AUTO;
        }

        /** The language of a BCP 47 tag such as "ru-RU"; a tag of no known language gives AUTO. */
        public final Language fromLanguageTag(String tag) {
            if (tag == null || tag.isEmpty()) {
                return AUTO;
            }
            return fromCode(Locale.forLanguageTag(tag).getLanguage());
        }
    }
}
