/*
 * Immutable float rectangle given by its left, top, right and bottom edges, with a shared ZERO
 * instance. contains and isEmpty treat it as half-open. Several methods exchange points and sizes
 * as longs that pack one float's raw bits in the high 32 bits and another in the low 32. No method
 * checks that left <= right or top <= bottom.
 */
package unnamed;

public final class Rect2 {
    public static final Rect2 ZERO = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    // Bits of repCode select which values are taken from the source rect.
    public static Rect2 copy(Rect2 source, float newLeft, float newRight, float newBottom, int repCode) {
        // Each set bit keeps the source edge. For example, repCode 10 (bits 2 and 8) yields
        // newLeft, source.top, newRight, source.bottom.
        float left = (repCode & 1) != 0 ? source.left : newLeft;
        // With bit 2 unset, top becomes negative infinity, since no new top value is passed in.
        float top = (repCode & 2) != 0 ? source.top : Float.NEGATIVE_INFINITY;
        float right = (repCode & 4) != 0 ? source.right : newRight;
        if ((repCode & 8) != 0) {
            newBottom = source.bottom;
        }
        return new Rect2(left, top, right, newBottom);
    }

    // The offset packs x in the high and y in the low 32 bits.
    public final boolean contains(long offset) {
        float cx = Float.intBitsToFloat((int) (offset >> 32));
        float cy = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        // Left and top are inclusive, right and bottom exclusive. For (0, 0, 10, 10) the point
        // (10, 5) is outside. The non-short-circuit & evaluates every comparison.
        return cx >= this.left & cx < this.right & cy >= this.top & cy < this.bottom;
    }

    public final long packedCenterX() {
        // This pairs the horizontal center with the bottom edge, not the vertical center. For
        // example, (0, 0, 10, 4) packs x 5 and y 4.
        float centerX = this.left + ((this.right - this.left) / 2.0f);
        float centerY = this.bottom;
        return ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL);
    }

    public final long packedCenter() {
        float centerX = this.left + ((this.right - this.left) / 2.0f);
        // For (0, 0, 10, 4) this packs x 5 and y 2.
        float centerY = this.top + ((this.bottom - this.top) / 2.0f);
        long high = Float.floatToRawIntBits(centerX);
        long low = Float.floatToRawIntBits(centerY);
        return (low & 0xFFFFFFFFL) | (high << 32);
    }

    public final long packedSize() {
        // Width goes to the high word and height to the low word.
        float width = this.right - this.left;
        float height = this.bottom - this.top;
        long high = Float.floatToRawIntBits(width);
        long low = Float.floatToRawIntBits(height);
        return (low & 0xFFFFFFFFL) | (high << 32);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rect2)) {
            return false;
        }
        Rect2 rect = (Rect2) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.left, rect.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, rect.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, rect.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, rect.bottom) == 0;
    }

    public final long packedTopLeft() {
        float x = this.left;
        float y = this.top;
        long high = Float.floatToRawIntBits(x);
        long low = Float.floatToRawIntBits(y);
        return (low & 0xFFFFFFFFL) | (high << 32);
    }

    public final Rect2 intersect(Rect2 other) {
        // Disjoint inputs yield an inverted rect, not ZERO. For example, (0, 0, 5, 5) with (10,
        // 10, 20, 20) gives (10, 10, 5, 5), which isEmpty reports as empty.
        float newLeft = Math.max(this.left, other.left);
        float newTop = Math.max(this.top, other.top);
        float newRight = Math.min(this.right, other.right);
        float newBottom = Math.min(this.bottom, other.bottom);
        return new Rect2(newLeft, newTop, newRight, newBottom);
    }

    public final boolean isEmpty() {
        return (this.left >= this.right) | (this.top >= this.bottom);
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.left) * 31;
        result = DataClassHelpers.hashFloat(this.top, result, 31);
        result = DataClassHelpers.hashFloat(this.right, result, 31);
        return Float.hashCode(this.bottom) + result;
    }

    public final boolean overlaps(Rect2 other) {
        // The comparisons are strict, so rects that only share an edge, such as (0, 0, 5, 5) and
        // (5, 0, 10, 5), do not overlap.
        return (this.left < other.right) & (other.left < this.right) & (this.top < other.bottom) & (other.top < this.bottom);
    }

    public final Rect2 translate(float dx, float dy) {
        return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    public final Rect2 translatePacked(long packed) {
        // dx comes from the high 32 bits and dy from the low 32 bits, the same layout contains
        // reads, and all four edges shift by them.
        int pxInt = (int) (packed >> 32);
        float dx = Float.intBitsToFloat(pxInt);
        int pyInt = (int) (packed & 0xFFFFFFFFL);
        float dy = Float.intBitsToFloat(pyInt);
        float newLeft = this.left + dx;
        float newTop = this.top + dy;
        float newRight = this.right + Float.intBitsToFloat(pxInt);
        float newBottom = this.bottom + Float.intBitsToFloat(pyInt);
        return new Rect2(newLeft, newTop, newRight, newBottom);
    }

    @Override
    public final String toString() {
        String leftStr = FlowCollector.toStringValue(this.left);
        String topStr = FlowCollector.toStringValue(this.top);
        String rightStr = FlowCollector.toStringValue(this.right);
        String bottomStr = FlowCollector.toStringValue(this.bottom);
        return Formatter.beginBuilder("Rect.fromLTRB(", leftStr, ", ", topStr, ", ").append(rightStr).append(", ").append(bottomStr).append(")").toString();
    }

    public Rect2(float minX, float minY, float maxX, float maxY) {
        this.left = minX;
        this.top = minY;
        this.right = maxX;
        this.bottom = maxY;
    }
}
