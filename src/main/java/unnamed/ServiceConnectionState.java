/*
 * Mutable binding state for one component: the connection, a bound flag, a queue of pending
 * commands and a retry counter, starting unbound with nothing queued.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionState {
    public final ComponentName componentName;
    public SideChannelService connection;
    public boolean bound;
    public final ArrayDeque pendingCommands;
    public int retryCount;

    public ServiceConnectionState(ComponentName componentName) {
        this.componentName = componentName;
        this.bound = false;
        this.pendingCommands = new ArrayDeque();
        this.retryCount = 0;
    }
}
