/*
 * Builds nodes that hold a placer. create hands the placer to a new node, and update moves an
 * attached node onto a different placer after clearing out the old one. Equality and hashing
 * follow the placer alone, so two elements with equal placers count as the same.
 */
package unnamed;

/**
 * Element that creates and updates a {@link DisplayingDisappearingItemsNode}.
 */
final class DisplayingDisappearingItemsElement extends NodeFactory {
    public final LazyItemPlacer animator;

    public DisplayingDisappearingItemsElement(LazyItemPlacer animator) {
        this.animator = animator;
    }

    @Override
    public final NodeLink create() {
        DisplayingDisappearingItemsNode node = new DisplayingDisappearingItemsNode();
        node.placer = animator;
        return node;
    }

    @Override
    public final void update(NodeLink node) {
        DisplayingDisappearingItemsNode displayNode = (DisplayingDisappearingItemsNode) node;
        LazyItemPlacer currentPlacer = displayNode.placer;
        LazyItemPlacer newPlacer = animator;
        // A node that is detached, or whose placer already equals the new one, keeps its current
        // placer untouched.
        if (!LangUtils.areEqual(currentPlacer, newPlacer) && displayNode.node.isAttached) {
            LazyItemPlacer oldPlacer = displayNode.placer;
            // Before the swap, the outgoing placer disposes its items, has its measure policy
            // cleared and gets its lastFirstIndex set to -1.
            oldPlacer.disposeAll();
            oldPlacer.measurePolicy = null;
            oldPlacer.lastFirstIndex = -1;
            // The new placer is told to invalidate this node.
            newPlacer.invalidator = displayNode;
            displayNode.placer = newPlacer;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayingDisappearingItemsElement)) {
            return false;
        }
        DisplayingDisappearingItemsElement element = (DisplayingDisappearingItemsElement) other;
        if (!LangUtils.areEqual(animator, element.animator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + animator + ")";
    }
}
