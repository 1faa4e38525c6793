/*
 * Still-capture requests waiting for a camera session: the camera in use (null when none), the
 * requests kept for a later one, and the lock around them.
 * Plain types of SuspendTaskRunner variants 1 and 2 (the camera's still capture): only the members
 * they use.
 */
package unnamed

import java.util.LinkedList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex

class StillCaptureQueue {
    var camera: CameraSession? = null
    val mutex = Mutex()
    val pendingRequests = LinkedList<StillCaptureRequest?>()

    /** Hands the request to the camera; the answer completes when the camera took it. */
    fun submit(request: StillCaptureRequest?, camera: CameraSession): Deferred<Unit> =
        CompletableDeferred<Unit>().also { if (camera.isAvailable()) it.complete(Unit) else it.cancel() }
}

/** A camera session; it takes requests while available. */
class CameraSession(private val available: Boolean) {
    fun isAvailable(): Boolean = available
}

/** One still-capture request. */
class StillCaptureRequest

/** Runs when a submitted request completes: one that failed goes back to the queue. */
class SubmitCompletionHandler(
    private val control: StillCaptureQueue,
    private val deferred: Deferred<Unit>,
    private val request: StillCaptureRequest?,
    private val camera: CameraSession,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            control.pendingRequests.add(request)
        }
    }
}

/** Whether debug logging is on for a tag. */
object DebugLog {
    @JvmStatic
    fun isLoggable(tag: String): Boolean = android.util.Log.isLoggable(tag, android.util.Log.DEBUG)
}
