/*
 * Blends two floats linearly; lerp(2, 10, 0.25) gives 0.75*2 + 0.25*10 = 4.
 */
package unnamed;

/** Linear interpolation. */
public final class MathUtil {
    private MathUtil() {
    }

    public static float lerp(float start, float stop, float fraction) {
        return (1.0F - fraction) * start + fraction * stop;
    }
}
