package unnamed;

/**
 * Compares two packed text ranges.
 * A plain type of ShareLinkImporter's key-event kind (its default case): only the members it uses.
 */
public final class CharUtils {
    private CharUtils() {
    }

    public static boolean equalRanges(long first, long second) {
        return first == second;
    }
}
