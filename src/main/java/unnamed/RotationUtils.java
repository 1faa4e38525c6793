/*
 * Geometry helpers for rotated and mirrored image transforms built on Android Matrix, RectF and
 * Size. buildTransformMatrix goes through a unit rectangle centred at the origin, so rotation and
 * mirroring pivot on the centre. getRotationDegrees and hasFlippedAxes read rotation and flipping
 * back from such a matrix. Degree values are kept in [0, 360) by normalizeDegrees and must be
 * multiples of 90 where sizes are rotated.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public abstract class RotationUtils {
    public static final RectF unitRect = new RectF(-1.0F, -1.0F, 1.0F, 1.0F);

    public static Matrix buildTransformMatrix(RectF sourceRect, RectF targetRect, int rotationDegrees, boolean mirrored) {
        Matrix matrix = new Matrix();
        // Mapping to the unit rect first makes the rotation and the horizontal mirror act about
        // the source's centre; the mirror is applied after the rotation.
        matrix.setRectToRect(sourceRect, unitRect, Matrix.ScaleToFit.FILL);
        matrix.postRotate((float) rotationDegrees);
        if (mirrored) {
            matrix.postScale(-1.0F, 1.0F);
        }

        Matrix targetMatrix = new Matrix();
        targetMatrix.setRectToRect(unitRect, targetRect, Matrix.ScaleToFit.FILL);
        matrix.postConcat(targetMatrix);
        return matrix;
    }

    public static int getRotationDegrees(Matrix transform) {
        float[] matrix = new float[9];
        transform.getValues(matrix);
        float scaleX = matrix[0];
        float skewY = matrix[3];
        // Index 0 is the x scale and index 3 the y skew, so atan2 gives the rotation angle. For
        // example, a 90-degree rotation has 0 and 1, giving 90, and -90 normalizes to 270.
        return normalizeDegrees((int) Math.round(Math.atan2((double) skewY, (double) scaleX) * (180.0D / Math.PI)));
    }

    public static boolean isRotatedQuarter(int rotationDegrees) {
        boolean result;
        boolean quarter;
        resolved:
        {
            decided:
            {
                // Only 0, 90, 180 and 270 are accepted; other values go to Errors.illegalArgument.
                if (rotationDegrees == 90 || rotationDegrees == 270) {
                    quarter = true;
                    break decided;
                }

                if (rotationDegrees == 0 || rotationDegrees == 180) {
                    quarter = false;
                    break decided;
                }

                String message = Formatting.withNumber(rotationDegrees, "Invalid rotation degrees: ");
                Errors.illegalArgument(message);
                result = false;
                break resolved;
            }

            result = quarter;
        }

        return result;
    }

    public static Size toSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static Size getRotatedSize(int rotationDegrees, Size size) {
        boolean valid;
        if (rotationDegrees % 90 == 0) {
            valid = true;
        } else {
            valid = false;
        }

        HttpUtilsKt.checkArgument("Invalid rotation degrees: " + rotationDegrees, valid);
        // Negative or large multiples of 90 are normalized first; for example, -90 becomes 270, so
        // width and height are swapped.
        if (isRotatedQuarter(normalizeDegrees(rotationDegrees))) {
            return new Size(size.getHeight(), size.getWidth());
        }

        return size;
    }

    public static RectF toRectF(Size size) {
        return new RectF(0.0F, 0.0F, (float) size.getWidth(), (float) size.getHeight());
    }

    public static boolean hasFlippedAxes(Matrix transform) {
        float[] coord0 = new float[]{0.0F, 1.0F, 1.0F, 0.0F};
        // Maps the unit y and x vectors, and mapVectors ignores translation. With the identity the
        // cross product is -1, so the result is false, while a horizontal mirror makes it 1 and
        // the result true.
        transform.mapVectors(coord0);
        float x0 = coord0[0];
        float y0 = coord0[1];
        float x1 = coord0[2];
        float y1 = coord0[3];
        double lengths = Math.sqrt(x0 * x0 + y0 * y0) * Math.sqrt(x1 * x1 + y1 * y1);
        double cosine = (double) (y0 * y1 + x0 * x1) / lengths;
        // The signed angle between the mapped vectors tells whether the axes were flipped.
        return (float) Math.toDegrees(Math.atan2((double) (x0 * y1 - y0 * x1) / lengths, cosine)) > 0.0F;
    }

    public static boolean isAspectRatioCompatible(Size sourceSize, Size targetSize) {
        // Compares aspect ratio ranges that allow one pixel of rounding in each dimension.
        float sourceMax = ((float) sourceSize.getWidth() + 1.0F) / ((float) sourceSize.getHeight() - 1.0F);
        float sourceMin = ((float) sourceSize.getWidth() - 1.0F) / ((float) sourceSize.getHeight() + 1.0F);
        boolean compatible;
        // Checks whether the two ranges overlap; for example, 1920x1080 spans about 1.7752 to
        // 1.7804 and 1280x720 about 1.7739 to 1.7816, so they count as compatible.
        if (((float) targetSize.getWidth() + 1.0F) / ((float) targetSize.getHeight() - 1.0F) >= sourceMin
                && sourceMax >= ((float) targetSize.getWidth() - 1.0F) / ((float) targetSize.getHeight() + 1.0F)) {
            compatible = true;
        } else {
            compatible = false;
        }

        return compatible;
    }

    public static int normalizeDegrees(int degrees) {
        // Adding 360 before the second modulo lifts negative remainders; for example, -90 gives
        // 270 and 450 gives 90.
        return (degrees % 360 + 360) % 360;
    }
}
