/*
 * Immutable pair that holds a layout tree node together with its layout result.
 */
package unnamed;

public final class ConfigPair {
    public final LayoutTreeNode first;
    public final LayoutResult second;

    public ConfigPair(LayoutTreeNode layout, LayoutResult layoutResult) {
        first = layout;
        second = layoutResult;
    }
}
