/*
 * Holds the precomputed viewing-condition parameters of a colour appearance model, and builds one
 * shared DEFAULT instance when the class loads. The static block combines ButtonKit's white point,
 * transform matrix and background luminance into the per-channel adaptation factors, the luminance
 * level adaptation and the other fields. Every reader of DEFAULT therefore sees values fixed once.
 */
package unnamed;

public final class ViewingConditions {

    public static final ViewingConditions DEFAULT;

    public final float n;

    public final float aw;

    public final float nbb;

    public final float ncb;

    public final float c;

    public final float nc;

    public final float[] rgbD;

    public final float fl;

    public final float flRoot;

    public final float z;

    public ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    static {
        float[] whitePoint = ButtonKit.whitePoint;
        float adaptingLuminance = (float) ((ButtonKit.backgroundLuminance() * 63.66197723675813d) / 100.0d);
        float[][] matrix = ButtonKit.transformMatrix;
        float whiteX = whitePoint[0];
        float[] row0 = matrix[0];
        float rX = row0[0] * whiteX;
        float whiteY = whitePoint[1];
        float rXY = (row0[1] * whiteY) + rX;
        float whiteZ = whitePoint[2];
        // rW, gW and bW are the white point multiplied through each row of the matrix, giving the
        // white's three channel responses.
        float rW = (row0[2] * whiteZ) + rXY;
        float[] row1 = matrix[1];
        float gX = row1[0] * whiteX;
        float gXY = (row1[1] * whiteY) + gX;
        float gW = (row1[2] * whiteZ) + gXY;
        float[] row2 = matrix[2];
        float bX = whiteX * row2[0];
        float bXY = (whiteY * row2[1]) + bX;
        float bW = (whiteZ * row2[2]) + bXY;
        float adaptation = (1.0f - (((float) Math.exp(((-adaptingLuminance) - 42.0f) / 92.0f)) * 0.2777778f)) * 1.0f;
        double adaptationD = adaptation;
        float degree = adaptation;
        // clamp the degree of adaptation to [0, 1]
        if (adaptationD > 1.0d) {
            degree = 1.0f;
        } else if (adaptationD < 0.0d) {
            degree = 0.0f;
        }
        // Each factor blends 100 divided by the channel's white response with 1, weighted by the
        // degree. With degree 1 and rW of 95 the factor is about 1.0526; with degree 0 it is
        // exactly 1.
        float dR = (((100.0f / rW) * degree) + 1.0f) - degree;
        float dG = (((100.0f / gW) * degree) + 1.0f) - degree;
        float dB = (((100.0f / bW) * degree) + 1.0f) - degree;
        float[] rgbD = {dR, dG, dB};
        // With an adapting luminance of 0, k is 1, k4 is 1 and fl comes out as 0. Larger luminance
        // shrinks k4, so the cube-root term dominates.
        float k = 1.0f / ((5.0f * adaptingLuminance) + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = (0.1f * k4F * k4F * ((float) Math.cbrt(adaptingLuminance * 5.0d))) + (k4 * adaptingLuminance);
        float n = ButtonKit.backgroundLuminance() / whitePoint[1];
        double nD = n;
        float z = ((float) Math.sqrt(nD)) + 1.48f;
        float nbb = 0.725f / ((float) Math.pow(nD, 0.2d));
        float[] rgbAFactors = {(float) Math.pow(((rgbD[0] * fl) * rW) / 100.0d, 0.42d), (float) Math.pow(((rgbD[1] * fl) * gW) / 100.0d, 0.42d), (float) Math.pow(((rgbD[2] * fl) * bW) / 100.0d, 0.42d)};
        float factorR = rgbAFactors[0];
        float factorG = rgbAFactors[1];
        float factorB = rgbAFactors[2];
        // Each adapted response maps a factor f to 400f/(f+27.13), so 0 stays 0 and large factors
        // approach 400.
        float[] rgbA = {(factorR * 400.0f) / (factorR + 27.13f), (factorG * 400.0f) / (factorG + 27.13f), (factorB * 400.0f) / (factorB + 27.13f)};
        float rgbA0 = rgbA[0];
        // ncb gets the same value as nbb, and c and nc are fixed at 0.69 and 1.
        DEFAULT = new ViewingConditions(n, Strings.scaledSum(rgbA[2], 0.05f, (2.0f * rgbA0) + rgbA[1], nbb), nbb, nbb, 0.69f, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25d), z);
    }
}
