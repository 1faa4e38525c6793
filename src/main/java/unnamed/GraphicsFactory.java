/*
 * Gathers static factory methods that each build and return a new Android graphics or
 * window-insets object straight from their arguments. The methods share no state, and no call
 * order is needed. Arguments pass through unchanged, so every range and null rule belongs to the
 * platform constructor.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.WindowInsets;

public abstract class GraphicsFactory {
    // Intentionally empty.
    public static void doNothing() {
    }

    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    /**
     * Colors are packed color longs, not int colors. When positions is given it pairs with colors
     * by index, for example 0.0, 0.5 and 1.0 for three colors.
     */
    public static LinearGradient createLinearGradient(float x0, float y0, float x1, float y1, long[] colors, float[] positions, Shader.TileMode tileMode) {
        return new LinearGradient(x0, y0, x1, y1, colors, positions, tileMode);
    }

    public static RadialGradient createRadialGradient(float centerX, float centerY, float radius, long[] colors, float[] stops, Shader.TileMode tileMode) {
        return new RadialGradient(centerX, centerY, radius, colors, stops, tileMode);
    }

    public static RenderNode createRenderNode() {
        // Every node is created with the same fixed debug name, so nodes made here can't be told
        // apart by that name.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static SweepGradient createSweepGradient(float centerX, float centerY, long[] colors, float[] positions) {
        return new SweepGradient(centerX, centerY, colors, positions);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        // Starts the builder from an existing WindowInsets rather than an empty one, so values
        // that are not overridden keep what windowInsets had.
        return new WindowInsets.Builder(windowInsets);
    }
}
