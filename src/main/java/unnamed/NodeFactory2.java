/*
 * Creates CallbackNode instances that hold the key action and, on update, repoints an existing
 * node at the current key.
 */
package unnamed;

final class NodeFactory2 extends NodeFactory {
    public final Action1 key;

    public NodeFactory2(Action1 function1) {
        this.key = function1;
    }

    @Override // unnamed.NodeFactory
    public final NodeLink create() {
        CallbackNode node = new CallbackNode();
        node.callback = this.key;
        return node;
    }

    /**
     * The node must be a CallbackNode; any other NodeLink throws ClassCastException.
     */
    @Override // unnamed.NodeFactory
    public final void update(NodeLink node) {
        ((CallbackNode) node).callback = this.key;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeFactory2)) {
            return false;
        }
        // Keys are compared by identity, so factories built with the same Action1 instance are
        // equal.
        return this.key == ((NodeFactory2) obj).key;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.key.hashCode();
    }
}
