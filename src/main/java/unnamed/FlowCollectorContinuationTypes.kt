package unnamed

// Plain type FlowCollectorContinuation (first commit, in the build whole) uses and no file holds.

/** The continuation base FlowCollectorContinuation extends: built on its completion, resumed through invokeSuspend. */
abstract class Continuation2(completion: Continuation2?) {
    abstract fun invokeSuspend(result: Any?): Any?
}
