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
}
