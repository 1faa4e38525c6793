package unnamed;

/**
 * Holds the value that activity creation reads before ActivityHelper.injectIfNeeded; reading it
 * initialises the helper's class state first.
 */
public final class ActivityHelperState {
    public static final int MARKER = 0;

    private ActivityHelperState() {
    }
}
