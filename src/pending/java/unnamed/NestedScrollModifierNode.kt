/*
 * Links a nested-scroll connection to the nearest enclosing node of the same class, so that scroll
 * offsets and fling velocities pass between them. onAttach makes this node the owner of its
 * dispatcher and gives the dispatcher a scope. onDetach remembers the nearest ancestor in
 * parentNode and releases the dispatcher only if this node still owns it. findNearestAncestor
 * walks up through the layout tree and matches nodes by nodeTypeName and exact class. Pre-phase
 * calls ask the ancestor first and give the connection what is left, while post-phase calls let
 * the connection go first and pass the rest up.
 */
package unnamed

class NestedScrollModifierNode(
    var connection: SpanMeasurer,
    dispatcher: TimeSource?,
) : NodeLink(), ValueProvider, SpanMeasurer {

    /**
     * Defaults to a fresh TimeSource when none is given, so this field is never null.
     */
    var dispatcher: TimeSource = dispatcher ?: TimeSource()
    /**
     * Cleared on attach and set only on detach. postFling falls back to it once the node is
     * detached.
     */
    var parentNode: NestedScrollModifierNode? = null
    val nodeTypeName: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    /**
     * The callback reads coroutineScope lazily, so the scope is resolved when the dispatcher calls
     * it rather than at attach time.
     */
    override fun onAttach() {
        dispatcher.owner = this
        dispatcher.parent = null
        parentNode = null
        dispatcher.callback = { coroutineScope }
        dispatcher.scope = nodeScope
    }

    override fun onDetach() {
        var ancestor: ValueProvider? = null
        JsonParser.traverseAncestors(this) {
            ancestor = it
            false
        }
        parentNode = ancestor as NestedScrollModifierNode?
        dispatcher.apply {
            parent = parentNode
            // Releases the dispatcher only if this node still owns it. A dispatcher already taken
            // over by another node keeps its owner, scope and callback.
            if (this.owner === this@NestedScrollModifierNode) {
                this.owner = null
                this.scope = null
                this.callback = { null }
            }
        }
    }

    override val currentValue: Any get() = nodeTypeName

    /**
     * Prefers an ancestor's scope while that scope is active, then the dispatcher's scope. If
     * neither exists it throws IllegalStateException through error().
     */
    val coroutineScope: CoroutineScope
        get() = findNearestAncestor()?.coroutineScope?.takeIf { it.isActive }
            ?: dispatcher.scope
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")

    /**
     * Returns null when detached. Otherwise it scans upward, first through the nodes above this
     * one in its own layout node, then from the tail of each parent layout node, and returns the
     * first match.
     */
    fun findNearestAncestor(): NestedScrollModifierNode? {
        if (!isAttached) {
            return null
        }
        if (!node.isAttached) {
            Checks.illegalState("visitAncestors called on an unattached node")
        }
        // 0x40000 is the kind bit of traversable nodes
        var current: NodeLink? = node.parent
        var layoutNode: LayoutNode? = NodeTraversal.requireLayoutNode(this)
        while (layoutNode != null) {
            // A layout node whose aggregate kind set lacks the bit holds no candidate, so its
            // whole chain is skipped.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: NodeLink? = current
                        var stack: MutableVector? = null
                        // Searches delegates depth-first. A node with exactly one delegate
                        // carrying the bit follows that delegate directly. When several delegates
                        // carry the bit, all are pushed on the stack and popped one by one. When
                        // none do, the next stack entry is taken.
                        while (candidate != null) {
                            if (candidate is ValueProvider && nodeTypeName == candidate.currentValue &&
                                NestedScrollModifierNode::class.java == candidate.javaClass
                            ) {
                                return candidate as NestedScrollModifierNode
                            }
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(0, arrayOfNulls<NodeLink>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeTraversal.pop(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parentLayoutNode()
            current = layoutNode?.nodes?.tail
        }
        return null
    }

    /**
     * The connection consumes first. The ancestor then sees consumed plus that amount and
     * available minus it, and both shares are summed.
     */
    override fun postOffsetFor(source: Int, consumed: Long, available: Long): Long {
        val childConsumed = connection.postOffsetFor(source, consumed, available)
        val ancestor = if (isAttached) findNearestAncestor() else null
        return childConsumed.add(
            ancestor?.postOffsetFor(source, consumed.add(childConsumed), available.subtract(childConsumed)) ?: 0L
        )
    }

    override fun offsetFor(
        dx: Long,
        dy: Int,
    ): Long {
        // dy is passed unchanged to both. Only dx is reduced by what the ancestor consumed before
        // the connection sees it.
        val ancestor = if (isAttached) findNearestAncestor() else null
        val parentConsumed = ancestor?.offsetFor(dx, dy) ?: 0L
        val childConsumed = connection.offsetFor(dx.subtract(parentConsumed), dy)
        return parentConsumed.add(childConsumed)
    }

    /**
     * Example along one axis: with 100 available and an ancestor consuming 30, the connection sees
     * 70; if it uses 50, the result is 80. A detached node skips the ancestor.
     */
    override suspend fun preFling(available: Velocity): Velocity {
        val ancestor = if (isAttached) findNearestAncestor() else null
        val parentConsumed = ancestor?.preFling(available) ?: Velocity(0L)
        val selfConsumed = connection.preFling(available - parentConsumed)
        return parentConsumed + selfConsumed
    }

    override suspend fun postFling(consumed: Velocity, available: Velocity): Velocity {
        val selfConsumed = connection.postFling(consumed, available)
        // Once detached, the ancestor found on detach is used
        val ancestor = if (isAttached) findNearestAncestor() else parentNode
        val parentConsumed =
            ancestor?.postFling(consumed + selfConsumed, available - selfConsumed) ?: Velocity(0L)
        return selfConsumed + parentConsumed
    }
}
