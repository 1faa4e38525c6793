/*
 * Joins three strings in the order given, with nothing placed between them.
 */
package unnamed;

/** Small building helpers. */
public final class HashUtils {
    private HashUtils() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
