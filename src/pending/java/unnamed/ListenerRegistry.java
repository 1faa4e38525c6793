/*
 * Keeps its state in untyped fields whose runtime types depend on which method is used. subscribe
 * treats scope as an AtomicReference, listenerMap as a HashMap and listeners as a
 * CopyOnWriteArraySet. isSameKind reads scope and listenerMap as ItemLists, and dispose reads
 * listeners as a job and scope as a CoroutineScope.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ListenerRegistry {
    public Object lock;
    public Object scope;
    public Object listenerMap;
    public Object listeners;
    public int offset;
    public boolean disposed;

    /**
     * Any earlier entry for the same listener is deactivated and removed first, so each listener
     * has one live entry. The first dispatch runs after the lock is released.
     */
    public void subscribe(Executor executor, StateListener listener) {
        ListenerEntry entry;
        synchronized (this.lock) {
            entry = (ListenerEntry) ((HashMap) this.listenerMap).remove(listener);
            if (entry != null) {
                entry.active.set(false);
                ((CopyOnWriteArraySet) this.listeners).remove(entry);
            }
            ListenerEntry created = new ListenerEntry((AtomicReference) this.scope, executor, listener);
            ((HashMap) this.listenerMap).put(listener, created);
            ((CopyOnWriteArraySet) this.listeners).add(created);
            entry = created;
        }
        entry.dispatch(0);
    }

    /**
     * Both items are read at offset plus the given position; equal items or items of the same
     * class count as the same kind.
     */
    public boolean isSameKind(int i, int i2) {
        ListItem oldItem = (ListItem) ((ItemList) this.scope).get(this.offset + i);
        ListItem newItem = (ListItem) ((ItemList) this.listenerMap).get(this.offset + i2);
        return Equality.areEqual(oldItem, newItem) || oldItem.getClass() == newItem.getClass();
    }

    /**
     * Runs only once, since later calls return at the disposed flag. The coroutine is launched
     * after leaving the lock.
     */
    public void dispose() {
        synchronized (this.lock) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            Job job = (ServerJobHandle) this.listeners;
            if (job != null) {
                job.cancel(null);
            }
            this.listeners = null;
        }
        BuildersKt.launch((CoroutineScope) this.scope, null, null, new ServerMapTask(this, null, (byte) 26), 3);
    }
}
