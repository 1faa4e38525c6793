/*
 * Starts data on the receiver, passing 0 for mode 0 and 1 for any other mode, and returns the
 * start call's result.
 */
package unnamed

suspend fun ServiceRunContinuation(mode: Byte, receiver: ComposeNodeLifecycleCallback, data: ServiceTarget): Any? {
    return when (mode) {
        0.toByte() -> {
            ComposeNodeLifecycleCallback.FLAGS
            receiver.start(data, 0)
        }
        else -> {
            ComposeNodeLifecycleCallback.FLAGS
            receiver.start(data, 1)
        }
    }
}
