/*
 * Builds a new identity matrix each call; in column-major order, indices 0, 5, 10 and 15 form the
 * diagonal.
 */
package unnamed;

/** Makes 4x4 matrices (column-major float[16]). */
public final class MatrixFactory {
    private MatrixFactory() {
    }

    public static float[] identity() {
        float[] values = new float[16];
        values[0] = 1.0F;
        values[5] = 1.0F;
        values[10] = 1.0F;
        values[15] = 1.0F;
        return values;
    }
}
