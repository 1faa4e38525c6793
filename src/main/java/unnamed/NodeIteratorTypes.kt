package unnamed

// Plain types NodeIterator (first commit, in the build whole) uses and no file holds.

/** A node of the doubly linked list NodeIterator walks. */
class Node {
    @JvmField
    var next: Node? = null

    @JvmField
    var previous: Node? = null
}

/** Told when a node leaves the list (NodeIterator keeps its cursors valid). */
abstract class NodeWatcher {
    abstract fun removeNode(removed: Node)
}
