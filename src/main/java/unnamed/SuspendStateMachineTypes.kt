/*
 * Plain types that SuspendStateMachine and SuspendingContinuation name and no file here holds: the
 * suspending calls that each frame reruns on resumption. Their bodies are library code in no file
 * here: SuspendCalls.run throws.
 */
package unnamed

object SuspendCalls {
    @JvmStatic
    fun run(first: Any?, second: Any?, continuation: SuspendStateMachine): Any? = throw IllegalStateException("no body for SuspendCalls.run in the build")
}

interface SuspendingTask {
    fun run(arg: Any?, continuation: SuspendingContinuation): Any?
}
