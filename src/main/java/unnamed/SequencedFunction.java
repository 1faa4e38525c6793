/*
 * Kind 0 creates an ObservedSnapshot for the given parent with a fresh id and the delegate. Any
 * other kind converts the number and passes it to the delegate.
 */
package unnamed;

public final class SequencedFunction implements ActionTarget {

    public final byte kind;
    public final ActionTarget delegate;

    public SequencedFunction(ActionTarget function1, byte b) {
        this.kind = b;
        this.delegate = function1;
    }

    @Override
    public final Object apply(Object it) {
        byte b = this.kind;
        ActionTarget delegate2 = this.delegate;
        switch (b) {
            case 0:
                SnapshotParent parent = (SnapshotParent) it;
                long id;
                // Ids are taken under the lock, so concurrent callers each get a distinct,
                // increasing id.
                synchronized (SnapshotIds.LOCK) {
                    id = SnapshotIds.nextId++;
                }
                return new ObservedSnapshot(id, parent, delegate2);
            default:
                // nanoseconds to milliseconds
                long longValue = ((Number) it).longValue();
                // Integer division truncates, so 2,999,999 becomes 2.
                return delegate2.apply(longValue / 1000000L);
        }
    }
}
