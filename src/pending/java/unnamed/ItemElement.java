/*
 * Padding element: create makes a PaddingNode holding the padding. update swaps in a new padding
 * and invalidates the node only when the padding differs, so passing an equal padding causes no
 * invalidation.
 */
package unnamed;

final class ItemElement extends NodeFactory {

    public final PaddingSpec padding;

    public ItemElement(PaddingSpec padding) {
        this.padding = padding;
    }

    @Override
    public final ElementNode create() {
        PaddingNode paddingNode = new PaddingNode();
        paddingNode.padding = this.padding;
        return paddingNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemElement)) {
            return false;
        }
        // Equality and the hash both depend on padding alone.
        return Equality.areEqual(((ItemElement) obj).padding, this.padding);
    }

    @Override
    public final void update(ElementNode node) {
        PaddingNode paddingNode = (PaddingNode) node;
        PaddingSpec current = paddingNode.padding;
        PaddingSpec padding = this.padding;
        if (!Equality.areEqual(padding, current)) {
            paddingNode.padding = padding;
            paddingNode.invalidate();
        }
    }

    @Override
    public final int hashCode() {
        return this.padding.hashCode();
    }
}
