/*
 * Plain types that SequencedFunction names and no file here holds: the parent of a snapshot, the
 * snapshot it makes (an id, the parent and the read observer; no member is called) and the shared
 * id counter with its lock.
 */
package unnamed

class SnapshotParent

class ObservedSnapshot(id: Long, parent: SnapshotParent, readObserver: ActionTarget)

object SnapshotIds {
    @JvmField
    val LOCK: Any = Any()

    @JvmField
    var nextId: Long = 1L
}
