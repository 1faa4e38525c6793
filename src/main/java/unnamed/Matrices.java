package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * 4x4 matrices (column-major float[16]) and the camera frame's image. The plain stand-in shows
 * the frame's bitmap in an ImageView and ignores the modifier and the matrix.
 */
public final class Matrices {
    private static final int FRAME_IMAGE = 41;

    private Matrices() {
    }

    /** matrix = matrix x translation(dx, dy); temp is scratch. */
    public static void translate(float[] matrix, float dx, float dy, float[] temp) {
        float[] identity = MatrixFactory.identity();
        System.arraycopy(identity, 0, temp, 0, 16);
        temp[12] = dx;
        temp[13] = dy;
        multiply(matrix, temp);
    }

    /** matrix = matrix x other. */
    public static void multiply(float[] matrix, float[] other) {
        float[] result = new float[16];
        for (int column = 0; column < 4; column++) {
            for (int row = 0; row < 4; row++) {
                float sum = 0.0F;
                for (int k = 0; k < 4; k++) {
                    sum += matrix[k * 4 + row] * other[column * 4 + k];
                }
                result[column * 4 + row] = sum;
            }
        }
        System.arraycopy(result, 0, matrix, 0, 16);
    }

    public static boolean modelEquals(long model, long other) {
        return model == other;
    }

    /** The index of key among the first size sorted keys, or -(insertion point) - 1. */
    public static int binarySearch(int size, int key, int[] keys) {
        return java.util.Arrays.binarySearch(keys, 0, size, key);
    }

    public static void image(ImageFrame frame, ContentState modifier, FrameSource source, MatrixHolder matrix, Object alignment,
            Object colorFilter, UiComposer composer, int changed) {
        ImageView view = (ImageView) composer.startNode(FRAME_IMAGE, context -> new ImageView((Context) context));
        if (frame instanceof BitmapImage) {
            view.setImageBitmap(((BitmapImage) frame).bitmap);
        }
        composer.endGroup(true);
    }
}
