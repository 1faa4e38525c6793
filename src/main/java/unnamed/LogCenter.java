package unnamed;

import android.util.Log;

/**
 * WorkManager's log: the system-condition trackers (ActionReceiver kind 1), ComponentEnabler and
 * ServiceEnabledFunction write debug, warning and error lines under a tag.
 */
public final class LogCenter {
    private static final LogCenter INSTANCE = new LogCenter();

    public static LogCenter get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** The tag with the "WM-" prefix, the name cut to 20 characters so it fits a log tag. */
    public static String tagFor(String name) {
        return "WM-" + (name.length() > 20 ? name.substring(0, 20) : name);
    }
}
