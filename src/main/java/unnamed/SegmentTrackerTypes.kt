// Written plain types that SegmentTracker (first commit; a shared flow's collector slot) names and
// no file holds: the slot base, its owner, and the owner's buffer (called members only).
package unnamed

/** A collector slot: claimed by a collector, drained when it leaves. */
abstract class FlowSlot {
    abstract fun claim(owner: SlotOwner): Boolean
    abstract fun drain(owner: SlotOwner): Array<Resumable?>?
}

/** What owns the slots. */
interface SlotOwner

/** The shared buffer: the index of the next value and the smallest index a collector still needs. */
class FlowBuffer : SlotOwner {
    @JvmField
    var currentIndex: Long = 0L

    @JvmField
    var minIndex: Long = Long.MAX_VALUE

    /** The waiters to resume once a collector at index leaves: no body in the build. */
    fun releaseIndex(index: Long): Array<Resumable?>? = throw IllegalStateException("no body for FlowBuffer.releaseIndex in the build")
}
