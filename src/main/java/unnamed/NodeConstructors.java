package unnamed;

/** The constructors of layout nodes. Other names its callers use: NodeCtors.CONSTRUCTOR, NodeFactory.COMPANION. */
public final class NodeConstructors {
    public static final NodeConstructor layoutNode = new NodeConstructor();

    private NodeConstructors() {
    }
}
