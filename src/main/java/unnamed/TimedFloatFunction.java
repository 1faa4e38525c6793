/*
 * Maps a long input to a float within a density scope.
 */
package unnamed;

public interface TimedFloatFunction {
    float evaluate(long input, DensityScope density);
}
