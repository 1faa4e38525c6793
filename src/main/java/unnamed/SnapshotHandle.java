package unnamed;

/** The snapshot that reads and writes go to: the app has one, global. */
public final class SnapshotHandle {
}
