/*
 * Mutable holder for an mt1 state plus done and running flags.
 */
package unnamed;

public final class DiagStateHolder extends AppUiUtils {
    public mt1 state;
    public boolean done;
    public boolean running;
}
