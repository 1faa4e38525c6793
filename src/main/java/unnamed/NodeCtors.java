package unnamed;

/** The constructor of layout nodes. Other names its callers use: NodeFactory (COMPANION). */
public final class NodeCtors {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();

    private NodeCtors() {
    }
}
