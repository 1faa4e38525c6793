/*
 * Places content at the scope's anchor plus the provider's current offset, rounded, plus the
 * alignment of size. When the current offset is unspecified, the last offset is reused.
 */
package unnamed;

public final class OffsetDeltaCalculator implements DeltaCalculator {
    public final Aligner alignment;
    public final OffsetProvider offsetProvider;
    public long lastOffset;

    public OffsetDeltaCalculator(Aligner alignment, OffsetProvider offsetProvider) {
        this.alignment = alignment;
        this.offsetProvider = offsetProvider;
        lastOffset = 0L;
    }

    @Override
    public final long calculatePosition(Scope scope, long parentSize, Direction direction, long size) {
        long offset = offsetProvider.currentOffset();
        // Fall back to the last known offset while the current one is unspecified
        if ((0x7fffffff7fffffffL & offset) == 9205357640488583168L) {
            offset = lastOffset;
        }
        // The offset is saved on every call, so until a specified offset arrives the fallback is
        // 0.
        lastOffset = offset;
        long aligned = alignment.align(size, 0L, direction);
        return PositionValue.plus(PositionValue.plus(scope.anchorPosition(), OffsetUtils.round(offset)), aligned);
    }
}
