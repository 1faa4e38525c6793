/*
 * Looks up one modifier-local key by searching the nodes above this one. The search first follows
 * parent links within this node's own layout chain. It then moves to each ancestor layout node,
 * starting from the tail of its chain. Only nodes carrying kind bit 32 are inspected. The first
 * ModifierLocalReader whose map holds the key supplies the value. Delegating containers have their
 * matching children visited depth-first. If nothing matches, the key's default factory provides
 * the result.
 */
package unnamed;

public interface ModifierLocalReader extends ModifierNode {
    default Object readModifierLocal() {
        ModifierLocalKey key = ComposeUtils2.modifierLocal;
        NodeLink self = (NodeLink) this;
        // Both checks require an attached node, because the walk begins from the node's parent
        // link.
        if (!self.node.isAttached) {
            Checks.fail("ModifierLocal accessed from an unattached node");
        }
        if (!self.node.isAttached) {
            Checks.report("visitAncestors called on an unattached node");
        }
        NodeLink start = self.node.parent;
        NodeOwner inflatedLayout = NodeUtils.requireLayoutNode(this);
        while (inflatedLayout != null) {
            NodeLink node = (NodeLink) inflatedLayout.nodes.head;
            // The chain head's aggregate mask is tested for bit 32 before this layout node's chain
            // is scanned.
            if ((node.aggregateMask & 32) != 0) {
                while (start != null) {
                    if ((start.kindMask & 32) != 0) {
                        NodeLink current = start;
                        NodeList mutableVector = null;
                        // Visits current and then any pending nodes. mutableVector holds those
                        // pending nodes, and it is created only when one container has at least
                        // two matching delegates.
                        while (current != null) {
                            boolean hasKind = false;
                            if (current instanceof ModifierLocalReader) {
                                ModifierLocalReader reader = (ModifierLocalReader) current;
                                if (reader.getModifierLocals().contains(key)) {
                                    return reader.getModifierLocals().get(key);
                                }
                            } else if ((current.kindMask & 32) != 0 && (current instanceof ChildNodeContainer)) {
                                NodeLink child = ((ChildNodeContainer) current).delegate;
                                int i = 0;
                                while (child != null) {
                                    if ((child.kindMask & 32) != 0) {
                                        hasKind = true;
                                    }
                                    if (hasKind) {
                                        i++;
                                        // The first matching delegate replaces current. From the
                                        // second one on, current and each further match are
                                        // pushed, so no match is lost. Example: with matching
                                        // delegates A, B and C, current becomes A, then A and B
                                        // are pushed, then C is pushed.
                                        if (i == 1) {
                                            current = child;
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = new NodeList(0, new NodeLink[16]);
                                            }
                                            if (current != null) {
                                                mutableVector.add(current);
                                                current = null;
                                            }
                                            mutableVector.add(child);
                                        }
                                    }
                                    child = child.sibling;
                                    hasKind = false;
                                }
                                // A single matching delegate is visited directly instead of being queued.
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // Reached when a node holds no value and had no single delegate to
                            // descend into; the next pending node is taken from mutableVector.
                            current = NodeUtils.pop(mutableVector);
                        }
                    }
                    start = start.parent;
                }
            }
            inflatedLayout = inflatedLayout.getParent();
            // In the parent layout node, the search resumes at its chain's tail and climbs parent
            // links from there.
            start = inflatedLayout != null && inflatedLayout.nodes != null ? (TailNode) inflatedLayout.nodes.tail : null;
        }
        // No ancestor provides the key, so the key's own default factory supplies the value.
        return key.defaultFactory.execute();
    }

    /**
     * Nodes provide no values by default. An override supplies the map that readModifierLocal
     * checks when nodes below this one search upward.
     */
    default ModifierLocalMap getModifierLocals() {
        return EmptyModifierLocalMap.instance;
    }
}
