/*
 * Converts a float between two paired lookup tables using FlowBuilders.T. mapForward passes
 * toDpValues and then fromSpValues, and mapInverse swaps the two tables. The constructor requires
 * both arrays to have the same, nonzero length. equals and hashCode compare array contents, so
 * converters built from equal arrays count as equal.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FloatMapper {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        if (fromSpValues.length == toDpValues.length && fromSpValues.length != 0) {
            this.fromSpValues = fromSpValues;
            this.toDpValues = toDpValues;
        } else {
            Failures.illegalArgument("Array lengths must match and be nonzero");
            // If illegalArgument returns instead of throwing, throw null still ends construction
            // with a NullPointerException, so neither field is left unassigned.
            throw null;
        }
    }

    @Override
    public final float mapForward(float f) {
        return FlowBuilders.T(f, toDpValues, fromSpValues);
    }

    @Override
    public final float mapInverse(float f) {
        return FlowBuilders.T(f, fromSpValues, toDpValues);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && o instanceof FontScaleConverter) {
            FontScaleConverter other = (FontScaleConverter) o;
            // Arrays.equals is used because arrays only have identity equality, which would make
            // two converters with the same contents unequal.
            return Arrays.equals(this.fromSpValues, other.fromSpValues) && Arrays.equals(this.toDpValues, other.toDpValues);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(this.fromSpValues);
        // The 31 multiplier combines both content hashes, so swapping the two tables normally
        // changes the hash.
        return (result * 31) + Arrays.hashCode(this.toDpValues);
    }

    @Override
    public final String toString() {
        String fromSpValues = Arrays.toString(this.fromSpValues);
        fromSpValues.getClass();
        String toDpValues = Arrays.toString(this.toDpValues);
        toDpValues.getClass();
        return "FontScaleConverter{fromSpValues=" + fromSpValues + ", toDpValues=" + toDpValues + "}";
    }
}
