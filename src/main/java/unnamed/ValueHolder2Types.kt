/*
 * Plain type that ValueHolder2 (and the waiting RetryCollectContinuation) name and no file here
 * holds: the target a holder keeps (no member is called).
 */
package unnamed

class ValueTarget
