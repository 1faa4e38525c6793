/*
 * Handles two callbacks for a scrolling list, chosen by the kind byte. Kind 0 consumes a drag
 * delta, moves the position within its bounds and returns how much was used. Any other kind runs a
 * block against the state's scroll scope inside an entered snapshot scope. To move, the code first
 * tries to shift the current layout in place; if that fails, it updates the offset tracker and
 * forces a remeasure.
 */
package unnamed;

public final class DragDeltaConsumer implements ActionTarget {
    public final byte kind;
    public final ListScrollState state;

    public DragDeltaConsumer(ListScrollState scrollState, byte b) {
        this.kind = b;
        this.state = scrollState;
    }

    @Override
    public final Object invoke(Object obj) {
        float f;
        byte b = this.kind;
        ListScrollState scrollState = this.state;
        switch (b) {
            case 0:
                float floatValue = (Float) obj;
                long n = DimensionUtil.absolutePosition(scrollState);
                // The fraction left from earlier deltas is added before rounding and the rounding
                // error is kept, so sub-pixel drags add up instead of being lost.
                float pending = scrollState.scrollRemainder + floatValue;
                long rounded = Rounding.roundToLong(pending);
                scrollState.scrollRemainder = pending - rounded;
                // Deltas under 0.0001 in magnitude move nothing and are returned as fully
                // consumed.
                if (!(Math.abs(floatValue) < 0.0001f)) {
                    long target = n + rounded;
                    // Example: at position 100 with maxPosition 102, a delta of 5 targets 105, is
                    // clamped to 102, and 2 is consumed and returned instead of 5.
                    long coerceIn = Bounds.clamp(target, scrollState.minPosition, scrollState.maxPosition);
                    boolean clamped = target != coerceIn;
                    long consumed = coerceIn - n;
                    float consumedFloat = consumed;
                    scrollState.lastConsumed = consumedFloat;
                    // Direction flags change only when something was consumed, so a drag pinned at
                    // an edge keeps the previous values.
                    if (Math.abs(consumed) != 0) {
                        scrollState.canScrollForward.setValue(consumedFloat > 0.0f);
                        scrollState.canScrollBackward.setValue(consumedFloat < 0.0f);
                    }
                    ScrollLayout layout = (ScrollLayout) scrollState.layoutState.getValue();
                    int consumedInt = (int) consumed;
                    // A null shift leads to the fallback path; when a prefetch layout exists it
                    // must shift as well, or neither layout is replaced.
                    ScrollLayout shifted = layout.shifted(-consumedInt);
                    ScrollLayout applied = null;
                    if (shifted != null) {
                        ScrollLayout prefetch = scrollState.prefetchLayout;
                        if (prefetch != null) {
                            ScrollLayout prefetchShifted = prefetch.shifted(-consumedInt);
                            if (prefetchShifted != null) {
                                scrollState.prefetchLayout = prefetchShifted;
                                applied = shifted;
                            }
                        } else {
                            applied = shifted;
                        }
                    }
                    if (applied != null) {
                        scrollState.applyLayout(applied, scrollState.layoutConfig, true);
                        ComposeHelper.trigger(scrollState.remeasureTrigger);
                    } else {
                        ScrollOffsetTracker tracker = scrollState.offsetTracker;
                        ListScrollState owner = tracker.state;
                        FloatHolder offset = tracker.offset;
                        // A zero item size would divide by zero, so the offset is left unchanged
                        // in that case.
                        if (owner.itemSize() == 0) {
                            f = 0.0f;
                        } else {
                            // Converts consumed pixels to a fraction of an item: 30 pixels with an
                            // item size of 120 adds 0.25.
                            f = (float) consumedInt / owner.itemSize();
                        }
                        offset.setFloat(offset.getFloat() + f);
                        Remeasurer remeasurer = (Remeasurer) scrollState.remeasurement.getValue();
                        if (remeasurer != null) {
                            remeasurer.forceRemeasure();
                        }
                    }
                    // An unclamped move returns the original delta, not the rounded amount, so the
                    // caller sees its input as fully used.
                    floatValue = clamped ? consumedFloat : floatValue;
                }
                return Float.valueOf(floatValue);
            default:
                ScopeBlock block = (ScopeBlock) obj;
                Scope2 current = SnapshotScopes.current();
                ActionTarget observer = current != null ? current.readObserver() : null;
                // The previous scope and read observer are restored on both the normal and the
                // throwing path.
                Scope2 entered = SnapshotScopes.enter(current);
                try {
                    block.run(scrollState.scrollScope);
                    SnapshotScopes.restore(current, entered, observer);
                    return bx4.a;
                } catch (Throwable t) {
                    SnapshotScopes.restore(current, entered, observer);
                    throw t;
                }
        }
    }
}
