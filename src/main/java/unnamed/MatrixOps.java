package unnamed;

/** 4x4 matrices in row-major float arrays. */
public final class MatrixOps {
    private MatrixOps() {
    }

    public static void identity(float[] matrix) {
        for (int i = 0; i < 16; i++) {
            matrix[i] = i % 5 == 0 ? 1.0F : 0.0F;
        }
    }

    /** Moves by x and y: the translation row of a row-major matrix. */
    public static void translate(float[] matrix, float x, float y) {
        matrix[12] += x * matrix[0] + y * matrix[4];
        matrix[13] += x * matrix[1] + y * matrix[5];
        matrix[14] += x * matrix[2] + y * matrix[6];
        matrix[15] += x * matrix[3] + y * matrix[7];
    }
}
