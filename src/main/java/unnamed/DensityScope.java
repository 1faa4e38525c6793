/*
 * Adds unit conversions on top of a density and font scale that implementers supply. Px and dp
 * convert by multiplying or dividing by the density. Sp conversions divide or multiply by the font
 * scale, but from scale 1.03 upward they use the non-linear mapper that FontScaleConverters gives
 * for that scale, when one exists. Packed sizes keep width in the high 32 bits and height in the
 * low 32.
 */
package unnamed;

public interface DensityScope {

    default long toSpPacked(float sp) {
        float[] scaleSteps = FontScaleConverters.scaleSteps;
        long packed;
        // Non-linear font scaling applies from a scale of 1.03 upward.
        if (this.getFontScale() >= 1.03F) {
            FloatMapper mapper = FontScaleConverters.forScale(this.getFontScale());
            float scaled;
            if (mapper != null) {
                scaled = mapper.mapForward(sp);
            } else {
                scaled = sp / this.getFontScale();
            }

            // Packs the result with the type tag that spToPx accepts as Sp; for example, 16 at
            // font scale 2.0 with no mapper packs 8.
            packed = Units.pack(scaled, 4294967296L);
        } else {
            packed = Units.pack(sp / this.getFontScale(), 4294967296L);
        }

        return packed;
    }

    default long toDpSize(long maxDimensions) {
        long result;
        // Both halves NaN marks an unspecified size, which passes through unchanged.
        if (maxDimensions != 9205357640488583168L) {
            result = TerComposables.packFloats(this.toDp(Float.intBitsToFloat((int) (maxDimensions >> 32))), this.toDp(Float.intBitsToFloat((int) (maxDimensions & 4294967295L))));
        } else {
            result = 9205357640488583168L;
        }

        return result;
    }

    default long dpToSpPacked(float dp) {
        // Divides by the density first, then applies the font-scale step of toSpPacked.
        return toSpPacked(this.toDp(dp));
    }

    default float toPx(float value) {
        return getDensity() * value;
    }

    default float toDpFromPx(int value) {
        return (float) value / getDensity();
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    default int roundToPx(long s) {
        // Rounds the sp value after both the font-scale and density steps; for example, sp 10 at
        // font scale 1.0 and density 2.0 gives 20.
        return Math.round(spToPxPacked(s));
    }

    float getDensity();

    default float spToPx(long value) {
        if (!TextUnits.equal(TextUnits.rawType(value), 4294967296L)) {
            Errors.illegalState("Only Sp can convert to Px");
        }

        float[] scaleSteps = FontScaleConverters.scaleSteps;
        float result;
        if (getFontScale() >= 1.03F) {
            FloatMapper mapper = FontScaleConverters.forScale(this.getFontScale());
            if (mapper != null) {
                // From scale 1.03 with a mapper, the inverse mapping replaces the plain multiply
                // by the font scale.
                result = mapper.mapInverse(TextUnits.rawValue(value));
                return result;
            }
        }

        result = TextUnits.rawValue(value) * this.getFontScale();
        return result;
    }

    default int roundDpToPx(float dp) {
        float heightPx = toPx(dp);
        int result;
        // An infinite pixel value becomes Integer.MAX_VALUE; other values round to the nearest
        // int.
        if (Float.isInfinite(heightPx)) {
            result = Integer.MAX_VALUE;
        } else {
            result = Math.round(heightPx);
        }

        return result;
    }

    default long toPxSize(long size) {
        long normalizedSize;
        if (size != 9205357640488583168L) {
            float width = toPx(DpSizes.width(size));
            float height = toPx(DpSizes.height(size));
            normalizedSize = (long) Float.floatToRawIntBits(width) << 32 | (long) Float.floatToRawIntBits(height) & 4294967295L;
        } else {
            normalizedSize = 9205357640488583168L;
        }

        return normalizedSize;
    }

    float getFontScale();

    default float spToPxPacked(long s) {
        float px;
        if (!TextUnits.equal(TextUnits.rawType(s), 4294967296L)) {
            Errors.illegalState("Only Sp can convert to Px");
        }

        px = toPx(spToPx(s));
        return px;
    }
}
