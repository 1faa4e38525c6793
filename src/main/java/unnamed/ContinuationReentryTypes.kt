package unnamed

import kotlin.coroutines.Continuation

/*
 * The owners that CoroutineContinuation2 and RetryContinuation (first commit, in the build whole;
 * library continuations that nothing in the program starts) re-enter, and that no file holds: plain
 * types, called members only. The suspend functions themselves are in no file here, so they throw.
 */

object Key {
    @JvmStatic
    fun process(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>): Any? =
        throw IllegalStateException("no body for Key.process in the build")
}

interface RetryOwner {
    fun execute(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, continuation: Continuation<*>): Any?
}
