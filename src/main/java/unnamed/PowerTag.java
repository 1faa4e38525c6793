package unnamed;

/** The log tag of the power condition tracker (ActionReceiver kind 1). */
public final class PowerTag {
    public static final String TAG = "PowerTracker";
}
