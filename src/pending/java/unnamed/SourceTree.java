/*
 * Base for a tree that records source entries and caches resolved item lists in one store, whose
 * type is fixed by the constructor byte. The store is an IntCache for 1, a bare Object for 2 and
 * an ArrayList otherwise. The entry methods treat the store as an ArrayList and resolveList treats
 * it as an IntCache, so each works only with the matching store type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SourceTree {
    public final Object store;

    public void addEntry(int offset, SourceInfo info, Object target) {
        // Records the offset together with the info and target.
        SourceEntry entry = new SourceEntry(offset, info, target);
        ((ArrayList) this.store).add(entry);
    }

    public void addNullEntry(int offset, Object target, SourceInfo info, Object source) {
        // This does nothing unless Alignment.equal matches target to Markers.EMPTY_MARKER, and
        // then it records an entry with a null target.
        if (!Alignment.equal(target, Markers.EMPTY_MARKER)) {
            return;
        }
        addEntry(offset, info, null);
    }

    public abstract void reset();

    public abstract void clear();

    public List resolveList(ItemSource source, int id, long state) {
        IntCache cache = (IntCache) this.store;
        IntCache cacheStore = cache;
        
        // The cache key is id alone. The state used on a miss is baked into the stored list, and
        // later calls with another state get that same list.
        List cached = (List) cacheStore.get(id);
        if (cached != null) {
            return cached;
        }
        
        List items = source.getItems(id);
        int size = items.size();
        
        ArrayList list = new ArrayList(size);
        int i = 0;
        while (i < size) {
            Object item = items.get(i);
            ListItem listItem = (ListItem) item;
            Object resolved = listItem.resolve(state);
            list.add(resolved);
            i++;
        }
        
        cacheStore.put(id, list);
        return list;
    }

    public abstract SourceNode createNode(int offset, int id, int size, long state);

    public abstract void attach(SourceAttachment attachment);

    public abstract void bind(ChannelKey key);

    public abstract Function1 createHandler(ChannelKey key);

    public boolean findSource(int size, SourceInfo info, Object target) {
        ArrayList children = info.children;
        // An info without children counts as found whatever the target, and is recorded with the
        // given size.
        if (children == null) {
            addEntry(size, info, null);
            return true;
        }
        
        int height = children.size();
        int i = 0;
        for (; i < height; i++) {
            Object child = children.get(i);
            if (child instanceof LeafSource) {
                if (child == target) {
                    addEntry(0, info, child);
                    return true;
                }
            } else if (child instanceof SourceInfo) {
                SourceInfo sourceInfo = (SourceInfo) child;
                if (findSource(size, sourceInfo, target)) {
                    // Entries are appended after the recursive call returns, so the innermost
                    // match comes first. For A -> B -> leaf t, the store gets (0, B, t), then (0,
                    // A, B).
                    addEntry(0, info, child);
                    return true;
                }
            } else {
                String str = "Unexpected child source info ";
                // A child that is neither LeafSource nor SourceInfo is reported through
                // Stopwatch.fail and ends the search with false.
                Stopwatch.fail(child, str);
                return false;
            }
        }
        
        return false;
    }

    public SourceTree(byte type) {
        switch (type) {
            case 1:
                IntCache cache = CacheHolder.INSTANCE;
                this.store = new IntCache();
                break;
            case 2:
                this.store = new Object();
                break;
            default:
                this.store = new ArrayList();
                break;
        }
    }
}
