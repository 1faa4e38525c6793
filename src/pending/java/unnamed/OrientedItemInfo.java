/*
 * Adapts an item reference that holds a one-dimensional offset and size into packed
 * two-dimensional vectors along the given orientation, and forwards the reference's index, key and
 * the reference itself.
 */
package unnamed;

public final class OrientedItemInfo implements TrackedItem {
    public final RuleItemRef sizeInfo;
    public final Orientation orientation;

    @Override
    public final long offsetVector() {
        int i = this.sizeInfo.offset;
        int ordinal = this.orientation.ordinal();
        // Ordinal 0 puts the value in the second component and ordinal 1 in the first. An offset
        // of 40 gives packOffset(0, 40) or packOffset(40, 0), and any other ordinal calls
        // Branches.noMatch and returns 0.
        if (ordinal != 0) {
            if (ordinal == 1) {
                return ResultKt.packOffset(i, 0);
            }
            Branches.noMatch();
            return 0L;
        }
        return ResultKt.packOffset(0, i);
    }

    @Override
    public final long sizeVector() {
        int i = this.sizeInfo.size;
        int ordinal = this.orientation.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                Branches.noMatch();
                return 0L;
            }
            return IntSizes.of(i, 0);
        }
        return IntSizes.of(0, i);
    }

    @Override
    public final Object item() {
        return this.sizeInfo;
    }

    @Override
    public final int getIndex() {
        return this.sizeInfo.index;
    }

    @Override
    public final Object getKey() {
        return this.sizeInfo.key;
    }
    public OrientedItemInfo(RuleItemRef rawProfile, Orientation orientation) {
        this.sizeInfo = rawProfile;
        this.orientation = orientation;
    }
}
