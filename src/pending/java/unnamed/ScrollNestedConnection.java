/*
 * Pager nested-scroll handler. During pre-scroll from source 1, while the pager sits between
 * pages, it lets the pager consume horizontal movement only within one page span. During
 * post-scroll from source 2, it cancels the scroll if horizontal movement is left over.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScrollNestedConnection implements NestedScrollHandler {
    public final PagerStateImpl scrollState;
    public final LayoutDir layoutDirection;

    public ScrollNestedConnection(PagerStateImpl scrollState, LayoutDir layoutDirection) {
        this.scrollState = scrollState;
        this.layoutDirection = layoutDirection;
    }

    /**
     * Offsets pack x as float bits in the high 32 bits and y in the low 32. Acts only for source 1
     * when the page is more than 1e-6 off its snap position and x is nonzero; every other call
     * consumes nothing.
     */
    @Override
    public long onPreScroll(long available, int source) {
        if (source == 1 && Math.abs(this.scrollState.currentPageOffsetFraction()) > 1.0E-6d && Math.abs(Float.intBitsToFloat((int) (available >> 32))) > 0.0f) {
            PagerLayoutInfo layoutInfo = this.scrollState.layoutInfo();
            // The bounds span one page from the current offset and are swapped so that lower <=
            // upper. Example: fraction 0.25 with page size plus spacing 400 gives 100 and -300,
            // swapped to [-300, 100], so an available x of 250 clamps to 100.
            float lower = this.scrollState.currentPageOffsetFraction() * this.scrollState.pageSizeWithSpacing();
            float upper = ((layoutInfo.pageSize + layoutInfo.pageSpacing) * (-Math.signum(this.scrollState.currentPageOffsetFraction()))) + lower;
            if (this.scrollState.currentPageOffsetFraction() > 0.0f) {
                float swap = lower;
                lower = upper;
                upper = swap;
            }
            float clamped = MathExt.coerceIn(Float.intBitsToFloat((int) (available >> 32)), lower, upper);
            boolean z = this.layoutDirection == LayoutDir.Rtl;
            RawScrollable scrollable = this.scrollState.scrollableState;
            // RTL passes the delta as is; otherwise it is negated going in and the consumed amount
            // is negated coming out. The result pairs the consumed x with the untouched y from
            // available.
            float consumed = z ? scrollable.dispatchRawDelta(clamped) : -scrollable.dispatchRawDelta(-clamped);
            float f = Float.intBitsToFloat((int) (available & 4294967295L));
            long j = Float.floatToRawIntBits(consumed) & 4294967295L;
            return (Float.floatToRawIntBits(f) & 4294967295L) | (j << 32);
        }
        return 0L;
    }

    @Override
    public Object onPostFling(long consumed, long available, Continuation continuation) {
        long remaining = VelocityValue.copyOf(available, 0.0f, 0.0f, 1);
        return new VelocityValue(remaining);
    }

    @Override
    public long onPostScroll(int source, long consumed, long available) {
        // For source 2, any leftover x aborts the scroll by throwing CancellationException.
        if (source == 2 && Float.intBitsToFloat((int) (available >> 32)) != 0.0f) {
            throw new CancellationException("Scroll cancelled");
        }
        return 0L;
    }
}
