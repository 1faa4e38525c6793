package unnamed;

/**
 * A system condition followed through broadcasts (ActionReceiver kind 1): mode 0 power, 1 battery
 * level, any other storage; update takes the condition as the last broadcast tells it.
 * Other name: packageManager (ActionReceiver).
 */
public class ConstraintTracker {
    public final int mode;
    public Boolean state;

    public ConstraintTracker(int mode) {
        this.mode = mode;
    }

    public void update(Boolean state) {
        this.state = state;
    }
}
