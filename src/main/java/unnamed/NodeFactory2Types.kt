package unnamed

// Plain types NodeFactory2 (first commit, in the build whole) uses and no file holds.

/** A modifier element: makes its node (create) and refreshes an existing one (update). */
abstract class NodeFactory {
    abstract fun create(): NodeLink
    abstract fun update(node: NodeLink)
}

/** The node NodeFactory2 makes: it holds the element's callback. */
class CallbackNode : NodeLink() {
    @JvmField var callback: Action1? = null
}
