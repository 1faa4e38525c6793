package unnamed;

/** The constructors of layout nodes. */
public final class NodeConstructors {
    public static final NodeConstructor layoutNode = new NodeConstructor();

    private NodeConstructors() {
    }
}
