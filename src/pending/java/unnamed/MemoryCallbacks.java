/*
 * Connects Android memory and configuration callbacks to a CacheManager whose host is held through
 * a WeakReference. Each callback locks the manager and shuts it down once the host is gone.
 * Otherwise the trim callbacks shrink the host's memory cache according to how severe the trim
 * level is.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class MemoryCallbacks implements ComponentCallbacks2 {
    public final CacheManager cache;

    public MemoryCallbacks(CacheManager cacheManager) {
        this.cache = cacheManager;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        CacheManager cacheManager = this.cache;
        synchronized (cacheManager) {
            if ((CacheHost) ((WeakReference) cacheManager.hostRef).get() == null) {
                cacheManager.shutdown();
            }
        }
    }

    @Override
    public final void onLowMemory() {
        // Handled as TRIM_MEMORY_COMPLETE (80), the harshest trim.
        this.onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int level) {
        CacheManager cacheManager = this.cache;
        synchronized (cacheManager) {
            CacheHost host = (CacheHost) ((WeakReference) cacheManager.hostRef).get();
            if (host != null) {
                // Levels 20 to 39, such as TRIM_MEMORY_UI_HIDDEN, pass this config value to the
                // evictor instead of clearing the cache.
                CacheConfig cacheConfig = host.config;
                // Level 40 and above (TRIM_MEMORY_BACKGROUND and higher) empties the whole cache:
                // trimToSize(-1) drops every strong entry, and the weak index is cleared with its
                // operation count reset.
                if (level >= 40) {
                    MemoryCache memoryCache = host.memoryCache();
                    if (memoryCache != null) {
                        synchronized (memoryCache.lock) {
                            ((LruStore) memoryCache.strongCache.store).trimToSize(-1L);
                            CacheIndex cacheIndex = memoryCache.weakCache;
                            cacheIndex.operationCount = 0;
                            ((LinkedHashMap) cacheIndex.entries).clear();
                        }
                    }
                } else if (level >= 20) {
                    ((CacheEvictor) cacheManager.evictor).evict(cacheConfig.value);
                } else if (level >= 10) {
                    // Levels 10 to 19, such as TRIM_MEMORY_RUNNING_LOW, halve the strong cache: a
                    // size of 1000 trims to 500, and a size of 1 trims to 0. Levels below 10
                    // change nothing.
                    MemoryCache memoryCache = host.memoryCache();
                    if (memoryCache != null) {
                        long size;
                        synchronized (memoryCache.lock) {
                            size = ((LruStore) memoryCache.strongCache.store).size();
                        }
                        // Size is read and trimmed under separate holds of the lock, so entries
                        // added in between are trimmed against the older size.
                        long halfSize = size / 2L;
                        synchronized (memoryCache.lock) {
                            ((LruStore) memoryCache.strongCache.store).trimToSize(halfSize);
                        }
                    }
                }
            } else {
                cacheManager.shutdown();
            }
        }
    }
}
