package unnamed;

/** A white point as CIE xy chromaticity. Drawing.d50 in QrComposeUtils is WhitePointXy.D50. */
public final class WhitePointXy {
    public static final WhitePointXy D50 = new WhitePointXy(0.34567F, 0.3585F);

    public final float x;
    public final float y;

    public WhitePointXy(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The white point as XYZ with Y = 1. */
    public float[] toXyz() {
        return new float[]{x / y, 1.0F, ((1.0F - x) - y) / y};
    }

    /** The white point as CIE xy (PlatformHelpers hands it to the platform's ColorSpace.Rgb). */
    public float[] toArray() {
        return new float[]{x, y};
    }
}
