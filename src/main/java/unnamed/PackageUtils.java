package unnamed;

/** Package-name and text comparison (kotlin equals, endsWith). */
public final class PackageUtils {
    private PackageUtils() {
    }

    public static boolean isSamePackage(boolean ignoreCase, String first, String second) {
        if (first == null || second == null) {
            return first == second;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    /** TextFieldState: whether the value's text has the same characters as the given text. */
    public static boolean isSameText(CharSequence text, TextFieldValue value) {
        return value.text.toString().contentEquals(text);
    }

    /** kotlin endsWith(suffix, ignoreCase). */
    public static boolean endsWith(boolean ignoreCase, String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** Whether two JSON keys name the same field; keys match ignoring case. */
    public static boolean textEquals(String first, String second) {
        return isSamePackage(true, first, second);
    }

    /** The accessibility service's recommended timeout for a message shown that long (API 29). */
    public static int recommendedTimeout(android.view.accessibility.AccessibilityManager manager, int millis, int flags) {
        return manager.getRecommendedTimeoutMillis(millis, flags);
    }

    /** The text as a long, or null when it is none. */
    public static Long parseLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
