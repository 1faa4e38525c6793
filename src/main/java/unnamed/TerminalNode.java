package unnamed;

/**
 * A node that ends a modifier chain's search.
 * A plain type of FunctionDispatcher kind 15: only the members it uses. Other name callers used: xg0 (kl2 the node type).
 */
public class TerminalNode {
}
