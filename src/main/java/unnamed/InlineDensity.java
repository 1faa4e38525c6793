/*
 * Packs a density and a font scale as raw float bits into one long, and unpacks such a long into
 * readable text.
 */
package unnamed;

public abstract class InlineDensity {
    public static final int stable = 0;
    public static final long packedDensity = packDensity(Float.NaN, Float.NaN);

    public static String describeDensity(long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        return "InlineDensity(density=" + intBitsToFloat + ", fontScale=" + intBitsToFloat2 + ")";
    }

    public static long packDensity(float f, float f2) {
        // Density fills the high 32 bits and font scale the low 32. The mask stops a sign-extended
        // font scale from overwriting the density half.
        return (Float.floatToRawIntBits(f2) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32);
    }
}
