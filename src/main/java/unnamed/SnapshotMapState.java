package unnamed;

import java.util.ArrayList;

/** An observable map state: its record and the scopes that read it. */
public final class SnapshotMapState {
    public final SnapshotRecord firstRecord;
    final ArrayList<RestartScope> readers = new ArrayList<>();

    public SnapshotMapState(SnapshotRecord firstRecord) {
        this.firstRecord = firstRecord;
    }
}
