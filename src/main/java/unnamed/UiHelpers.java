package unnamed;

import java.util.Arrays;
import java.util.List;

/** Drawing modifiers and small list helpers. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** The plain stand-in draws nothing of its own. */
    public static ContentState drawBehind(ContentState modifier, Action1 onDraw) {
        return modifier;
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    /** The plain views draw no border. */
    public static ContentState border(ContentState modifier, float width, long color, ShapeSpec shape) {
        return modifier;
    }

    /** Fills values (a column-major 4x4 matrix) from an android Matrix (3x3, row-major). */
    public static void setFromMatrix(android.graphics.Matrix matrix, float[] values) {
        float[] m = new float[9];
        matrix.getValues(m);
        java.util.Arrays.fill(values, 0.0F);
        values[0] = m[0];
        values[1] = m[3];
        values[3] = m[6];
        values[4] = m[1];
        values[5] = m[4];
        values[7] = m[7];
        values[10] = 1.0F;
        values[12] = m[2];
        values[13] = m[5];
        values[15] = m[8];
    }
}
