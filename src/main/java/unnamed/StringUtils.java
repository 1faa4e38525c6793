package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** String helpers over Kotlin's text functions. */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    /**
     * Splits on any of the delimiters. defaults is the compiled default-argument mask of the call
     * site: case is never ignored and there is no limit.
     */
    public static List<String> split(CharSequence text, String[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Replaces each of two characters with its own replacement. */
    public static String replaceChars(String text, char first, char firstReplacement, char second, char secondReplacement) {
        return text.replace(first, firstReplacement).replace(second, secondReplacement);
    }

    /** The first maxLength characters of text. */
    public static String truncate(int maxLength, String text) {
        return text.length() <= maxLength ? text : text.substring(0, maxLength);
    }

    /** The text without the given character at its end (kotlin trimEnd). */
    public static String trimEnd(String text, char c) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }
}
