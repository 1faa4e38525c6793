package unnamed;

/**
 * Builders of the data types' texts (Rect2.toString, BulkKey.toString, GraphicDeviceInfo.toString). Plain: only the members that callers in the
 * build use.
 */
public final class Formatter {
    private Formatter() {
    }

    public static StringBuilder beginBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static String finishWith(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The error CloseableObserverList.close throws for observers left registered: no body in the build. */
    public static RuntimeException leakError(java.util.Iterator iterator) {
        throw new IllegalStateException("no body for Formatter.leakError in the build");
    }
}
