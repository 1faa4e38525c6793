/*
 * Node link that, while attached, registers a rectangle listener for its layout node with the
 * owner's rect manager and becomes the host's active session. Detaching clears the session only if
 * it is still this one and unregisters the listener, so re-attaching starts from a fresh
 * registration.
 */
package unnamed;

public final class ViewRectAttachment extends NodeLink {
    public RectListener boundNode;
    public final LayoutRoot host;

    public ViewRectAttachment(LayoutRoot host) {
        this.host = host;
    }

    @Override
    public final void onAttachHost() {
        final LayoutRoot rootLayout = host;
        rootLayout.activeSession = this;
        // The host is claimed before this check, so a host without session state still points here
        // but gets no listener.
        if (rootLayout.sessionState == null) return;

        NodeCallback callback = new NodeCallback(this, rootLayout, (byte) 6);

        NodeOwner ownerChain = NodeUtils.requireLayoutNode(this);
        int coordinateId = ownerChain.semanticsId;
        LayoutRectTracker layoutManager = ((HostOwnerView) OwnerLookup.requireOwner(ownerChain)).getRectManager();

        RectListenerRegistry handlerMap = layoutManager.listeners;
        IntObjectTable attachments = handlerMap.byId;
        RectListener newAttachment = new RectListener(handlerMap, coordinateId, this, callback);
        // Listeners are keyed by semantics id; the first one for an id is stored directly, and
        // later ones are chained behind it.
        RectListener current = (RectListener) attachments.get(coordinateId);

        if (current == null) {
            attachments.set(coordinateId, newAttachment);
            current = newAttachment;
        }

        // Append the new listener to the end of the chain registered for this id.
        if (current != newAttachment) {
            while (true) {
                RectListener next = current.next;
                if (next == null) break;
                current = next;
            }
            current.next = newAttachment;
        }

        NodeOwner target = NodeUtils.requireLayoutNode(node);
        // Only a node whose rect slot is not -4 has its stored entry flagged.
        if (target.rectSlot != -4) {
            RectArray indexer = layoutManager.rects;
            int key = layoutManager.indexOf(target);
            long[] data = (long[]) indexer.data;
            // Sets the two flag bits in the top nibble, clearing the one in between.
            long versionField = (long) 0x9 << 60;
            data[key + 2] = versionField | (data[key + 2] & 0x6fff_ffff_ffff_ffffL);
        }

        // The dirty flag is set before dispatchIfNeeded so that call sees a pending change.
        layoutManager.dirty = true;
        layoutManager.dispatchIfNeeded();
        boundNode = newAttachment;
    }

    @Override
    public final void onDetachHost() {
        final LayoutRoot rootLayout = host;
        if (rootLayout.activeSession == this) {
            rootLayout.activeSession = null;
        }

        RectListener cachedRect = boundNode;
        if (cachedRect != null) {
            cachedRect.unregister();
        }

        boundNode = null;
    }
}
