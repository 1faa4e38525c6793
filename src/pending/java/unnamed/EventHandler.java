/*
 * Callback invoked with a transition keyframe, a composer and an int of change information.
 */
package unnamed;

public interface EventHandler {
    void dispatch(TransitionConfig$Keyframe keyframe, Composer composer, int changed);
}
