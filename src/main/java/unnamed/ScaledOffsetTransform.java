package unnamed;

import kotlin.Unit;

/**
 * Draws a line along the top edge, as thick as the given width.
 */
public final class ScaledOffsetTransform implements Action1 {
    public final float rightX;
    public final long bottomLeft;

    public ScaledOffsetTransform(float rightX, long bottomLeft) {
        this.rightX = rightX;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public Object invoke(Object obj) {
        jz0 $this$onDrawBehind = (jz0) obj;
        // Half the converted width is used as y, which centers the stroke on the top edge. For
        // example, a width of 2 puts the line at y=1, so the stroke covers 0 to 2.
        float size = $this$onDrawBehind.D(this.rightX);
        float startY = $this$onDrawBehind.D(this.rightX) / 2.0f;
        // Offsets are packed as two float bit patterns: x in the high word, y in the low word.
        long startOffset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        // The width is the high 32 bits of e(), packed the same way as the offsets.
        float width = Float.intBitsToFloat((int) ($this$onDrawBehind.e() >> 32));
        float endY = $this$onDrawBehind.D(this.rightX) / 2.0f;
        long endOffset = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
        jz0.b0(
                $this$onDrawBehind,
                this.bottomLeft,
                startOffset,
                endOffset,
                size,
                0, 496
        );
        return Unit.INSTANCE;
    }
}
