package unnamed;

import android.util.Log;

/** Writes to the Android log. */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public void log(int priority, String tag, String message, Throwable error) {
        Log.println(priority, tag, error == null ? message : message + '\n' + Log.getStackTraceString(error));
    }

    public static void print(String tag, int priority, String message) {
        Log.println(priority, tag, message);
    }
}
