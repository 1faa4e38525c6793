package unnamed;

import android.app.Service;

/**
 * The service that runs the core, as CoreActionReceiver reaches it through CoreHolder.serviceRef:
 * stopService (a) stops the core and the service, getService (b) is the service's context.
 * CoreVpnService is one.
 */
public interface CoreManager {
    void stopService();

    Service getService();
}
