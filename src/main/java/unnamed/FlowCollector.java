package unnamed;

/**
 * Number texts of the layout types (Rect2.toString). Plain: only the members that callers in the
 * build use. (Not kotlinx's FlowCollector; the first-commit files name both.)
 */
public final class FlowCollector {
    private FlowCollector() {
    }

    public static String toStringValue(float value) {
        return String.valueOf(value);
    }
}
