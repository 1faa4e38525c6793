/*
 * Presents either a go2 (elements in a, size b) or a yo2 (elements in W, size Y) through
 * java.util.List, chosen by kind at construction. Every method switches on kind and either
 * forwards to the backing object's own method or works directly on its array and size fields.
 * Iterators and sublists are do2 and fo2 views over this wrapper carrying the same kind byte, and
 * indexed access first passes the index and the wrapper to st2 or zo2.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class WrappedList implements List, uz1 {
    // 0 wraps a go2, any other value a yo2
    public final byte kind;
    /**
     * The backing go2 or yo2; every change made through the wrapper lands in this object.
     */
    public final Object target;

    public WrappedList(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void add(int i, Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        switch (b) {
            case 0: {
                go2 list = (go2) obj2;
                // Valid insertion positions run from 0 to size inclusive, and size itself appends.
                if (i >= 0) {
                    int newSize = list.b;
                    if (i <= newSize) {
                        newSize++;
                        Object[] content = list.a;
                        // Capacity is grown through list.n only when the array cannot hold one
                        // more element.
                        if (content.length < newSize) {
                            list.n(newSize, content);
                        }
                        Object[] content2 = list.a;
                        int size = list.b;
                        // Unless appending, nn.q0 is called to open slot i before the new element
                        // is written there and the size is raised.
                        if (i != size) {
                            nn.q0(content2, content2, i + 1, i, size);
                        }
                        content2[i] = obj;
                        list.b++;
                        return;
                    }
                }
                // Indexes outside 0..size are handed to list.q.
                list.q(i);
                throw null;
            }
            default:
                ((yo2) obj2).a(i, obj);
                return;
        }
    }

    @Override
    public final boolean add(Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                ((go2) obj2).a(obj);
                break;
            default:
                ((yo2) obj2).b(obj);
                break;
        }
        // Returns true whatever the backing add does, since both branches add unconditionally.
        return true;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0: {
                collection.getClass();
                go2 list = (go2) obj;
                // Same 0..size range as single insertion; an empty collection returns false and
                // leaves the list untouched.
                if (i < 0 || i > list.b) {
                    list.q(i);
                    throw null;
                }
                if (collection.isEmpty()) {
                    return false;
                }
                int size = collection.size() + list.b;
                Object[] objArr = list.a;
                if (objArr.length < size) {
                    list.n(size, objArr);
                }
                Object[] objArr2 = list.a;
                if (i != list.b) {
                    // The tail from i is shifted up by the collection's size in one step, and the
                    // elements are then copied in iteration order: with size 3, adding two at 1
                    // moves old slots 1..2 to 3..4, fills 1 and 2, and the size becomes 5.
                    nn.q0(objArr2, objArr2, collection.size() + i, i, list.b);
                }
                int i2 = 0;
                for (Object element : collection) {
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        hd5.S();
                        throw null;
                    }
                    objArr2[i2 + i] = element;
                    i2 = i3;
                }
                // collection.size() is read several times here, so it has to stay fixed while this
                // runs.
                list.b = collection.size() + list.b;
                return true;
            }
            default:
                return ((yo2) obj).e(i, collection);
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0: {
                collection.getClass();
                go2 list = (go2) obj;
                // Adds one element at a time and reports a change by comparing the size before and
                // after.
                int size = list.b;
                for (Object element : (Iterable) collection) {
                    list.a(element);
                }
                return size != list.b;
            }
            default: {
                yo2 vector = (yo2) obj;
                // Appends by inserting the whole collection at position Y.
                return vector.e(vector.Y, collection);
            }
        }
    }

    @Override
    public final void clear() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((go2) obj).d();
                break;
            default:
                ((yo2) obj).g();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                return ((go2) obj2).e(obj);
            default:
                return ((yo2) obj2).h(obj);
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        byte b = this.kind;
        Object obj = this.target;
        // Stays true for an empty collection; each loop stops at the first element not found.
        boolean result = true;
        switch (b) {
            case 0: {
                collection.getClass();
                go2 list = (go2) obj;
                for (Object element : collection) {
                    if (!list.e(element)) {
                        result = false;
                        break;
                    }
                }
                break;
            }
            default: {
                yo2 vector = (yo2) obj;
                for (Object element : collection) {
                    if (!vector.h(element)) {
                        result = false;
                        break;
                    }
                }
                break;
            }
        }
        return result;
    }

    @Override
    public final Object get(int i) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                // st2.a receives the index and this wrapper before the backing read.
                st2.a(i, this);
                return ((go2) obj).g(i);
            default:
                // The yo2 branch reads W directly after zo2.a, so positions 0..Y-1 of W hold the
                // elements.
                zo2.a(i, this);
                return ((yo2) obj).W[i];
        }
    }

    @Override
    public final int indexOf(Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                return ((go2) obj2).h(obj);
            default:
                return ((yo2) obj2).i(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                return ((go2) obj).i();
            default:
                return ((yo2) obj).Y == 0;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Iterators start at position 0 and carry this wrapper's kind, so do2 works on the
                // same backing type.
                return new do2(this, 0, (byte) 0);
            default:
                return new do2(this, 0, (byte) 1);
        }
    }

    @Override
    public final int lastIndexOf(Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        int i = -1;
        switch (b) {
            case 0: {
                go2 list = (go2) obj2;
                Object[] objArr = list.a;
                // Scans backward from the last element so the first hit is the highest index; null
                // is matched by identity, other values by the argument's equals, and -1 means no
                // match. For [x, y, x], x gives 2.
                int i2 = list.b - 1;
                if (obj == null) {
                    while (-1 < i2) {
                        if (objArr[i2] == null) {
                            i = i2;
                            break;
                        }
                        i2--;
                    }
                } else {
                    while (-1 < i2) {
                        if (obj.equals(objArr[i2])) {
                            i = i2;
                            break;
                        }
                        i2--;
                    }
                }
                break;
            }
            default: {
                yo2 vector = (yo2) obj2;
                int i4 = vector.Y - 1;
                Object[] objArr2 = vector.W;
                while (true) {
                    if (i4 < 0) {
                        break;
                    } else if (kx1.o(obj, objArr2[i4])) {
                        i = i4;
                        break;
                    } else {
                        i4--;
                    }
                }
                break;
            }
        }
        return i;
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return new do2(this, 0, (byte) 0);
            default:
                return new do2(this, 0, (byte) 1);
        }
    }

    @Override
    public final Object remove(int i) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                st2.a(i, this);
                return ((go2) obj).l(i);
            default:
                zo2.a(i, this);
                return ((yo2) obj).k(i);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                return ((go2) obj2).k(obj);
            default:
                return ((yo2) obj2).j(obj);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0: {
                collection.getClass();
                go2 list = (go2) obj;
                int i = list.b;
                for (Object element : (Iterable) collection) {
                    // Each element goes through list.k once; the result compares sizes, so it is
                    // true only if something was removed.
                    list.k(element);
                }
                return i != list.b;
            }
            default: {
                yo2 vector = (yo2) obj;
                // An empty collection returns false before any work; otherwise each element is
                // removed through j and a change is detected from the size.
                if (collection.isEmpty()) {
                    return false;
                }
                int i2 = vector.Y;
                for (Object element : collection) {
                    vector.j(element);
                }
                return i2 != vector.Y;
            }
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0: {
                collection.getClass();
                go2 list = (go2) obj;
                int i = list.b;
                Object[] content = list.a;
                // Walks from the end, so removing position i2 never moves the positions still to
                // be visited.
                for (int i2 = i - 1; -1 < i2; i2--) {
                    if (!collection.contains(content[i2])) {
                        list.l(i2);
                    }
                }
                return i != list.b;
            }
            default: {
                yo2 vector = (yo2) obj;
                int i3 = vector.Y;
                for (int i4 = i3 - 1; -1 < i4; i4--) {
                    if (!collection.contains(vector.W[i4])) {
                        vector.k(i4);
                    }
                }
                return i3 != vector.Y;
            }
        }
    }

    @Override
    public final Object set(int i, Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                st2.a(i, this);
                return ((go2) obj2).o(i, obj);
            default: {
                zo2.a(i, this);
                // Writes into W without going through yo2 and returns the value it replaced.
                Object[] content = ((yo2) obj2).W;
                Object previous = content[i];
                content[i] = obj;
                return previous;
            }
        }
    }

    @Override
    public final int size() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                return ((go2) obj).b;
            default:
                return ((yo2) obj).Y;
        }
    }

    @Override
    public final List subList(int i, int i2) {
        switch (this.kind) {
            case 0:
                // The range goes to st2.b first, and the fo2 view keeps this wrapper and the kind,
                // so it reads and writes through the same backing list.
                st2.b(i, i2, this);
                return new fo2(this, i, i2, (byte) 0);
            default:
                zo2.b(i, i2, this);
                return new fo2(this, i, i2, (byte) 1);
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        switch (this.kind) {
            case 0:
                objArr.getClass();
                // Both kinds share nw.J, which is given this wrapper rather than the backing
                // object.
                return nw.J(this, objArr);
            default:
                return nw.J(this, objArr);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                return nw.I(this);
            default:
                return nw.I(this);
        }
    }

    @Override
    public final ListIterator listIterator(int i) {
        switch (this.kind) {
            case 0:
                // Starts the do2 iterator at position i.
                return new do2(this, i, (byte) 0);
            default:
                return new do2(this, i, (byte) 1);
        }
    }
}
