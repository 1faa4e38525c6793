package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** String helpers over Kotlin's text functions. */
public final class StringUtils {
    private StringUtils() {
    }

    public static int indexOfAny(CharSequence text, char[] chars, int start, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, start, ignoreCase);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    /**
     * Splits on any of the delimiters. defaults is the compiled default-argument mask of the call
     * site: case is never ignored; with bit 4 set there is no limit, else the call site gave its
     * limit in this place (ShareLinkImporter's 2: "method:pass:word" splits once).
     */
    public static List<String> split(CharSequence text, String[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, (defaults & 4) != 0 ? 0 : defaults);
    }

    /**
     * Splits on any of the characters (CoroutineTaskRunner kind 4: the traffic entries and their
     * three fields). defaults is the call site's default-argument mask; its limit is not kept in
     * this form: no limit.
     */
    public static List<String> split(CharSequence text, char[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** True for a text of no characters. */
    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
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

    /** The index of ch from start, -1 when absent (mask: the call site's default-argument bits). */
    public static int indexOfChar(CharSequence text, char ch, int start, int mask) {
        return StringsKt.indexOf(text, ch, start, false);
    }

    public static int indexOf(CharSequence text, String part, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, part, start, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    /** text without prefix and suffix when it has both, else text. */
    public static String removeSurrounding(String text, String prefix, String suffix) {
        return StringsKt.removeSurrounding(text, prefix, suffix);
    }

    /** The text without the given character at its end (kotlin trimEnd). */
    public static String trimEnd(String text, char c) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }

    /** The invite token at the start of text: its letters, digits, '_' and '-', up to the first other character. */
    public static String takeToken(String text) {
        int end = 0;
        while (end < text.length() && (Character.isLetterOrDigit(text.charAt(end)) || text.charAt(end) == '_' || text.charAt(end) == '-')) {
            end++;
        }
        return text.substring(0, end);
    }

    /** NamedThreadFactory: the thread number padded to the given width (the pad is in no file). */
    public static String padStart(int length, String text) {
        throw new IllegalStateException("no body for StringUtils.padStart in the build");
    }
}
