/*
 * Interface whose methods all have inert defaults: measure and offsetFor return 0, and both read
 * methods return a MathUtils wrapping 0 without suspending.
 */
package unnamed;

public interface SpanMeasurer {
    default long measure(int maxLines, long minWidth, long deltaWidth) {
        return 0L;
    }

    default long offsetFor(long dirtyIndex, int range) {
        return 0L;
    }

    default Object readRange(long snapToPixel, SuspendContinuation continuation) {
        return new MathUtils(0L);
    }

    default Object readRangeWithOffset(long snapToPixel, long row, SuspendContinuation continuation) {
        return new MathUtils(0L);
    }
}
