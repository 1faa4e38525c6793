/*
 * Stand-in for androidx.work.multiprocess.RemoteDispatcher: one request that RemoteWorkManagerClient
 * runs against the work it holds. The real one runs over a binder in the work process.
 */
package androidx.work.multiprocess;

public interface RemoteDispatcher {
    void execute(RemoteWorkManagerClient client) throws Exception;
}
