package com.belvetec.ang.enums;

/**
 * TEMP data-layer placeholder (drop at merge; the data layer on main brings the real enum).
 * Only what LocalizedActivity calls: Companion.fromLanguageTag and getCode.
 */
public enum Language {
    AUTO("auto");

    public static final Companion Companion = new Companion();

    private final String code;

    Language(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static final class Companion {
        public Language fromLanguageTag(String tag) {
            for (Language language : values()) {
                if (language.code.equals(tag)) {
                    return language;
                }
            }
            return AUTO;
        }
    }
}
