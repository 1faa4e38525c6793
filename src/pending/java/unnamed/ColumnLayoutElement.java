/*
 * Describes a vertical drag node for the layout system. create builds a DragNode with the shared
 * SCOPE and the vertical axis from the stored values, and update rewrites an existing DragNode
 * from those values and then calls refresh. equals and hashCode cover all five stored values, so
 * callers can tell whether an element differs from the previous one.
 */
package unnamed;

public final class ColumnLayoutElement extends NodeFactory {
    /**
     * One scope instance, shared by every node this element creates or refreshes.
     */
    public static final ScopeHolder SCOPE = new ScopeHolder((byte) 19);

    /**
     * Becomes the node's host.
     */
    public final EditorHost visibility;

    /**
     * Passed to the DragNode constructor in create and to refresh on each update.
     */
    public final boolean updateMapToField;

    /**
     * Copied to the node's reversed flag.
     */
    public final boolean isValidHint;

    /**
     * Becomes the node's startHandler.
     */
    public final TripleFunction accessToken;

    /**
     * Becomes the node's stopHandler.
     */
    public final TripleFunction screenContent;

    public ColumnLayoutElement(EditorHost editorHost, boolean updateMapToField, boolean isValidHint, DragStartHandler startHandler, TripleFunction tripleFunction) {
        this.visibility = editorHost;
        this.updateMapToField = updateMapToField;
        this.isValidHint = isValidHint;
        this.accessToken = startHandler;
        this.screenContent = tripleFunction;
    }

    @Override
    public final ElementNode create() {
        DragNode dragNode = new DragNode(SCOPE, this.updateMapToField, null, LayoutAxis.Vertical);
        EditorHost editorHost = this.visibility;
        dragNode.host = editorHost;
        dragNode.reversed = this.isValidHint;
        dragNode.startHandler = this.accessToken;
        dragNode.stopHandler = this.screenContent;
        return dragNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ColumnLayoutElement columnLayoutElement = (ColumnLayoutElement) other;
        return Equality.areEqual(this.visibility, columnLayoutElement.visibility) && this.updateMapToField == columnLayoutElement.updateMapToField && this.isValidHint == columnLayoutElement.isValidHint && Equality.areEqual(this.accessToken, columnLayoutElement.accessToken) && Equality.areEqual(this.screenContent, columnLayoutElement.screenContent);
    }

    @Override
    public final void update(ElementNode node) {
        DragNode dragNode = (DragNode) node;
        EditorHost editorHost = dragNode.host;
        EditorHost visibility = this.visibility;
        boolean changed = false;
        // Only a change of host is reported to refresh as a change. The handlers and the reversed
        // flag are overwritten on every update without setting it.
        if (!Equality.areEqual(editorHost, visibility)) {
            dragNode.host = visibility;
            changed = true;
        }
        dragNode.startHandler = this.accessToken;
        dragNode.stopHandler = this.screenContent;
        dragNode.reversed = this.isValidHint;
        dragNode.refresh(SCOPE, this.updateMapToField, null, LayoutAxis.Vertical, changed);
    }

    @Override
    public final int hashCode() {
        // Combines the host hash, the fixed vertical axis and both flags with factor 31 through
        // MixUtils.mix. It then folds in the start and stop handlers and adds the hash of a
        // constant false.
        return Boolean.hashCode(false) + (this.screenContent.hashCode() + (this.accessToken.hashCode() + MixUtils.mix(MixUtils.mix((LayoutAxis.Vertical.hashCode() + (this.visibility.hashCode() * 31)) * 31, 961, this.updateMapToField), 31, this.isValidHint)) * 31) * 31;
    }
}
