/*
 * The generation of connection attempts and the target the current one settled on. Callers read
 * and write both under this object's monitor: a new attempt raises the generation and clears the
 * target, so checks made for an older attempt no longer match.
 */
package unnamed

class ConnectionLock {
    var generation = 0L
    var pendingTarget: ProbeTarget? = null

    /** Whether `target` is still the pending target and was settled for `choice`. */
    fun matches(choice: String, target: ProbeTarget): Boolean =
        synchronized(this) { pendingTarget == target && target.choice == choice }

    /** Ends the current attempt: a new generation with no target. */
    fun reset() {
        synchronized(this) {
            generation++
            pendingTarget = null
        }
    }
}
