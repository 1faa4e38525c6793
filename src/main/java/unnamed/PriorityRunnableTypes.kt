/*
 * Plain type that PriorityRunnable names and no file here holds: the target of its kind 1, which
 * takes the priority in place of the running thread.
 */
package unnamed

interface PriorityCallback {
    fun setPriority(priority: Int)
}
