package unnamed;

/**
 * A scrolling node: kind 9 detaches it and invalidates it.
 * A plain type of FunctionDispatcher kind 9: only the members it uses. Other name callers used: g13, g71.B.
 */
public class ScrollNode implements NodeProvider {
    public boolean attached = true;
    public int invalidations;

    /** Marks the node for a new layout pass. */
    public static void invalidate(ScrollNode node) {
        node.invalidations++;
    }
}
