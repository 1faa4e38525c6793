package unnamed;

import android.util.Log;

/** Log lines of the camera pieces. */
public final class Logs {
    private Logs() {
    }

    /** Logs prefix followed by message as a warning. */
    public static void warnWithPrefix(String message, String prefix) {
        Log.w("CameraX", prefix + message);
    }
}
