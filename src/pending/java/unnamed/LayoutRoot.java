/*
 * Node factory for ViewRectAttachment nodes that can be awaited through a conflated channel.
 * ensureSession creates the channel only once. On that first call, if the active attachment is
 * attached, it registers a RectNode carrying a bounds callback under the attachment's layout node
 * id. It then flags the parent's entry in the rect store, marks the manager dirty and schedules an
 * update. Every call then waits on the channel, returning COROUTINE_SUSPENDED when it must suspend
 * and Unit otherwise.
 */
package unnamed;

public final class LayoutRoot extends NodeFactory {
   public ViewRectAttachment activeSession;
   public ConflatedChannel sessionState;

   @Override
   public final NodeLink createNode() {
      return new ViewRectAttachment(this);
   }

   @Override
   public final void update(NodeLink node) {
      // No properties to carry over to the node.
   }

   public final Object ensureSession(BaseContinuation continuation) {
      ConflatedChannel channel = this.sessionState;
      // Registration happens only when the channel is first created, so an attachment that becomes
      // attached later is not registered by this method.
      if (channel == null) {
         channel = new ConflatedChannel();
         this.sessionState = channel;
         ViewRectAttachment attachment = this.activeSession;
         if (attachment != null && attachment.attached) {
            BoundsCallback callback = new BoundsCallback(attachment, attachment.host, (byte)6);
            NodeOwner owner = NodeUtils.requireLayoutNode(attachment);
            int id = owner.id;
            RectManager rectManager = ((TimeSource2)OwnerLookup.requireOwner(owner)).getRectManager();
            RectTree tree = rectManager.callbacks;
            IntMap map = tree.map;
            RectNode node = new RectNode(tree, id, attachment, callback);
            Object existing = map.get(id);
            // When no node exists yet for the id, the new node becomes the map entry and the chain
            // walk below is skipped.
            if (existing == null) {
               map.put(id, node);
               existing = node;
            }

            RectNode tail = (RectNode)existing;
            // Append the new node to the end of the chain already registered for this id.
            if (tail != node) {
               for(; tail.next != null; tail = tail.next) {
               }

               tail.next = node;
            }

            NodeOwner parent = NodeUtils.requireLayoutNode(attachment.node);
            // A parent whose status is -4 gets no flag update.
            if (parent.status != -4) {
               LongStore store = rectManager.store;
               int index = rectManager.indexOf(parent);
               long[] values = (long[])store.values;
               index += 2;
               // Set the two flag bits of the parent's entry.
               values[index] = values[index] & 0x6fffffffffffffffL | 0x9000000000000000L;
            }

            rectManager.dirty = true;
            rectManager.scheduleUpdate();
            attachment.registration = node;
         }
      }

      Object result = channel.await(continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }

      return Unit.INSTANCE;
   }

   /**
    * Equality is identity, yet all instances share the hash 234, which the hashCode contract
    * allows.
    */
   public final boolean equals(Object other) {
      boolean same;
      if (other == this) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public final int hashCode() {
      return 234;
   }
}
