package unnamed;

/**
 * Finds what a SelectionHost keeps under a NodeKey.
 * A plain type of ShareLinkImporter kind 22: only the members that the kind uses.
 */
public final class Nodes {
    private Nodes() {
    }

    /** The value the host keeps under key, or null. */
    public static Object find(SelectionHost host, NodeKey key) {
        return host.nodes.get(key);
    }
}
