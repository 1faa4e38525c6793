/*
 * Follows the current upstream network. Each call to updateUpstream logs the new network, cancels
 * the watcher job started for the previous network, stores the new one and launches a fresh
 * UpstreamWatcher coroutine on the main dispatcher within the supplied scope.
 */
package unnamed;

import android.util.Log;
import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final CoroutineScope scopeProvider;
    public final Action0 callbacks;
    /**
     * Starts at -1.
     */
    public int retryCount = -1;
    /**
     * The policy object is built on first access, not at construction.
     */
    public final Lazy retryPolicy = LazyKt.lazy(new NetworkSpec((byte) 13));

    public Job job;
    public Network upstreamNetwork;
    public boolean started;
    public boolean hasUpstream;
    public final NetworkCallbackImpl networkCallback;

    public NetworkMonitor(ConnectivityManager connectivityManager, CoroutineScope provider, Action0 callbacks){
        this.connectivityManager = connectivityManager;
        this.scopeProvider = provider;
        this.callbacks = callbacks;
        this.networkCallback = new NetworkCallbackImpl(this, (byte) 1);
    }

    public final void updateUpstream(Network n) {
        AppLogger.print("example.app.client", Log.INFO, "NetworkMonitor: Upstream is now " + n);

        Job previousJob = this.job;
        // The previous job is cancelled before it is replaced, so watchers started by this method
        // do not pile up.
        if (previousJob != null)
            previousJob.cancel(null);

        this.upstreamNetwork = n;

        // The job is kept so that the next upstream change can cancel it.
        this.job = BuildersKt.launch(
                this.scopeProvider,
                Dispatchers.getMain(),
                CoroutineStart.DEFAULT,
                new UpstreamWatcher(this, null, (byte) 20)
        );
    }

}
