/*
 * Creates a shared cache and a shared store once, at class initialisation. The cache is built from
 * its config first.
 */
package unnamed;

public abstract class Registry {
    public static final CacheStore primaryCache;
    public static final SharedStore sharedStore;

    static {
        CacheConfig cacheConfig = new CacheConfig((byte) 4);
        primaryCache = new CacheStore(cacheConfig);
        sharedStore = new SharedStore();
    }
}
