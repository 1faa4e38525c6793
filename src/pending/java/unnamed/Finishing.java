/*
 * Holds a job's finishing state: its list, a completing flag, the first exception as root cause,
 * and any further exceptions. The three volatile fields are read and written through Unsafe.
 * addException collects exceptions until seal merges them into one list and marks the holder
 * sealed.
 */
package unnamed;

import java.util.ArrayList;

import sun.misc.Unsafe;

public final class Finishing implements StatusSource {
    public static final long ROOT_CAUSE_OFFSET;
    public static final long IS_COMPLETING_OFFSET;
    public static final long EXCEPTIONS_HOLDER_OFFSET;

    static {
        try {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            // Offsets are found by field name, so renaming any of the three volatile fields makes
            // class initialisation fail.
            IS_COMPLETING_OFFSET = unsafe.objectFieldOffset(Finishing.class.getDeclaredField("_isCompleting$volatile"));
            ROOT_CAUSE_OFFSET = unsafe.objectFieldOffset(Finishing.class.getDeclaredField("_rootCause$volatile"));
            EXCEPTIONS_HOLDER_OFFSET = unsafe.objectFieldOffset(Finishing.class.getDeclaredField("_exceptionsHolder$volatile"));
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Holds null, one Throwable, an ArrayList of them, or JobSymbols.SEALED once seal has run.
     */
    private volatile Object _exceptionsHolder$volatile;
    public final StateList list;
    private volatile int _isCompleting$volatile;
    private volatile Object _rootCause$volatile;

    public Finishing(StateList list, Throwable rootCause) {
        this.list = list;
        this._isCompleting$volatile = 0;
        this._rootCause$volatile = rootCause;
    }

    public final void addException(Throwable exception) {
        Throwable rootCause = getRootCause();
        // The first exception becomes the root cause and is not also placed in the holder.
        if (rootCause == null) {
            UnsafeHolder.UNSAFE.putObjectVolatile(this, ROOT_CAUSE_OFFSET, exception);
            return;
        }
        if (exception == rootCause) {
            return;
        }
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        long offset = EXCEPTIONS_HOLDER_OFFSET;
        Object objectVolatile = unsafe.getObjectVolatile(this, offset);
        // Example: with root A, adding B stores B alone; adding C then replaces it with the list
        // [B, C].
        if (objectVolatile == null) {
            unsafe.putObjectVolatile(this, offset, exception);
            return;
        }
        // After seal the holder is SEALED, which is neither type, so a later add reaches
        // invalidState.
        if (!(objectVolatile instanceof Throwable)) {
            // Exceptions already in a list are not checked for duplicates; only the
            // single-Throwable case is.
            if (objectVolatile instanceof ArrayList) {
                ((ArrayList) objectVolatile).add(exception);
                return;
            } else {
                Unreachable.invalidState(objectVolatile, "State is ");
                return;
            }
        }
        if (exception == objectVolatile) {
            return;
        }
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(objectVolatile);
        arrayList.add(exception);
        unsafe.putObjectVolatile(this, offset, arrayList);
    }

    public final Throwable getRootCause() {
        return (Throwable) UnsafeHolder.UNSAFE.getObjectVolatile(this, ROOT_CAUSE_OFFSET);
    }

    @Override
    public final boolean isReady() {
        // Ready means no root cause is recorded yet; isCancelling is its exact opposite.
        return getRootCause() == null;
    }

    @Override
    public final StateList getState() {
        return this.list;
    }

    public final boolean isCancelling() {
        return getRootCause() != null;
    }

    public final boolean isCompleting() {
        return UnsafeHolder.UNSAFE.getIntVolatile(this, IS_COMPLETING_OFFSET) == 1;
    }

    /**
     * Order is root cause first, then held exceptions, then the argument unless it equals the root
     * cause. Example: root A, held [B, C] and argument D give [A, B, C, D].
     */
    public final ArrayList seal(Throwable exception) {
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        long offset = EXCEPTIONS_HOLDER_OFFSET;
        Object objectVolatile = unsafe.getObjectVolatile(this, offset);
        ArrayList arrayList;
        if (objectVolatile == null) {
            arrayList = new ArrayList(4);
        } else if (objectVolatile instanceof Throwable) {
            arrayList = new ArrayList(4);
            arrayList.add(objectVolatile);
        } else {
            if (!(objectVolatile instanceof ArrayList)) {
                Unreachable.invalidState(objectVolatile, "State is ");
                return null;
            }
            arrayList = (ArrayList) objectVolatile;
        }
        Throwable rootCause = getRootCause();
        if (rootCause != null) {
            arrayList.add(0, rootCause);
        }
        if (exception != null && !exception.equals(rootCause)) {
            arrayList.add(exception);
        }
        // The holder stays sealed, so a second call reaches invalidState.
        unsafe.putObjectVolatile(this, offset, JobSymbols.SEALED);
        return arrayList;
    }

    public final String toString() {
        return "Finishing[cancelling=" + isCancelling() + ", completing=" + isCompleting() + ", rootCause=" + getRootCause() + ", exceptions=" + UnsafeHolder.UNSAFE.getObjectVolatile(this, EXCEPTIONS_HOLDER_OFFSET) + ", list=" + this.list + ']';
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
