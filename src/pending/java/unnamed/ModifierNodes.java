/*
 * Works out which capability bits a modifier node or element carries, and pushes invalidations for
 * those bits to the layout, draw, focus and position machinery. getKindMask derives a node's bits
 * from the interfaces it implements and caches them by class. kindMask does the same for elements,
 * using its own bit layout. invalidateSubtree splits a mask between a container and its delegates
 * and calls invalidateNode. In invalidateNode, phase 0 only reaches nodes whose
 * shouldAutoInvalidate is true, and phase 2 adds releases and removals but skips remeasure and
 * relayout requests.
 */
package unnamed;

public abstract class ModifierNodes {
    /**
     * Class-to-mask cache for getKindMask, shared statically by all calls.
     */
    public static final KindCache calculationCache;

    static {
        KindCache empty = KindCacheDefaults.EMPTY;
        calculationCache = new KindCache();
    }

    /**
     * Example: kindMask 0x86 on a container whose selfKindSet is 0x02 invalidates the container
     * for 0x02 and its delegates for 0x84, so a bit the container carries itself is not passed on.
     */
    public static final void invalidateSubtree(NodeLink node, int kindMask, int phase) {
        if (node instanceof ChildNodeContainer) {
            ChildNodeContainer container = (ChildNodeContainer) node;
            int selfKindSet = container.selfKindSet;
            invalidateNode(node, selfKindSet & kindMask, phase);
            int remainingMask = ~selfKindSet & kindMask;
            NodeLink child = container.delegate;
            while (child != null) {
                invalidateSubtree(child, remainingMask, phase);
                // Delegates are chained through child and each one is recursed into, so nested
                // containers split the mask again.
                child = child.child;
            }
            return;
        }
        // A non-container node acts only on the bits present in both the request and its own
        // kindSet.
        invalidateNode(node, kindMask & node.kindSet, phase);
    }

    public static final void invalidateNode(NodeLink node, int mask, int phase) {
        // Any non-zero phase runs; phase 0 runs only when the node's shouldAutoInvalidate returns
        // true.
        if (phase != 0 || node.shouldAutoInvalidate()) {
            // Bit 2 is set by getKindMask for every MeasuringNode. Measurement is invalidated in
            // every phase, and phase 2 also releases the node's coordinator.
            if ((mask & 2) != 0 && node instanceof MeasuringNode) {
                LayoutInvalidation.invalidateMeasurement((MeasuringNode) node);
                if (phase == 2) {
                    NodeUtils.requireCoordinator(node, 2).onRelease();
                }
            }
            // Bit 0x80 (FocusNode or PropertiesNode in getKindMask) requests remeasure and bit
            // 0x400000 (FocusNode only) requests relayout; neither request is made in phase 2.
            if ((mask & 0x80) != 0 && phase != 2) {
                NodeUtils.requireLayoutNode(node).requestRemeasure();
            }
            if ((0x400000 & mask) != 0 && phase != 2) {
                NodeUtils.requireLayoutNode(node).requestRelayout(false);
            }
            if ((mask & 0x100) != 0 && node instanceof LayoutAwareNode) {
                // positionAwareCount goes up by one in phase 1 and down by one in phase 2; phase 0
                // leaves it unchanged.
                if (phase != 1) {
                    if (phase == 2) {
                        NodeOwner owner = NodeUtils.requireLayoutNode(node);
                        owner.setPositionAwareCount(owner.positionAwareCount - 1);
                    }
                } else {
                    NodeOwner owner = NodeUtils.requireLayoutNode(node);
                    owner.setPositionAwareCount(owner.positionAwareCount + 1);
                }
                if (phase != 2) {
                    NodeOwner owner = NodeUtils.requireLayoutNode(node);
                    // Scheduling happens only when the count is non-zero, no measure or layout is
                    // pending and no callback is already scheduled. The owner is queued only for a
                    // positive count, and positionCallbackScheduled keeps it from being queued
                    // twice.
                    if (owner.positionAwareCount != 0 && !owner.isMeasurePending() && !owner.isLayoutPending() && !owner.positionCallbackScheduled) {
                        TimeSource2 ownerHost = (TimeSource2) NodeOwners.ownerOf(owner);
                        AnimationJob callbacks = (AnimationJob) ownerHost.layoutDelegate.callbacks;
                        if (owner.positionAwareCount > 0) {
                            ((NodeList) callbacks.nodes).add(owner);
                            owner.positionCallbackScheduled = true;
                        }
                        ownerHost.scheduleMeasureAndLayout(null);
                    }
                }
            }
            if ((mask & 4) != 0 && node instanceof LayoutInvalidatable) {
                CoroutineScopes.invalidateDraw((LayoutInvalidatable) node);
            }
            if ((mask & 8) != 0 && node instanceof DrawInvalidatable) {
                // Bit 8 (DrawInvalidatable) sets the layout node's invalidated flag rather than
                // calling the node itself.
                NodeUtils.requireLayoutNode(node).invalidated = true;
            }
            // Bit 0x40 marks parent data dirty on the outer coordinator, and on the inner one when
            // it exists.
            if ((mask & 0x40) != 0 && node instanceof PointerInputNode) {
                CoordinatorHolder holder = NodeUtils.requireLayoutNode((PointerInputNode) node).coordinators;
                holder.outer.parentDataDirty = true;
                LayoutCoordinator layoutCoordinator = holder.inner;
                if (layoutCoordinator != null) {
                    layoutCoordinator.parentDataDirty = true;
                }
            }
            if ((mask & 0x800) != 0 && node instanceof NodeVisitable) {
                NodeVisitable nodeVisitable = (NodeVisitable) node;
                // changed is cleared before applyTo, so a non-null value afterwards signals a
                // change reported during this applyTo.
                VisitState.changed = null;
                nodeVisitable.applyTo(VisitState.scope);
                if (VisitState.changed != null) {
                    NodeLink visitedLink = (NodeLink) nodeVisitable;
                    if (!visitedLink.node.isAttached) {
                        NodeChecks.fail("visitChildren called on an unattached node");
                    }
                    // Depth-first search below the node, using an explicit stack that starts with
                    // a 16-slot array. It looks for nodes carrying bit 0x400, which getKindMask
                    // gives to FocusTarget.
                    NodeList stack = new NodeList(0, new NodeLink[16]);
                    NodeLink self = visitedLink.node;
                    NodeLink firstChild = self.child;
                    if (firstChild == null) {
                        NodeUtils.addChildren(stack, self);
                    } else {
                        stack.add(firstChild);
                    }
                    while (true) {
                        int size = stack.size;
                        if (size == 0) {
                            break;
                        }
                        size--;
                        NodeLink current = (NodeLink) stack.removeAt(size);
                        // When current's aggregateChildKindSet lacks 0x400, its chain is not
                        // scanned, and addChildren pushes what lies below it onto the stack.
                        if ((current.aggregateChildKindSet & 0x400) == 0) {
                            NodeUtils.addChildren(stack, current);
                            continue;
                        }
                        // Walks the chain through child up to the first node with bit 0x400. After
                        // that node and any of its delegates are handled, the break ends this
                        // chain.
                        for (; current != null; current = current.child) {
                            if ((current.kindSet & 0x400) != 0) {
                                NodeList pending = null;
                                while (current != null) {
                                    if (current instanceof FocusTarget) {
                                        FocusTarget focusTarget = (FocusTarget) current;
                                        FocusInvalidations invalidations = ((FocusController) ((TimeSource2) NodeUtils.requireOwner(focusTarget)).getFocusOwner()).invalidations;
                                        // schedule runs only when add accepts the FocusTarget into
                                        // targetNodes.
                                        if (invalidations.targetNodes.add(focusTarget)) {
                                            invalidations.schedule();
                                        }
                                    } else if ((current.kindSet & 0x400) != 0 && current instanceof ChildNodeContainer) {
                                        NodeLink delegate = ((ChildNodeContainer) current).delegate;
                                        // Within a container, matching delegates are counted. The
                                        // first becomes current; from the second match on, the
                                        // held current and each further match go to pending, to be
                                        // popped one at a time.
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++count == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new NodeList(0, new NodeLink[16]);
                                                    }
                                                    if (current != null) {
                                                        pending.add(current);
                                                        current = null;
                                                    }
                                                    pending.add(delegate);
                                                }
                                            }
                                        }
                                        // a single matching delegate is handled in place
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // The next node comes from pending through NodeUtils.pop, and
                                    // the loop ends once current is null.
                                    current = NodeUtils.pop(pending);
                                }
                                break;
                            }
                        }
                    }
                }
            }
            if ((mask & 0x1000) != 0 && node instanceof FocusEventNode) {
                FocusEventNode focusEventNode = (FocusEventNode) node;
                FocusInvalidations invalidations = ((FocusController) ((TimeSource2) NodeUtils.requireOwner(focusEventNode)).getFocusOwner()).invalidations;
                // Focus event nodes follow the same add-then-schedule rule, using eventNodes.
                if (invalidations.eventNodes.add(focusEventNode)) {
                    invalidations.schedule();
                }
            }
            if ((mask & 0x200000) != 0 && node instanceof Callback3 && phase == 2) {
                ((Callback3) node).onRemoved();
            }
        }
    }

    public static final void autoInvalidateNode(NodeLink node) {
        if (!node.isAttached) {
            NodeChecks.fail("autoInvalidateUpdatedNode called on unattached node");
        }
        // Mask -1 sets every bit, and phase 0 limits the work to nodes whose shouldAutoInvalidate
        // is true.
        invalidateSubtree(node, -1, 0);
    }

    /**
     * Builds an element's mask from its interfaces, starting from bit 1. Example: an element that
     * is both a LayoutElement and a DrawElement yields 1 | 4 | 8 = 13. ObserverNode adds 524288
     * last.
     */
    public static final int kindMask(ModifierElement node) {
        int kind = 0;
        if ((node instanceof PointerElement)) {
            kind = 1;
            kind |= 2;
        } else {
            kind = 1;
        }

        if ((node instanceof LayoutElement)) {
            kind |= 4;
        }
        if ((node instanceof DrawElement)) {
            kind |= 8;
        }
        if ((node instanceof SemanticsElement)) {
            kind |= 16;
        }
        if ((node instanceof FocusElement)) {
            kind |= 32;
        }
        if ((node instanceof LayoutAwareElement)) {
            kind |= 256;
        }
        if ((node instanceof PointerInputElement)) {
            kind |= 64;
        }
        if ((node instanceof ObserverNode)) {
            return 524288 | kind;
        }
        return kind;
    }

    public static final int getKindMask(NodeLink node) {
        // A non-zero kindSet already on the node wins; the class cache and the interface checks
        // are used only when it is 0.
        int kind = node.kindSet;
        if (kind != 0) {
            return kind;
        }
        Class nodeClass = node.getClass();
        KindCache calculationCache = ModifierNodes.calculationCache;
        // The mask depends only on instanceof checks, so caching it by class gives the same result
        // as recomputing it.
        int index = calculationCache.findKeyIndex(nodeClass);
        if (index >= 0) {
            return calculationCache.values[index];
        }
        // Example: a MeasuringNode that is also a DrawInvalidatable gets 3 | 8 = 11.
        int mask = node instanceof MeasuringNode ? 3 : 1;
        if ((node instanceof LayoutInvalidatable)) {
            mask |= 4;
        }
        if ((node instanceof DrawInvalidatable)) {
            mask |= 8;
        }
        if ((node instanceof SemanticsSource)) {
            mask |= 16;
        }
        if ((node instanceof LocalReaderNode)) {
            mask |= 32;
        }
        if ((node instanceof PointerInputNode)) {
            mask |= 64;
        }
        if ((node instanceof FocusNode)) {
            // A FocusNode gets both 0x80 and 0x400000, so invalidateNode requests remeasure and
            // relayout for it. A PropertiesNode that is not a FocusNode gets 0x80 only.
            mask |= 0x00400080;
        } else if ((node instanceof PropertiesNode)) {
            mask |= 0x80;
        }
        if ((node instanceof LayoutAwareNode)) {
            mask |= 256;
        }
        if ((node instanceof FocusTarget)) {
            mask |= 1024;
        }
        if ((node instanceof NodeVisitable)) {
            mask |= 2048;
        }
        if ((node instanceof FocusEventNode)) {
            mask |= 4096;
        }
        if ((node instanceof FocusRequesterNode)) {
            mask |= 8192;
        }
        if ((node instanceof ParentDataNode)) {
            mask |= 16384;
        }
        if ((node instanceof LocalConsumerNode)) {
            mask |= 32768;
        }
        if ((node instanceof ValueProvider)) {
            mask |= 262144;
        }
        if ((node instanceof ObserverNode)) {
            mask |= 524288;
        }
        if ((node instanceof DrawingNode)) {
            mask |= 1048576;
        }
        if ((node instanceof Callback3)) {
            mask |= 2097152;
        }
        if ((node instanceof SemanticsOwnerNode)) {
            mask |= 0x800000;
        }
        calculationCache.set(mask, nodeClass);
        return mask;
    }

    /**
     * Unions a container's selfKindSet with the aggregate of each delegate in its child chain,
     * recursing through nested containers. Any other node falls back to getKindMask.
     */
    public static final int getAggregateKindMask(NodeLink node) {
        if (node instanceof ChildNodeContainer) {
            ChildNodeContainer container = (ChildNodeContainer) node;
            int kind = container.selfKindSet;
            NodeLink child = container.delegate;
            while (child != null) {
                kind |= getAggregateKindMask(child);
                child = child.child;
            }
            return kind;
        }
        return getKindMask(node);
    }

    /**
     * True when either 0x80 or 0x400000 is set. Example: 0x400001 gives true and 0x10 gives false.
     */
    public static final boolean hasInvalidatingKind(int mask) {
        return (mask & 0x80) != 0 | (mask & 0x400000) != 0;
    }
}
