/*
 * Describes a TextFieldNode by its cursor state and enabled flag. createNode builds a node
 * carrying both values, and updateNode copies them onto an existing node, so reusing a node yields
 * the same fields as creating one. Equality compares the same two fields, with state checked
 * through Alignment.areEqual.
 */
package unnamed;

public final class TextFieldNodeElement extends NodeFactory {
    public final CursorState state;
    public final boolean enabled;

    public TextFieldNodeElement(CursorState state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final NodeLink createNode() {
        TextFieldNode node = new TextFieldNode();
        node.state = this.state;
        node.enabled = this.enabled;
        return node;
    }

    @Override
    public final void updateNode(NodeLink link) {
        TextFieldNode node = (TextFieldNode) link;
        node.state = this.state;
        node.enabled = this.enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TextFieldNodeElement)) {
            return false;
        }
        TextFieldNodeElement e = (TextFieldNodeElement) other;
        if (Alignment.areEqual(this.state, e.state) && this.enabled == e.enabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the state's hash through HashCodes.combine, then adds the Boolean hash of the
        // enabled flag.
        int result = HashCodes.combine(this.state.hashCode() * 31, 31, false);
        return Boolean.hashCode(this.enabled) + result;
    }
}
