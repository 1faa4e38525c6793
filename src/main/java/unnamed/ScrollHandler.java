package unnamed;

/**
 * Scrolls a selection into view.
 * A plain type of ShareLinkImporter kind 22: only the members that the kind uses.
 */
public interface ScrollHandler {
    void scrollTo(SelectionAnchor anchor);
}
