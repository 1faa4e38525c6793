/*
 * Implements a suspend function whose variant byte selects one of four jobs. It can run a block
 * under a mutation guard after cancelling the previous owner's job, or send a still-capture
 * request to the queue's current camera or park it. It can also drain parked requests into an
 * available camera, or run subscription updates under the service's semaphore. The constructor's
 * input and context are cast to different types in each branch, so callers must pass the types
 * that variant expects.
 */
package unnamed

import android.app.Service
import android.util.Log
import com.belvetec.ang.dto.SubscriptionUpdateMessage
import com.belvetec.ang.service.SubscriptionUpdateService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import java.util.concurrent.CancellationException

/**
 * A variant whose arguments don't match the casts in invoke fails with ClassCastException only
 * when it runs, not at construction.
 */
class SuspendTaskRunner(
    private val variant: Byte,
    private val input: Any?,
    private val context: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Set only by the capture-submit constructor and passed to submit as is, even when null.
     */
    private var request: StillCaptureRequest? = null

    /**
     * Variant 1: submit one request against the given camera.
     */
    constructor(
        control: StillCaptureQueue,
        camera: CameraSession,
        request: StillCaptureRequest?,
    ) : this(1, control, camera) {
        this.request = request
    }

    /**
     * Variant 2: drain pending requests; input stays null.
     */
    constructor(control: StillCaptureQueue) : this(2, null, control)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (variant) {
            0.toByte() -> {
                val guard = input as MutationGuard
                @Suppress("UNCHECKED_CAST")
                val block = context as suspend () -> Any?
                val owner = MutationOwner(scope.coroutineContext[Job]!!)

                // Install the new owner, cancelling whichever mutation was running before it
                while (true) {
                    val previousOwner = guard.currentOwner.get()
                    val priority = MutationPriority.Default
                    if (previousOwner != null && priority < priority) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    // If another owner slipped in between get and set, the loop retries with the
                    // fresh value, so no replaced job escapes cancellation.
                    if (guard.currentOwner.compareAndSet(previousOwner, owner)) {
                        previousOwner?.job?.cancel(MutationCancelledException("Mutation interrupted", 0))
                        break
                    }
                }

                return guard.mutex.withLock {
                    try {
                        block()
                    } finally {
                        // This clears ownership only if it is still ours, so a newer owner that
                        // replaced this one is left in place.
                        guard.currentOwner.compareAndSet(owner, null)
                    }
                }
            }
            1.toByte() -> {
                val control = input as StillCaptureQueue
                val camera = context as CameraSession
                val currentCamera = control.camera
                // When the queue already holds a different camera, the request is submitted to
                // that camera instead of being parked.
                if (currentCamera != null && currentCamera != camera) {
                    val deferred = control.submit(request, currentCamera)
                    deferred.invokeOnCompletion(SubmitCompletionHandler(control, deferred, request, currentCamera))
                    // This early return skips both the parking step and the log below.
                    return Unit
                }

                // Otherwise, with no camera or the same one, the request waits under the mutex for
                // a later drain.
                control.mutex.withLock {
                    control.pendingRequests.add(request)
                }
                if (DebugLog.isLoggable("CXCP")) {
                    Log.d(
                        "CXCP",
                        "StillCaptureRequestControl: failed to submit " + request +
                            ", will be retried with a future UseCaseCamera"
                    )
                }
            }
            2.toByte() -> {
                val control = context as StillCaptureQueue
                // With no camera, or an unavailable one, the requests stay queued.
                val camera = control.camera ?: return Unit
                if (!camera.isAvailable()) return Unit

                control.mutex.withLock {
                    // Holding the lock for the whole drain keeps concurrent adds from
                    // interleaving, and each submit gets its own completion handler.
                    while (!control.pendingRequests.isEmpty()) {
                        val pending = control.pendingRequests.poll()
                        val deferred = control.submit(pending, camera)
                        deferred.invokeOnCompletion(SubmitCompletionHandler(control, deferred, pending, camera))
                    }
                }
            }
            else -> {
                val service = input as SubscriptionUpdateService
                val message = context as SubscriptionUpdateMessage
                service.semaphore.withPermit {
                    try {
                        // An exception stops the remaining subIds of this message and is only
                        // logged, not rethrown.
                        for (subId in message.subIds) {
                            service.updateSubscription(subId, message.forcedUpdate)
                        }
                    } catch (e: Exception) {
                        AppLogger.INSTANCE.log(Log.ERROR, "example.client.app", "SubscriptionUpdateService update failed", e)
                    } finally {
                        // The last running update shuts the service down
                        if (service.activeTaskCount.decrementAndGet() == 0) {
                            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                            service.stopSelf()
                        }
                    }
                }
            }
        }
        return Unit
    }
}
