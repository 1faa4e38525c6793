package unnamed;

/** A remembered 4x4 matrix (column-major float[16]). */
public final class MatrixHolder {
    public final float[] values;

    public MatrixHolder(float[] values) {
        this.values = values;
    }
}
