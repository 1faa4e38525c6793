package unnamed

import kotlin.coroutines.Continuation

// Plain type ResetFlagContinuation (first commit, in the build whole) uses and no file holds.

/** The suspend-lambda base ResetFlagContinuation extends: its arity and completion, resumed through invokeSuspend. */
abstract class SuspendStep(arity: Int, completion: Continuation<*>?) {
    abstract fun invokeSuspend(result: Any?): Any?
}
