/*
 * Hands out one shared RemoteWorkManagerClient, made anew when a caller's application context
 * differs from the remembered one.
 */
package unnamed;

import android.content.Context;

import androidx.work.multiprocess.RemoteWorkManagerClient;

/** The app's WorkManager: one client for the running application. */
public final class WorkManagerCompat {
    private static RemoteWorkManagerClient instance;
    private static Context application;

    private WorkManagerCompat() {
    }

    /**
     * Synchronized, so concurrent first calls build only one client.
     */
    public static synchronized RemoteWorkManagerClient getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || application != app) {
            instance = new RemoteWorkManagerClient();
            application = app;
        }
        return instance;
    }
}
