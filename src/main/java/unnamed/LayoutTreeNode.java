/*
 * Builds a tree of semantics-style nodes over NodeOwner layout nodes. Each LayoutTreeNode wraps
 * one owner, finds its enabled TargetNode by walking the owner's node chain for kind bit 8, and
 * finds its ancestor by climbing owners. Real children come from collectLayoutNodes, which
 * searches through owners lacking that node type. Synthetic children come from createChild; they
 * have an explicit parent and no children of their own. getChildren, collectDescendants and
 * mergeChildrenInto stop at merging nodes, and getMergedModifierState folds the states of
 * non-merging descendants into a copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LayoutTreeNode {
    /**
     * When true, findAncestorRoot first looks for a merging ancestor and isMergingSemantics can be
     * true; the flag is also passed to every node built by collectLayoutNodes and
     * findAncestorRoot.
     */
    public final boolean includeFake;
    public final NodeLink layoutNode;
    /**
     * Copied from the owner's depth at construction; createChild offsets it to give synthetic
     * children their own depth.
     */
    public final int layoutDepth;
    public final ModifierState modifierState;
    /**
     * createChild sets this to the creating node; a non-null parent marks a synthetic node, which
     * findAncestorRoot returns directly and collectMergedChildren gives no children.
     */
    public LayoutTreeNode parent;
    public final NodeOwner outerCoordinator;

    public LayoutTreeNode(NodeLink nodeLink, boolean z, NodeOwner nodeOwner, ModifierState modifierState) {
        this.layoutNode = nodeLink;
        this.includeFake = z;
        this.outerCoordinator = nodeOwner;
        this.modifierState = modifierState;
        this.layoutDepth = nodeOwner.depth;
    }

    /**
     * Bit 1 of i asks for children even when skipChildren is set, but only on nodes without
     * includeFake; bit 2 turns off the synthetic action and description children. Example: i = 0
     * gives getChildren(false, true); i = 3 on a node with includeFake false gives
     * getChildren(true, false).
     */
    public static List childrenOf(int i, LayoutTreeNode layoutTreeNode) {
        return layoutTreeNode.getChildren((1 & i) != 0 ? !layoutTreeNode.includeFake : false, (2 & i) == 0);
    }

    /**
     * Measures the bounds of the ancestor's first enabled TargetNode relative to nodeCoordinator;
     * when that target has no coordinator it recurses to the next ancestor, and with no ancestor
     * at all the result is Rect2.ZERO.
     */
    public final Rect2 boundsIn(NodeCoordinator nodeCoordinator) {
        LayoutTreeNode ancestor = findAncestorRoot();
        if (ancestor == null) {
            return Rect2.ZERO;
        }
        NodeLink nodes = (NodeLink) ancestor.outerCoordinator.nodes.head;
        NodeLink found = null;
        // first enabled target node in the ancestor's chain, ignoring focus
        if ((nodes.aggregateMask & 8) != 0) {
            search:
            for (; nodes != null; nodes = nodes.nextNode) {
                // Depth-first walk below this chain entry: TargetNodes are tested, containers of
                // kind 8 are expanded, and any other node ends the current branch.
                if ((nodes.kindMask & 8) != 0) {
                    NodeLink buf = nodes;
                    NodeList stack = null;
                    while (buf != null) {
                        if (buf instanceof TargetNode) {
                            if (((TargetNode) buf).isEnabled()) {
                                found = buf;
                                break search;
                            }
                        } else if ((buf.kindMask & 8) != 0 && buf instanceof ChildNodeContainer) {
                            NodeLink child = ((ChildNodeContainer) buf).child;
                            int count = 0;
                            for (; child != null; child = child.nextNode) {
                                if ((child.kindMask & 8) != 0) {
                                    // The first matching child is followed directly through buf;
                                    // only from the second match on is a NodeList allocated,
                                    // holding the pending buf and each further match.
                                    if (++count == 1) {
                                        buf = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeList(0, new NodeLink[16]);
                                        }
                                        if (buf != null) {
                                            stack.add(buf);
                                            buf = null;
                                        }
                                        stack.add(child);
                                    }
                                }
                            }
                            // Exactly one match means buf already holds it, so the walk goes on
                            // without the stack; zero or several matches take the next node from
                            // the stack instead.
                            if (count == 1) {
                                continue;
                            }
                        }
                        buf = NodeUtils.popNode(stack);
                    }
                }
                // Stops the outer scan once the current node's aggregateMask lacks bit 8, so later
                // chain entries are not visited.
                if ((nodes.aggregateMask & 8) == 0) {
                    break;
                }
            }
        }
        TargetNode modifierNode = (TargetNode) found;
        NodeCoordinator coordinator = null;
        if (modifierNode != null) {
            coordinator = NodeUtils.coordinatorOf(modifierNode, 8);
        }
        // No usable target coordinator: defer to the ancestor's own bounds, climbing one level per
        // call.
        if (coordinator == null) {
            return ancestor.boundsIn(nodeCoordinator);
        }
        return coordinator.boundsInCoordinator(nodeCoordinator, true);
    }

    public final LayoutTreeNode createChild(SemanticsAction semanticsAction, Function1 function1) {
        ModifierState modifierState = new ModifierState();
        // Both flags start false before function1 may set them, so a synthetic child neither
        // merges nor hides children unless the setter says so.
        modifierState.merging = false;
        modifierState.skipChildren = false;
        function1.invoke(modifierState);
        // The ActionNode carries the same configuring function, and the depth is offset by
        // 1,000,000,000 for an action or 2,000,000,000 otherwise; with layoutDepth 5 that is
        // 1,000,000,005 or 2,000,000,005. The sum is int arithmetic, so with the larger offset a
        // depth above 147,483,647 wraps negative.
        LayoutTreeNode layoutTreeNode = new LayoutTreeNode(new ActionNode(function1), false, new NodeOwner(this.layoutDepth + (semanticsAction != null ? 1000000000 : 2000000000), true), modifierState);
        // Setting parent makes the child report this node as its ancestor and return no children
        // from collectMergedChildren.
        layoutTreeNode.parent = this;
        return layoutTreeNode;
    }

    /**
     * Appends, in child-list order, a LayoutTreeNode for each nearest attached, non-deactivated
     * descendant owner that has node type 8; owners without it are not added but searched through.
     * Example: if child A lacks the type and its child B has it, B is added and B's own children
     * are not visited here.
     */
    public final void collectLayoutNodes(NodeOwner nodeOwner, ArrayList list) {
        NodeList children = nodeOwner.getChildList();
        Object[] objArr = children.items;
        int size = children.size;
        for (int i1 = 0; i1 < size; i1++) {
            NodeOwner node = (NodeOwner) objArr[i1];
            if (node.isAttached() && !node.isDeactivated) {
                if (node.nodes.hasNodeType(8)) {
                    list.add(AppCompatUtil.findModifierNode(node, this.includeFake));
                } else {
                    collectLayoutNodes(node, list);
                }
            }
        }
    }

    /**
     * A synthetic node uses its ancestor's coordinator; otherwise the coordinator of its own
     * enabled TargetNode, falling back to the owner's root coordinator when there is none.
     */
    public final NodeCoordinator findCoordinator() {
        if (hasExplicitParent()) {
            LayoutTreeNode ancestor = findAncestorRoot();
            if (ancestor != null) {
                return ancestor.findCoordinator();
            }
            return null;
        }
        TargetNode modifierNode = findModifierNode();
        return modifierNode != null ? NodeUtils.coordinatorOf(modifierNode, 8) : (RootCoordinator) this.outerCoordinator.nodes.coordinator;
    }

    /**
     * Appends this node's children to list, then walks only the entries added by this call:
     * merging ones go into list2 and are not descended into, while the others are searched
     * recursively unless skipChildren is set. list therefore grows with every visited node, and
     * list2 collects the nearest merging descendants.
     */
    public final void collectDescendants(ArrayList list, ArrayList list2) {
        int size = list.size();
        collectMergedChildren(list, false);
        int size1 = list.size();
        // The loop bound is fixed before recursion, so entries appended by nested calls are
        // handled by those calls and not revisited here.
        for (int i1 = size; i1 < size1; i1++) {
            LayoutTreeNode layoutTreeNode = (LayoutTreeNode) list.get(i1);
            if (layoutTreeNode.isMergingSemantics()) {
                list2.add(layoutTreeNode);
            } else if (!layoutTreeNode.modifierState.skipChildren) {
                layoutTreeNode.collectDescendants(list, list2);
            }
        }
    }

    /**
     * Resolves the ancestor in up to three steps: an explicit parent wins; with includeFake, the
     * nearest owner whose ModifierState has merging set; failing that, the nearest owner with node
     * type 8. Returns null when the climb reaches the top without a match.
     */
    public final LayoutTreeNode findAncestorRoot() {
        NodeOwner nodeOwner;
        LayoutTreeNode layoutTreeNode = this.parent;
        if (layoutTreeNode != null) {
            return layoutTreeNode;
        }
        NodeOwner nodeOwner2 = this.outerCoordinator;
        boolean z = this.includeFake;
        if (z) {
            NodeOwner parent = nodeOwner2.getParent();
            while (true) {
                if (parent == null) {
                    parent = null;
                    break;
                }
                ModifierState modifierState = parent.getModifierState();
                if (modifierState != null && modifierState.merging) {
                    break;
                }
                parent = parent.getParent();
            }
            nodeOwner = parent;
        } else {
            nodeOwner = null;
        }
        if (nodeOwner == null) {
            NodeOwner parent2 = nodeOwner2.getParent();
            while (true) {
                if (parent2 == null) {
                    parent2 = null;
                    break;
                }
                if (parent2.nodes.hasNodeType(8)) {
                    break;
                }
                parent2 = parent2.getParent();
            }
            nodeOwner = parent2;
        }
        if (nodeOwner == null) {
            return null;
        }
        // Wraps the found owner in a LayoutTreeNode with this node's includeFake.
        return AppCompatUtil.findModifierNode(nodeOwner, z);
    }

    /**
     * Without an enabled target the owner's root bounds are used; otherwise the target
     * coordinator's bounds, merged when the props map holds a non-null MERGED value.
     */
    public final Rect2 getBoundsInParent() {
        NodeLink nodeLink = (NodeLink) findModifierNode();
        if (nodeLink == null) {
            return ((RootCoordinator) this.outerCoordinator.nodes.coordinator).getRootBounds();
        }
        NodeLink nodeLink2 = nodeLink.coordinator;
        SemanticsKey semanticsKey = SemanticsKeys.MERGED;
        Object value = this.modifierState.props.get(semanticsKey);
        return FlowCollector.mergedBoundsOf(nodeLink2, value != null, true);
    }

    /**
     * The walk depends on modifierState.merging: without it the first enabled TargetNode is
     * returned. Example: with enabled targets A and then focused B, a merging node returns B and a
     * non-merging one returns A. Returns null when the chain has no kind-8 node or no enabled
     * target.
     */
    public final TargetNode findModifierNode() {
        NodeOwner nodeOwner = this.outerCoordinator;
        if (!this.modifierState.merging) {
            NodeLink nodes = (NodeLink) nodeOwner.nodes.head;
            if ((nodes.aggregateMask & 8) != 0) {
                for (; nodes != null; nodes = nodes.nextNode) {
                    if ((nodes.kindMask & 8) != 0) {
                        NodeLink buf = nodes;
                        NodeList stack = null;
                        while (buf != null) {
                            if (buf instanceof TargetNode) {
                                if (((TargetNode) buf).isEnabled()) {
                                    return (TargetNode) buf;
                                }
                            } else if ((buf.kindMask & 8) != 0 && buf instanceof ChildNodeContainer) {
                                ChildNodeContainer container = (ChildNodeContainer) buf;
                                NodeLink nodes2 = container.child;
                                int count = 0;
                                for (; nodes2 != null; nodes2 = nodes2.nextNode) {
                                    if ((nodes2.kindMask & 8) != 0) {
                                        if (++count == 1) {
                                            buf = nodes2;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeList(0, new NodeLink[16]);
                                            }
                                            if (buf != null) {
                                                stack.add(buf);
                                                buf = null;
                                            }
                                            stack.add(nodes2);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            buf = NodeUtils.popNode(stack);
                        }
                    }
                    if ((nodes.aggregateMask & 8) == 0) {
                        break;
                    }
                }
            }
            return null;
        }
        NodeLink nodes3 = (NodeLink) nodeOwner.nodes.head;
        if ((nodes3.aggregateMask & 8) == 0) {
            return null;
        }
        // prefer a focused target, otherwise keep the first enabled one
        TargetNode fallback = null;
        for (; nodes3 != null; nodes3 = nodes3.nextNode) {
            if ((nodes3.kindMask & 8) != 0) {
                NodeLink buf2 = nodes3;
                NodeList stack2 = null;
                while (buf2 != null) {
                    boolean z2;
                    if (buf2 instanceof TargetNode) {
                        TargetNode target = (TargetNode) buf2;
                        if (target.isEnabled()) {
                            if (target.isFocusedTarget()) {
                                return target;
                            }
                            if (fallback == null) {
                                fallback = target;
                            }
                        }
                        // A TargetNode is a leaf: z2 false keeps the walk from expanding it as a
                        // container, whether or not it is enabled.
                        z2 = false;
                    } else {
                        z2 = true;
                    }
                    if (z2 && (buf2.kindMask & 8) != 0 && buf2 instanceof ChildNodeContainer) {
                        ChildNodeContainer container2 = (ChildNodeContainer) buf2;
                        NodeLink nodes4 = container2.child;
                        int count2 = 0;
                        for (; nodes4 != null; nodes4 = nodes4.nextNode) {
                            if ((nodes4.kindMask & 8) != 0) {
                                if (++count2 == 1) {
                                    buf2 = nodes4;
                                } else {
                                    if (stack2 == null) {
                                        stack2 = new NodeList(0, new NodeLink[16]);
                                    }
                                    if (buf2 != null) {
                                        stack2.add(buf2);
                                        buf2 = null;
                                    }
                                    stack2.add(nodes4);
                                }
                            }
                        }
                        if (count2 == 1) {
                            continue;
                        }
                    }
                    buf2 = NodeUtils.popNode(stack2);
                }
            }
            if ((nodes3.aggregateMask & 8) == 0) {
                break;
            }
        }
        return fallback;
    }

    /**
     * Bounds of this node's coordinator relative to the root of its tree; a missing or unplaced
     * coordinator gives Rect2.ZERO.
     */
    public final Rect2 getWindowBounds() {
        NodeCoordinator coordinator = findCoordinator();
        if (coordinator != null) {
            if (!coordinator.getLayoutState().isPlaced) {
                coordinator = null;
            }
            if (coordinator != null) {
                return ComposeCore.rootOf(coordinator).boundsInCoordinator(coordinator, true);
            }
        }
        return Rect2.ZERO;
    }

    /**
     * Same guards as getWindowBounds, but returns the coordinator's own local bounds.
     */
    public final Rect2 getLocalBounds() {
        NodeCoordinator coordinator = findCoordinator();
        if (coordinator != null) {
            if (!coordinator.getLayoutState().isPlaced) {
                coordinator = null;
            }
            if (coordinator != null) {
                return ComposeCore.localBoundsOf(coordinator, true);
            }
        }
        return Rect2.ZERO;
    }

    /**
     * z forces a child list even when skipChildren is set, and z1 enables the synthetic action and
     * description children. A merging node instead returns its nearest merging descendants from
     * collectDescendants, and the scratch list of visited nodes is dropped.
     */
    public final List getChildren(boolean z, boolean z1) {
        if (z || !this.modifierState.skipChildren) {
            ArrayList arrayList = new ArrayList();
            if (isMergingSemantics()) {
                ArrayList arrayList2 = new ArrayList();
                collectDescendants(arrayList, arrayList2);
                return arrayList2;
            }
            return collectMergedChildren(arrayList, z1);
        }
        return CollectionsKt.emptyList();
    }

    /**
     * A non-merging node returns its own ModifierState object rather than a copy; a merging node
     * returns a copy into which the states of all reachable non-merging descendants are merged.
     */
    public final ModifierState getMergedModifierState() {
        if (!isMergingSemantics()) {
            return this.modifierState;
        }
        ModifierState modifierStateCopy = this.modifierState.copy();
        mergeChildrenInto(new ArrayList(), modifierStateCopy);
        return modifierStateCopy;
    }

    /**
     * Delegates unchanged to findAncestorRoot.
     */
    public final LayoutTreeNode findAncestorRootOrSelfParent() {
        return findAncestorRoot();
    }

    public final boolean hasExplicitParent() {
        return this.parent != null;
    }

    /**
     * Both includeFake and modifierState.merging must hold.
     */
    public final boolean isMergingSemantics() {
        return this.includeFake && this.modifierState.merging;
    }

    /**
     * Merges depth-first in the order children are collected; a child that is itself merging is
     * neither merged nor descended into, and skipChildren on any node cuts off its whole subtree.
     * list serves as shared scratch space across the recursion.
     */
    public final void mergeChildrenInto(ArrayList list, ModifierState modifierState) {
        if (this.modifierState.skipChildren) {
            return;
        }
        int size = list.size();
        collectMergedChildren(list, false);
        int size1 = list.size();
        for (int i1 = size; i1 < size1; i1++) {
            LayoutTreeNode layoutTreeNode = (LayoutTreeNode) list.get(i1);
            if (!layoutTreeNode.isMergingSemantics()) {
                modifierState.merge(layoutTreeNode.modifierState);
                layoutTreeNode.mergeChildrenInto(list, modifierState);
            }
        }
    }

    /**
     * A synthetic node returns a new empty list and leaves list untouched, so callers that compare
     * list sizes see no children; otherwise list receives the collected nodes and is returned.
     */
    public final List collectMergedChildren(ArrayList list, boolean z) {
        if (hasExplicitParent()) {
            return CollectionsKt.emptyList();
        }
        collectLayoutNodes(this.outerCoordinator, list);
        // Synthetic children are added only when z is set, modifierState.merging is true and at
        // least one real child exists; when reached through getChildren, includeFake is therefore
        // false, since merging nodes take the other branch there.
        if (z) {
            ModifierState modifierState = this.modifierState;
            PropertyMap props = modifierState.props;
            SemanticsAction semanticsAction = (SemanticsAction) props.get(DrawableFactory.ACTION_KEY);
            if (semanticsAction != null && modifierState.merging && !list.isEmpty()) {
                // The action child goes to the end of the list.
                list.add(createChild(semanticsAction, new SemanticsActionSetter(semanticsAction)));
            }
            SemanticsKey semanticsKey = DrawableFactory.CONTENT_DESCRIPTION;
            if (props.contains(semanticsKey) && !list.isEmpty() && modifierState.merging) {
                List list2 = (List) props.get(semanticsKey);
                // Only the first content description is used; a null or empty list adds nothing.
                String str = list2 != null ? (String) CollectionsKt.firstOrNull(list2) : null;
                if (str != null) {
                    // The description child is inserted at index 0, ahead of the real children and
                    // any action child.
                    list.add(0, createChild(null, new DescriptionSetter(str)));
                }
            }
        }
        return list;
    }
}
