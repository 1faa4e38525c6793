package unnamed;

/**
 * Provides a node.
 * A plain type of FunctionDispatcher kind 9: only the members it uses. Other name callers used: lt4.
 */
public interface NodeProvider {
    /** The key a traversal looks for (TraversablePrefetchStateNode overrides it); a library body. */
    default Object u() {
        throw new IllegalStateException("no body for NodeProvider.u in the build");
    }
}
