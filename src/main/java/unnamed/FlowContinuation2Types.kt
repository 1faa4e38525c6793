/*
 * Plain types of FlowContinuation2 (first commit, in the build whole): its continuation base
 * (BaseContinuation, built on its completion, resumeWith) and the owner it re-enters (TimeSource,
 * await). Called members only.
 */
package unnamed

abstract class BaseContinuation(completion: BaseContinuation?) {
    abstract fun resumeWith(result: Any?): Any?
}

interface TimeSource {
    fun await(first: Long, second: Long, continuation: BaseContinuation): Any?
}
