package unnamed;

/** The log tag of the battery condition tracker (ActionReceiver kind 1). */
public final class BatteryTag {
    public static final String TAG = "BatteryTracker";
}
