/*
 * Presents a cache node as a CacheEntry2 by reading its write time, access time, index and key
 * straight from the wrapped node, while getValue returns the node object itself.
 */
package unnamed;

public final class CacheEntryView implements CacheEntry2 {
    public final CacheNode node;

    public CacheEntryView(CacheNode cacheNode) {
        this.node = cacheNode;
    }

    @Override
    public final long getWriteTime() {
        return this.node.writeTime;
    }

    @Override
    public final long getAccessTime() {
        return this.node.accessTime;
    }

    @Override
    public final Object getValue() {
        return this.node;
    }

    @Override
    public final int getIndex() {
        return this.node.index;
    }

    @Override
    public final Object getKey() {
        return this.node.key;
    }
}
