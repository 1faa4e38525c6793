package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Tracks the upstream network and keeps at most one watcher job running for it.
 */
public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final ScopeHolder scopeProvider;
    public final LocalDefaultSupplier callbacks;
    public int retryCount = -1;
    public final ReferenceHolder retryPolicy = new ReferenceHolder(new NetworkSpec((byte) 13));

    public JobHandle job;
    public Network upstreamNetwork;
    public boolean started;
    public boolean hasUpstream;
    public final NetworkCallbackImpl networkCallback;

    public NetworkMonitor(ConnectivityManager connectivityManager, ScopeHolder provider, LocalDefaultSupplier callbacks){
        this.connectivityManager = connectivityManager;
        this.scopeProvider = provider;
        this.callbacks = callbacks;
        this.networkCallback = new NetworkCallbackImpl(this, (byte) 1);
    }

    public final void updateUpstream(Network n) {
        AppLogger.log("example.app.client", 4, "NetworkMonitor: Upstream is now " + n);

        // The previous watcher is cancelled before the new one starts, so two watchers never
        // observe at once.
        BufferedChannel bufferedChannel = this.job;
        if (bufferedChannel != null)
            bufferedChannel.cancel(null);

        DispatcherHolder dispatcherHolder = DispatcherDefaults.DEFAULT;
        // The new watcher is launched on the main dispatcher and replaces the stored job.
        this.job = ComposeUtils2.launch(
                CoroutineScopeFactory.create(MainDispatcher.INSTANCE),
                null,
                null,
                new UpstreamWatcher(this, null, (byte) 20),
                3
        );
    }

}
