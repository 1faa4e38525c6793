/*
 * Adapts an ArrayList to the BaseList API as a live view: every read and write goes straight to
 * the backing list, so changes on either side show in both. Indices pass through CollectionUtils
 * checks before they reach the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ArrayListView
extends BaseList {
    public final ArrayList backing;

    public ArrayListView(ArrayList arrayList) {
        super(0);
        this.backing = arrayList;
    }

    @Override
    public void add(int n, Object object) {
        // Insertion checks its index with positionIndex, while get, set and removeAt use
        // elementIndex.
        this.backing.add(CollectionUtils.positionIndex(n, this), object);
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public Object get(int n) {
        return this.backing.get(CollectionUtils.elementIndex(n, this));
    }

    @Override
    public Iterator iterator() {
        return this.listIterator();
    }

    @Override
    public ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public ListIterator listIterator(int n) {
        // Iterators are built over this view rather than over the backing list, and iterator() and
        // listIterator() both come here starting at 0.
        return new ListIteratorImpl(this, n);
    }

    @Override
    public Object removeAt(int n) {
        return this.backing.remove(CollectionUtils.elementIndex(n, this));
    }

    @Override
    public Object set(int n, Object object) {
        return this.backing.set(CollectionUtils.elementIndex(n, this), object);
    }

    @Override
    public int getSize() {
        // The size is read from the backing list on every call and never cached.
        return this.backing.size();
    }
}
