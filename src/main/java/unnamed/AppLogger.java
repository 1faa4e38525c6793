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

    /** A debug line (WorkManager's Logger.get().debug: CoroutineTaskRunner kind 1). */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** BackgroundTask's default kind (another version's account reset) resets the log: plain, no body in the build. */
    public static void reset(android.content.Context context) {
        throw new IllegalStateException("no body for AppLogger.reset in the build");
    }

    /** The context key KeyedFloatSource elements report by default. */
    public static final kotlin.coroutines.CoroutineContext.Key<KeyedFloatSource> KEY = new kotlin.coroutines.CoroutineContext.Key<KeyedFloatSource>() {
    };
}
