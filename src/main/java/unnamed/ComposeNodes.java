package unnamed;

/** The layout node's companion, which compiled Layout calls touch before opening a node. */
public final class ComposeNodes {
    public static final ComposeNodes companion = new ComposeNodes();

    private ComposeNodes() {
    }
}
