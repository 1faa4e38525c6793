package unnamed;

import android.util.Log;

/** The log of the system-condition trackers (ActionReceiver kind 1) and ComponentEnabler: lines under a tag. */
public final class LogCenter {
    private static final LogCenter INSTANCE = new LogCenter();

    public static LogCenter get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** The tag a helper logs under (ComponentEnabler: "PackageManagerHelper"). */
    public static String tagFor(String name) {
        return name;
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
