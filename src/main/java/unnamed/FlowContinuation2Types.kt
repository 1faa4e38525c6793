/*
 * Plain type of FlowContinuation2 (first commit, in the build whole): the owner it re-enters
 * (TimeSource, await). Called members only. Its continuation base, BaseContinuation there, is the
 * build's ContinuationBase.
 */
package unnamed

interface TimeSource {
    fun await(first: Long, second: Long, continuation: ContinuationBase): Any?
}
