/*
 * Immutable value of four longs, compared field by field through ColorEquality.equal and hashed by
 * folding all four together with a factor of 31.
 */
package unnamed;

public final class LongQuad {

    public final long first;

    public final long second;

    public final long third;
    public final long fourth;

    public LongQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null or any object that is not a LongQuad is unequal, so the cast below cannot fail.
        if (other == null || !(other instanceof LongQuad)) {
            return false;
        }
        LongQuad longQuad = (LongQuad) other;
        int unspecified = ColorCompanion.unspecified;
        return ColorEquality.equal(this.first, longQuad.first) && ColorEquality.equal(this.second, longQuad.second) && ColorEquality.equal(this.third, longQuad.third) && ColorEquality.equal(this.fourth, longQuad.fourth);
    }

    @Override
    public final int hashCode() {
        int unspecified = ColorCompanion.unspecified;
        // The first three fields are chained through DataClassHelpers.hashLong with 31. The hash
        // of the fourth field is added last, without a multiplier.
        return Long.hashCode(this.fourth) + DataClassHelpers.hashLong(DataClassHelpers.hashLong(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
