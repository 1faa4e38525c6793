/*
 * Holds one shared TransitionConfig, created once when the class initialises.
 */
package unnamed;

public abstract class DefaultTransitionHolder {
    public static final TransitionConfig defaultRestartable = new TransitionConfig(
            -91331245,
            false,
            LambdaSlot.VARIANT_2
    );
}
