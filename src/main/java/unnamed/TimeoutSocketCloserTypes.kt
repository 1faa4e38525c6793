/*
 * Plain type that TimeoutSocketCloser names and no file here holds: the logger it warns through,
 * and the test for the known AssertionError that some Android versions throw from a socket's
 * close (one with a cause whose message tells that getsockname failed).
 */
package unnamed

import java.util.logging.Logger

object SocketSupport {
    @JvmField
    val logger: Logger = Logger.getLogger(SocketSupport::class.java.name)

    @JvmStatic
    fun isKnownCloseError(e: AssertionError): Boolean = e.cause != null && (e.message?.contains("getsockname failed") ?: false)
}
