/*
 * Guards an ObserverSet with a closed flag that is read and written only under a private lock.
 * ensureNoObservers returns quietly when the list is closed or empty and throws otherwise, while
 * close sets the flag once and then requires the set to be empty before clearing it.
 */
package unnamed;

import java.util.Iterator;

public final class CloseableObserverList implements AutoCloseable {
    public boolean closed;
    public final ObserverSet observers = new ObserverSet();
    public final Object lock = new Object();

    public final void ensureNoObservers(Observer observer) {
        synchronized (this.lock) {
            if (!this.closed) {
                Iterator iterator = this.observers.iterator();
                if (!iterator.hasNext()) {
                    return;
                }
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            boolean wasClosed = this.closed;
            if (wasClosed) {
                return;
            }
            this.closed = true;
        }
            
        // This runs after the lock is released. A leftover observer makes close throw the error
        // from Formatter.leakError, so clear only ever runs on a set that is already empty.
        Iterator iterator = this.observers.iterator();
        if (iterator.hasNext()) {
            throw Formatter.leakError(iterator);
        }
        
        this.observers.clear();
    }
}
