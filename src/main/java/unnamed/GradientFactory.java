/*
 * Builds platform linear, radial and sweep shaders from points packed into longs, unpacking each
 * point to x and y floats and handing off to ShaderFactory; linear and radial also turn an int
 * tile-mode code into a Shader.TileMode first.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

public final class GradientFactory {
    public static final GradientFactory INSTANCE = new GradientFactory();

    public final LinearGradient createLinearGradient(long start, long end, long[] colors, float[] stops, int tileMode) {
        // A packed point keeps the bits of the x float in the high 32 bits and those of y in the
        // low 32, so 0x3F800000_40000000 unpacks to x = 1.0 and y = 2.0.
        float startX = Float.intBitsToFloat((int) (start >> 32));
        float startY = Float.intBitsToFloat((int) (start & 0xFFFFFFFFL));
        float endX = Float.intBitsToFloat((int) (end >> 32));
        float endY = Float.intBitsToFloat((int) (end & 0xFFFFFFFFL));
        Shader.TileMode mode = ex1.F(tileMode);
        return ShaderFactory.linear(startX, startY, endX, endY, colors, stops, mode);
    }

    public final RadialGradient createRadialGradient(long center, float radius, long[] colors, float[] stops, int tileMode) {
        float centerX = Float.intBitsToFloat((int) (center >> 32));
        float centerY = Float.intBitsToFloat((int) (center & 0xFFFFFFFFL));
        Shader.TileMode mode = ex1.F(tileMode);
        return ShaderFactory.radial(centerX, centerY, radius, colors, stops, mode);
    }

    public final SweepGradient createSweepGradient(long center, long[] colors, float[] stops) {
        float centerX = Float.intBitsToFloat((int) (center >> 32));
        float centerY = Float.intBitsToFloat((int) (center & 0xFFFFFFFFL));
        return ShaderFactory.sweep(centerX, centerY, colors, stops);
    }
}
