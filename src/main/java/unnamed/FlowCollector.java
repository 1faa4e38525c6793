package unnamed;

/**
 * Number texts and bounds of the layout types (Rect2.toString, LayoutTreeNode). Plain: only the members that callers in the
 * build use. (Not kotlinx's FlowCollector; the first-commit files name both.)
 */
public final class FlowCollector {
    private FlowCollector() {
    }

    public static String toStringValue(float value) {
        return String.valueOf(value);
    }

    /** A node's bounds, merged or not (LayoutTreeNode.getBoundsInParent; compose layout, in no file here). */
    public static Rect2 mergedBoundsOf(NodeLink coordinator, boolean merged, boolean clip) {
        throw new UnsupportedOperationException("compose layout");
    }
}
