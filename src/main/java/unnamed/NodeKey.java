package unnamed;

/**
 * The key of a selection's scroll handler among its ancestors.
 * A plain type of ShareLinkImporter kind 22: only the members that the kind uses.
 */
public final class NodeKey {
    public static final NodeKey KEY = new NodeKey();
}
