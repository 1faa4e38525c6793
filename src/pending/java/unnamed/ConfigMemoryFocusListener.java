/*
 * Relays platform callbacks to MainViewModel. Configuration changes pass straight through, any
 * memory warning empties both caches, and window focus changes update its state.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class ConfigMemoryFocusListener implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final MainViewModel owner;

    public ConfigMemoryFocusListener(final MainViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        owner.onConfigChanged(newConfig);
    }

    @Override
    public final void onLowMemory() {
        // The vector cache is cleared without a lock; the other cache is cleared only while
        // holding its SyncLock.
        owner.vectorCache.entries.clear();
        SyncLock lock = owner.lockedCache;
        synchronized (lock) {
            lock.cache.clear();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        // Every trim level, however mild, clears the same caches as onLowMemory.
        owner.vectorCache.entries.clear();
        SyncLock lock = owner.lockedCache;
        synchronized (lock) {
            lock.cache.clear();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        owner.windowState.focused.setValue(hasFocus);
    }
}
