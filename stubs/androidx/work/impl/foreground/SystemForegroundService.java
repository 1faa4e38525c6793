package androidx.work.impl.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stands in for WorkManager's foreground service (androidx.work, not served here): the target of
 * CoroutineTask's default kind (a worker moved to the foreground). It binds nothing.
 */
public class SystemForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
