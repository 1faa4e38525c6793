package unnamed;

/** The record of a state map: its map, a modification count and a write count. */
public final class SnapshotRecord {
    public PersistentMapBase map;
    public int modification;
    public int writeCount;

    public SnapshotRecord(PersistentMapBase map) {
        this.map = map;
    }
}
