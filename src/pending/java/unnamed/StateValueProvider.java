/*
 * Supplies values derived from a StateHolder, with kind choosing what is returned. Kinds 0 and 1
 * pick a target from the pending value, the offset and the current value. Kind 2 returns the
 * anchors, and any other kind returns a ValuePair of the anchors and the anchors-state value.
 */
package unnamed;

public final class StateValueProvider implements Callback2 {
    public final StateHolder holder;
    public final byte kind;

    public StateValueProvider(StateHolder stateHolder, byte kind) {
        this.kind = kind;
        this.holder = stateHolder;
    }

    @Override // unnamed.Callback2
    public final Object provide() {
        Object value;
        byte which = this.kind;
        StateHolder stateHolder = this.holder;
        switch (which) {
            case 0:
                // A non-null pending value always wins. A NaN offset means there is no position,
                // so the current value is returned.
                Object pending = ((MutableState2) stateHolder.pendingValue).getValue();
                if (pending == null) {
                    float offset = ((ProgressBarController) stateHolder.offset).floatValue();
                    if (!Float.isNaN(offset)) {
                        // Kind 0 leaves the choice to targetFor, passing the offset, 0.0f and the
                        // current value.
                        return stateHolder.targetFor(offset, 0.0f, ((MutableState2) stateHolder.currentValue).getValue());
                    }
                    return ((MutableState2) stateHolder.currentValue).getValue();
                }
                return pending;
            case 1:
                Object pending2 = ((MutableState2) stateHolder.pendingValue).getValue();
                if (pending2 == null) {
                    float offset2 = ((ProgressBarController) stateHolder.offset).floatValue();
                    if (!Float.isNaN(offset2)) {
                        Object current = ((MutableState2) stateHolder.currentValue).getValue();
                        SnapPolicy anchors = stateHolder.anchors();
                        float position = anchors.positionOf(current);
                        // If the current value's anchor position equals the offset or is NaN, the
                        // current value is kept. Otherwise, an offset above the position searches
                        // for the closest anchor with true, and one below searches with false; if
                        // none is found, the current value is used. Example: position 100 and
                        // offset 140 search with true.
                        if (position != offset2 && !Float.isNaN(position)) {
                            if (position < offset2) {
                                Object closest = anchors.closest(offset2, true);
                                if (closest == null) {
                                    closest = current;
                                }
                                value = closest;
                            } else {
                                value = anchors.closest(offset2, false);
                                if (value == null) {
                                    value = current;
                                }
                            }
                            return value;
                        }
                        return current;
                    }
                    return ((MutableState2) stateHolder.currentValue).getValue();
                }
                return pending2;
            case 2:
                return stateHolder.anchors();
            default:
                SnapPolicy anchors3 = stateHolder.anchors();
                Object value3 = ((DerivedStateImpl) stateHolder.anchorsState).getValue();
                return new ValuePair(anchors3, value3);
        }
    }
}
