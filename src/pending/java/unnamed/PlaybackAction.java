/*
 * Runs one of three drag-related actions picked by kind: finishing a drag on a PairSource, testing
 * whether a key is the one being dragged, or dividing a value from an action by a state divided by
 * 1000.
 */
package unnamed;

public final class PlaybackAction extends MediaSourceList1 implements Action {
    public final byte kind;
    public final Object owner;
    public final Object state;

    public PlaybackAction(Object obj, Object obj2, byte b) {
        super(0);
        this.kind = b;
        this.owner = obj;
        this.state = obj2;
    }

    @Override
    public final Object run() {
        byte b = this.kind;
        Object obj3 = this.state;
        Object obj2 = this.owner;
        switch (b) {
            case 0: {
                // The item's offset is read before anything is reset so that itemOffset can be
                // restored to it below, or to 0 when no item is being dragged.
                PairSource pairSource = ((ResultHolder) obj2).source;
                MutableValue draggingKey = pairSource.draggingKey;
                ItemInfo item = pairSource.draggingItem();
                PackedOffset startOffset;
                if (item != null) {
                    long offset = item.offset();
                    startOffset = new PackedOffset(offset);
                } else {
                    startOffset = null;
                }
                ItemInfo current = pairSource.draggingItem();
                if ((current != null ? Integer.valueOf(current.getIndex()) : null) != null) {
                    // The dragging key is copied to previousKey before draggingKey is cleared
                    // further down; the settle task then runs in the source's scope with the
                    // offset taken at this point.
                    Object value = draggingKey.getValue();
                    pairSource.previousKey.setValue(value);
                    long j = pairSource.draggingOffset();
                    CoroutineUtils.launch(pairSource.scope, null, null, new SettleTask(pairSource, j, null), 3);
                }
                pairSource.dragDelta.setValue(new InfiniteDuration(0L));
                draggingKey.setValue(null);
                long packed = startOffset != null ? startOffset.packed : 0L;
                pairSource.itemOffset.setValue(new PackedOffset(packed));
                AutoScroller scroller = pairSource.scroller;
                CoroutineUtils.launch(scroller.scope, null, null, new AutoScrollTask(scroller, null, (byte) 1), 3);
                // Both targets are cleared before the callback held in state runs as the last
                // step.
                pairSource.targetItem.setValue(null);
                pairSource.targetKey.setValue(null);
                ((Action) obj3).run();
                return UnitValue.INSTANCE;
            }
            case 1:
                return ObjectUtils.areEqual(obj2, ((PairSource) obj3).draggingKey.getValue());
            default:
                // Example: an action yielding 500 with a state of 2000 gives 500 / 2.0 = 250. A
                // zero state gives Infinity or NaN, as float division does, not an exception.
                return Float.valueOf(((Number) ((Action) ((StateValue) obj2).getValue()).run()).floatValue() / (((Number) ((StateValue) obj3).getValue()).floatValue() / 1000.0f));
        }
    }
}
