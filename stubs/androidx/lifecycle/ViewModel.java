/*
 * Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel is an AAR that no registry here
 * serves): state that outlives one activity instance and is cleared when its store is cleared.
 */
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ViewModel {
    private final Map<String, AutoCloseable> closeables = new LinkedHashMap<>();
    private volatile boolean cleared;

    /** Called once when the model is cleared. */
    protected void onCleared() {
    }

    /** Closes what the model holds (its coroutine scope among them), then calls onCleared. */
    public final void clear() {
        cleared = true;
        synchronized (closeables) {
            for (AutoCloseable closeable : closeables.values()) {
                try {
                    closeable.close();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        onCleared();
    }

    /** Keeps closeable under key until the model is cleared; a cleared model closes it at once. */
    public final void addCloseable(String key, AutoCloseable closeable) {
        if (cleared) {
            try {
                closeable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        synchronized (closeables) {
            closeables.put(key, closeable);
        }
    }

    public final AutoCloseable getCloseable(String key) {
        synchronized (closeables) {
            return closeables.get(key);
        }
    }
}
