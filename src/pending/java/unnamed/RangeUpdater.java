/*
 * Callback2 that clears the pending flag of the object returned by owner.E0() and writes
 * startOffset and endOffset into it. It then passes that object to the j method of the content's
 * change listener.
 */
package unnamed;

public final class RangeUpdater implements Callback2 {
    public final vb2 owner;
    public final long startOffset;
    public final long endOffset;
    public final SnapshotHolder source;

    public RangeUpdater(vb2 owner, long startOffset, long endOffset, SnapshotHolder source) {
        this.owner = owner;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.source = source;
    }

    @Override // unnamed.Callback2
    public final Object invoke() {
        vb2 node = this.owner;
        node.E0().pending = false;
        node.E0().start = this.startOffset;
        node.E0().end = this.endOffset;
        jh1 listener = this.source.content.changeListener();
        // When changeListener() returns null, the offsets stay written and nothing is notified.
        if (listener != null) {
            listener.j(node.E0());
        }
        return bx4.a;
    }
}
