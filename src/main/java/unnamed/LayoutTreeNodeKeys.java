package unnamed;

/** LayoutTreeNode's semantics keys (plain; see LayoutTreeNodeTypes.kt). */
final class SemanticsKeys {
    static final SemanticsKey MERGED = new SemanticsKey();

    private SemanticsKeys() {
    }
}

/** LayoutTreeNode's semantics keys of a synthetic child: its role and its content description. */
final class DrawableFactory {
    static final SemanticsKey ACTION_KEY = new SemanticsKey();
    static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey();

    private DrawableFactory() {
    }
}
