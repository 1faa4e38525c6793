/*
 * Single-method contract taking an interpolator, two floats, a channel and bounds.
 */
package unnamed;

public interface LayoutMeasurer {
    Object layoutWithBounds(FloatInterpolator floatInterpolator, Float thumbTrackGapSizePx, Float alpha, ResultChannel resultChannel, MeasureBounds bounds);
}
