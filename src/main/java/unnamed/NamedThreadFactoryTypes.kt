/*
 * Plain type of NamedThreadFactory (first commit, in the build whole): the thread counter it names
 * threads by (ThreadCounter, COUNT_UPDATER over its volatile count). Called members only.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class ThreadCounter {
    @Volatile
    @JvmField
    var count: Int = 0

    companion object {
        @JvmField
        val COUNT_UPDATER: AtomicIntegerFieldUpdater<ThreadCounter> =
            AtomicIntegerFieldUpdater.newUpdater(ThreadCounter::class.java, "count")
    }
}
