/*
 * Stand-in for androidx.work.multiprocess.RemoteWorkManagerClient, the WorkManager the app reaches
 * through WorkManagerCompat. No scheduler runs here: it records each unique work by name as
 * WorkManager would, so that its callers can add, replace and cancel it. Member names are the ones
 * the callers use: d(dispatcher) runs a request and returns its future, k maps a finished request
 * to no value, and the field d is the executor that the mapping runs on. enqueue is
 * enqueueUniquePeriodicWork; getUniqueWork reads the request recorded under a name.
 */
package androidx.work.multiprocess;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

public class RemoteWorkManagerClient {
    public static final Function<Object, Void> k = result -> null;

    public final Executor d = Runnable::run;

    private final Map<String, PeriodicWorkRequest> uniqueWork = new LinkedHashMap<>();

    public CompletableFuture<Object> d(RemoteDispatcher dispatcher) {
        CompletableFuture<Object> future = new CompletableFuture<>();
        try {
            dispatcher.execute(this);
            future.complete(null);
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
        return future;
    }

    /** KEEP leaves work already recorded under name; REPLACE and UPDATE put request in its place. */
    public synchronized void enqueue(String name, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request) {
        if (policy == ExistingPeriodicWorkPolicy.KEEP && uniqueWork.containsKey(name)) {
            return;
        }
        uniqueWork.put(name, request);
    }

    public synchronized PeriodicWorkRequest getUniqueWork(String name) {
        return uniqueWork.get(name);
    }

    public synchronized void cancelUniqueWork(String name) {
        uniqueWork.remove(name);
    }
}
