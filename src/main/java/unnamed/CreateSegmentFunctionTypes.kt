package unnamed

// Plain types CreateSegmentFunction (first commit, in the build whole) uses and no file holds (raw names).

/** The semaphore whose createSegment CreateSegmentFunction refers to; a is read before each segment. */
class bs3 private constructor() {
    companion object {
        @JvmField
        var a: Int = 0
    }
}

/** A semaphore segment: its id, the segment before it and a count. */
class cs3(@JvmField val id: Long, @JvmField val previous: cs3?, @JvmField val count: Int)

/** A function reference's base (raw name): its arity, owner class, name, signature and flags. */
open class ii1(@JvmField val arity: Int, @JvmField val owner: Class<*>?, @JvmField val name: String?, @JvmField val signature: String?, @JvmField val flags: Int)
