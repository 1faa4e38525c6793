/*
 * Disposable that stores the given CacheSlot array as its only state.
 */
package unnamed;

public final class CompositeItems implements Disposable {
    public final CacheSlot[] items;

    public CompositeItems(CacheSlot[] items) {
        this.items = items;
    }
}
