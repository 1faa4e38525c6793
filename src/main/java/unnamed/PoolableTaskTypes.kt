/*
 * Plain types that PoolableTask names and no file here holds: its base (the delay and the active
 * flag that enqueue reads), the pool queue of waiting tasks (its slots; recycle takes a task out)
 * and the scheduler that enqueue hands a task to. The queue's and the scheduler's bodies are
 * library code in no file here: they throw.
 */
package unnamed

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

open class PoolableBase {
    @JvmField
    var active: Boolean = false

    @JvmField
    var delay: Long = 0L
}

class CacheIndex {
    @JvmField
    var entries: Array<PoolableTask?> = arrayOfNulls(0)

    fun recycle(task: PoolableTask): Unit = noBody("CacheIndex.recycle")
}

object TimeoutScheduler {
    @JvmStatic
    fun schedule(task: PoolableTask): Unit = noBody("TimeoutScheduler.schedule")
}
