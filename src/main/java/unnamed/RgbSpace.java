/*
 * Converts color components between this RGB space and linear sRGB, in place on a float array.
 * When transform is null the space counts as sRGB and both directions use the built-in sRGB curve.
 * Otherwise toLinearSrgb decodes each component with eotf, multiplies by transform into XYZ, then
 * by the inverse of SRGB_TO_XYZ. fromLinearSrgb runs those steps backwards, ending with oetf. All
 * matrices are 3x3, column-major.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * An RGB color space: components min..max with a transfer curve. The plain one is sRGB; one built
 * from primaries, a white point and a linear-RGB-to-XYZ transform (column-major) converts through
 * XYZ. Other names its callers use: ColorDescriptor (QrComposeUtils).
 */
public final class RgbSpace extends ColorSpaceBase {

    public RgbSpace(String name, int id) {
        super(name, id);
    }

    @Override
    public boolean isSrgb() {
        // A null transform is also what makes both conversions take the sRGB curve, so the two
        // always agree.
        return transform == null;
    }

    @Override
    public float minValue(int component) {
        // Every component shares one range: the component index is ignored.
        return min;
    }

    @Override
    public float maxValue(int component) {
        return max;
    }

    @Override
    public void toLinearSrgb(float[] components) {
        // Only the first three entries are read and written, so the array needs at least three.
        if (transform != null) {
            for (int i = 0; i < 3; i++) {
                components[i] = (float) eotf.applyAsDouble(components[i]);
            }
            apply(transform, components);
            // The inverse is computed again on every call. Nothing caches it.
            apply(inverse(SRGB_TO_XYZ), components);
            return;
        }
        for (int i = 0; i < 3; i++) {
            double c = components[i];
            // sRGB decoding: 0.5 gives ((0.5+0.055)/1.055)^2.4 ≈ 0.214. At or below 0.04045 it is
            // linear, so 0.04 gives about 0.0031.
            components[i] = (float) (c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
    }

    @Override
    public void fromLinearSrgb(float[] components) {
        if (transform != null) {
            apply(SRGB_TO_XYZ, components);
            apply(inverse(transform), components);
            for (int i = 0; i < 3; i++) {
                components[i] = (float) oetf.applyAsDouble(components[i]);
            }
            return;
        }
        for (int i = 0; i < 3; i++) {
            double c = components[i];
            // sRGB encoding undoes the decode: 0.214 gives 1.055·0.214^(1/2.4) − 0.055 ≈ 0.5.
            components[i] = (float) (c <= 0.0031308 ? c * 12.92 : 1.055 * Math.pow(c, 1.0 / 2.4) - 0.055);
        }
    }

    /** sRGB's own linear-RGB-to-XYZ transform (D65), column-major. */
    private static final float[] SRGB_TO_XYZ = {0.4124F, 0.2126F, 0.0193F, 0.3576F, 0.7152F, 0.1192F, 0.1805F, 0.0722F, 0.9505F};

    public float[] primaries;
    public WhitePointXy whitePoint;
    public float[] transform;
    public DoubleUnaryOperator oetf;
    public DoubleUnaryOperator eotf;
    public float min = 0.0F;
    public float max = 1.0F;
    public Object transferParams;

    public RgbSpace(String name, float[] primaries, WhitePointXy whitePoint, float[] transform, DoubleUnaryOperator oetf,
            DoubleUnaryOperator eotf, float min, float max, Object transferParams, int id) {
        super(name, id);
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.transform = transform;
        this.oetf = oetf;
        this.eotf = eotf;
        this.min = min;
        this.max = max;
        this.transferParams = transferParams;
    }

    /**
     * Column-major, so the entry at row r, column c sits at matrix[c*3+r]. All three inputs are
     * read first because the results overwrite the same array.
     */
    private static void apply(float[] matrix, float[] vector) {
        float v0 = vector[0];
        float v1 = vector[1];
        float v2 = vector[2];
        vector[0] = matrix[0] * v0 + matrix[3] * v1 + matrix[6] * v2;
        vector[1] = matrix[1] * v0 + matrix[4] * v1 + matrix[7] * v2;
        vector[2] = matrix[2] * v0 + matrix[5] * v1 + matrix[8] * v2;
    }

    /**
     * Adjugate over determinant, with a, b and c as the cofactors along the first column. A
     * singular matrix (det 0) yields infinite or NaN entries under float division.
     */
    private static float[] inverse(float[] m) {
        float a = m[4] * m[8] - m[7] * m[5];
        float b = m[7] * m[2] - m[1] * m[8];
        float c = m[1] * m[5] - m[4] * m[2];
        float det = m[0] * a + m[3] * b + m[6] * c;
        return new float[]{a / det, b / det, c / det, (m[6] * m[5] - m[3] * m[8]) / det, (m[0] * m[8] - m[6] * m[2]) / det,
                (m[3] * m[2] - m[0] * m[5]) / det, (m[3] * m[7] - m[6] * m[4]) / det, (m[6] * m[1] - m[0] * m[7]) / det,
                (m[0] * m[4] - m[3] * m[1]) / det};
    }
}
