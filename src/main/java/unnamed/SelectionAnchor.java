package unnamed;

/**
 * Where to scroll: an offset in a selection host.
 * A plain type of ShareLinkImporter kind 22: only the members that the kind uses.
 */
public final class SelectionAnchor {
    public final SelectionHost host;
    public final long offset;

    public SelectionAnchor(SelectionHost host, long offset) {
        this.host = host;
        this.offset = offset;
    }
}
