/*
 * Immutable scroll value pairing an amount with a timestamp and an apply-immediately flag, with
 * value-based equality. mergeWith folds two deltas into a new one and leaves both inputs
 * unchanged.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    /** Take another [MouseWheelScrollDelta] and merge it with this instance. */
    public final MouseWheelScrollDelta mergeWith(MouseWheelScrollDelta other) {
        // Values are added through DurationPair3.plus and the later timestamp wins, e.g. times 100
        // and 120 give 120. The flag is always this instance's; the other's is ignored.
        return new MouseWheelScrollDelta(DurationPair3.plus(this.value, other.value), Math.max(this.timeMillis, other.timeMillis), this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MouseWheelScrollDelta)) {
            return false;
        }
        MouseWheelScrollDelta mouseWheelScrollDelta = (MouseWheelScrollDelta) obj;
        // The value is compared through DurationPair3.isEqual, while the other two fields are
        // compared directly.
        return DurationPair3.isEqual(this.value, mouseWheelScrollDelta.value) && this.timeMillis == mouseWheelScrollDelta.timeMillis && this.shouldApplyImmediately == mouseWheelScrollDelta.shouldApplyImmediately;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.value) * 31;
        long j = this.timeMillis;
        // Folds value, timeMillis and the flag in that order, using multiplier 31.
        return Boolean.hashCode(this.shouldApplyImmediately) + DataClassHelpers.hashLong(hashCode, 31, j);
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + DurationPair3.format(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ")";
    }
}
