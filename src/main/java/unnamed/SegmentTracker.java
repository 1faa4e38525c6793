/*
 * A slot that claims a FlowBuffer's current index and releases it again. A claim succeeds only
 * while the slot's offset is negative, and drain resets the offset to -1 before handing the old
 * index back to the buffer.
 */
package unnamed;

public final class SegmentTracker extends FlowSlot {
    public long offset;
    public Callback pending;

    public SegmentTracker() {
        super();
    }


    @Override
    public final boolean claim(final SlotOwner owner) {
        final FlowBuffer flowBuffer = (FlowBuffer)owner;
        // A non-negative offset counts as already claimed, so the call returns false and leaves
        // the buffer unchanged.
        if (this.offset >= 0L) {
            return false;
        }
        final long current = flowBuffer.currentIndex;
        // Keeps the buffer's minIndex no larger than any index a slot has claimed.
        if (current < flowBuffer.minIndex) {
            flowBuffer.minIndex = current;
        }
        this.offset = current;
        return true;
    }

    @Override
    public final Resumable[] drain(final SlotOwner owner) {
        final FlowBuffer flowBuffer = (FlowBuffer)owner;
        final long offset = this.offset;
        // Clears the offset and the pending callback before releasing, so the slot can be claimed
        // again. The call returns whatever releaseIndex hands back.
        this.offset = -1L;
        this.pending = null;
        return flowBuffer.releaseIndex(offset);
    }
}
