/*
 * Creates a DrawingLayoutNode with a fresh DrawStateHolder; on update it hands an existing node
 * the new draw block and invalidates its cached drawing.
 */
package unnamed;

final class DrawingNodeElement extends NodeFactory {
    public final ActionTarget drawBlock;

    public DrawingNodeElement(ActionTarget actionTarget) {
        this.drawBlock = actionTarget;
    }

    @Override
    public final NodeLink create() {
        return new DrawingLayoutNode(new DrawStateHolder(), this.drawBlock);
    }

    @Override
    public final void update(NodeLink nodeLink) {
        DrawingLayoutNode drawingLayoutNode = (DrawingLayoutNode) nodeLink;
        drawingLayoutNode.drawBlock = this.drawBlock;
        drawingLayoutNode.invalidate();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DrawingNodeElement) {
            // Elements match only when they hold the very same block instance, and hashCode uses
            // that block, so the two stay consistent.
            return this.drawBlock == ((DrawingNodeElement) obj).drawBlock;
        }
        return false;
    }

    public final int hashCode() {
        return this.drawBlock.hashCode();
    }
}
