/*
 * Runs a suspend handler, discarding its result for modes 0 and 1.
 */
package unnamed

class DelayedDispatchCoroutine {
    suspend fun dispatch(handler: suspend () -> Any?, mode: Byte): Any? {
        if (mode.toInt() == 0 || mode.toInt() == 1) {
            handler()
            return Unit
        }
        return handler()
    }
}
