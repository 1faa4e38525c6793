/*
 * Converts between two float scales by dividing by, or multiplying by, a fixed font scale, and
 * compares instances by that scale.
 */
package unnamed;

/**
 * Converts sizes linearly by a fixed font scale.
 */
public final class LinearFontScaleConverter implements FloatMapper {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float mapForward(float spValue) {
        // Example: with fontScale 2, an input of 16 maps forward to 8 and back to 16. A fontScale
        // of 0 gives infinity or NaN.
        return spValue / fontScale;
    }

    @Override
    public final float mapInverse(float sizeValue) {
        return sizeValue * fontScale;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof LinearFontScaleConverter)) {
            return false;
        }
        LinearFontScaleConverter otherConverter = (LinearFontScaleConverter) other;
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        return Float.compare(fontScale, otherConverter.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + fontScale + ')';
    }
}
