/*
 * Single-method contract turning an input fraction into an output float.
 */
package unnamed;

public interface FloatInterpolator {
    float interpolate(float fraction);
}
