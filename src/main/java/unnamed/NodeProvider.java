package unnamed;

/**
 * Provides a node.
 * A plain type of FunctionDispatcher kind 9: only the members it uses. Other name callers used: lt4.
 */
public interface NodeProvider {
}
