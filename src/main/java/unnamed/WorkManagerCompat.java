package unnamed;

import android.content.Context;

import androidx.work.multiprocess.RemoteWorkManagerClient;

/** The app's WorkManager: one client for the whole process. */
public final class WorkManagerCompat {
    private static RemoteWorkManagerClient instance;

    private WorkManagerCompat() {
    }

    public static synchronized RemoteWorkManagerClient getInstance(Context context) {
        if (instance == null) {
            instance = new RemoteWorkManagerClient();
        }
        return instance;
    }
}
