package unnamed;

import java.util.ArrayList;

/**
 * Reads and writes of state records. The app's compose runtime keeps one global snapshot, so a
 * record is read and written in place; a write reruns the scopes that read the state.
 */
public final class Snapshots {
    public static final Object LOCK = new Object();
    private static final SnapshotHandle GLOBAL = new SnapshotHandle();

    private Snapshots() {
    }

    public static SnapshotHandle current() {
        return GLOBAL;
    }

    public static Object readable(SnapshotRecord record) {
        return record;
    }

    public static Object writable(SnapshotRecord record, SnapshotMapState state) {
        return record;
    }

    public static Object writableIn(SnapshotRecord record, SnapshotMapState state, SnapshotHandle snapshot) {
        return record;
    }

    /** Reruns the scopes that read state. */
    public static void notifyWrite(SnapshotHandle snapshot, SnapshotMapState state) {
        ArrayList<RestartScope> readers = new ArrayList<>(state.readers);
        state.readers.clear();
        for (RestartScope scope : readers) {
            scope.invalidate();
        }
    }

    /** SuspendTask kind 17 (a text field's edit; plain): no body in the build. */
    public static StateSnapshot currentSnapshot() {
        throw new IllegalStateException("no body for Snapshots.currentSnapshot in the build");
    }

    public static StateSnapshot makeCurrentNonObservable(StateSnapshot snapshot) {
        throw new IllegalStateException("no body for Snapshots.makeCurrentNonObservable in the build");
    }

    public static void restoreNonObservable(StateSnapshot snapshot, StateSnapshot previous, kotlin.jvm.functions.Function1 observer) {
        throw new IllegalStateException("no body for Snapshots.restoreNonObservable in the build");
    }
}
