package unnamed;

/** Package-name comparison. */
public final class PackageUtils {
    private PackageUtils() {
    }

    public static boolean isSamePackage(boolean ignoreCase, String first, String second) {
        if (first == null || second == null) {
            return first == second;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }
}
