/*
 * Walks a node subtree depth first with an explicit stack and prunes branches where a
 * modifier-local reader provides a given key. It also queues a deferred update on its owner's
 * pending tasks. The walk is static and uses no instance state. Scheduling relies on the scheduled
 * flag, so repeated requests add at most one task.
 */
package unnamed;

public final class NodeTreeVisitor {
    public final TimeSource2 owner;
    public TaskQueue layoutQueue;
    public TaskQueue measureQueue;
    public TaskQueue drawQueue;
    public TaskQueue semanticsQueue;
    public boolean scheduled;

    public NodeTreeVisitor(TimeSource2 owner) {
        this.owner = owner;
    }

    public static void visitSubtreeIf(NodeLink node, ModifierLocalKey key) {
        if (!node.self.isAttached) {
            Preconditions.fail("visitSubtreeIf called on an unattached node");
        }
        // The stack starts empty with room for 16 links and is seeded with node.self.child or,
        // when that is null, with whatever pushChildren adds for node.self.
        NodeList list = new NodeList(0, new NodeLink[16]);
        NodeLink firstChild = node.self.child;
        if (firstChild == null) {
            NodeUtils.pushChildren(list, node.self);
        } else {
            list.add(firstChild);
        }

        visit:
        while (true) {
            int size = list.size;
            if (size == 0) {
                return;
            }
            // Popping the last element makes the traversal depth first.
            NodeLink current = (NodeLink) list.removeAt(size - 1);
            // Only branches whose aggregate child kinds include bit 0x20 are inspected; others go
            // straight to having their children pushed.
            if ((current.aggregateChildKindSet & 0x20) != 0) {
                // Follows the child links from current while they stay attached, checking each
                // link whose own kinds include 0x20.
                for (NodeLink parentNode = current; parentNode != null && parentNode.isAttached; parentNode = parentNode.child) {
                    if ((parentNode.kindSet & 0x20) != 0) {
                        NodeLink child = parentNode;
                        NodeList localList = null;
                        while (child != null) {
                            if (child instanceof ModifierLocalReader) {
                                // The key is provided here, so this branch is not visited further
                                if (((ModifierLocalReader) child).getModifierLocals().contains(key)) {
                                    continue visit;
                                }
                            } else if ((child.kindSet & 0x20) != 0 && child instanceof ChildNodeContainer) {
                                NodeLink containerChild = ((ChildNodeContainer) child).firstDelegate;

                                int count = 0;
                                // Delegates with bit 0x20 are counted: a single one replaces child
                                // directly, while two or more, including the first, go onto
                                // localList; e.g. matching delegates A and B give localList [A, B]
                                // and child null.
                                while (containerChild != null) {
                                    if ((containerChild.kindSet & 0x20) != 0) {
                                        if (++count == 1) {
                                            child = containerChild;
                                        } else {
                                            if (localList == null) {
                                                localList = new NodeList(0, new NodeLink[16]);
                                            }
                                            if (child != null) {
                                                localList.add(child);
                                                child = null;
                                            }
                                            localList.add(containerChild);
                                        }
                                    }
                                    containerChild = containerChild.child;
                                }
                                if (count == 1) {
                                    // With exactly one match, the inner loop resumes on that
                                    // delegate without popping localList.
                                    continue;
                                }
                            }
                            child = NodeUtils.popLast(localList);
                        }
                    }
                }
            }
            // Reached when no provider of key stopped the branch; current's children are pushed
            // for later visits.
            NodeUtils.pushChildren(list, current);
        }
    }

    public final void scheduleUpdate() {
        // Once scheduled is set, further calls return without creating a task.
        if (this.scheduled) return;
        this.scheduled = true;
        DeferredTask updateTask = new DeferredTask(this, (byte) 13);
        TaskQueue manager = this.owner.pendingTasks;
        // The contains check keeps an equal task from being queued twice.
        if (!manager.contains(updateTask)) {
            manager.add(updateTask);
        }
    }
}
