/*
 * Immutable wrapper around one packed long; equals, hashCode and toString depend only on that
 * value, and CENTER packs the pair 0.5, 0.5.
 */
package unnamed;

public final class TransformOrigin {
    public static final int NONE;
    public static final long CENTER;
    public final long packedValue;

    static {
        NONE = 0;
        CENTER = TerComposables.packFloats(0.5f, 0.5f);
    }

    public TransformOrigin(long j) {
        this.packedValue = j;
    }

    /**
     * Static, so a raw packed long can be printed without wrapping it.
     */
    public static String format(long j) {
        return "TransformOrigin(packedValue=" + j + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TransformOrigin) && this.packedValue == ((TransformOrigin) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
