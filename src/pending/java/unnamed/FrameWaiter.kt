/*
 * Suspends a caller until a frame callback runs, in one of three modes fixed by the constructor
 * used and kept in stateIndex. Mode 0 either joins a UiFrameDispatcher's shared callback list or
 * posts straight to its own Choreographer. Mode 1 enqueues a FrameRequest on a FrameRequestQueue,
 * and mode 2 waits on a PauseGate before forwarding to the wrapped waiter. Each suspension
 * registers a cancellation handler built from the pending callback, request handle or gate
 * continuation. The class also acts as a coroutine context element under Converter.frameClockKey.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

/**
 * Suspends until the next frame.
 * Kind 0 waits on a [Choreographer], kind 1 queues a request on a [FrameSource],
 * kind 2 waits while its gate is closed and then delegates to another waiter.
 */
internal class FrameWaiter : CoroutineContext.Element {
    private val stateIndex: Byte
    /**
     * source and holder are typed Any, and awaitFrame casts them by stateIndex, so each
     * constructor's pairing must match the branch that reads it.
     */
    private val source: Any
    private val holder: Any

    constructor(choreographer: Choreographer, dispatcher: UiFrameDispatcher) {
        stateIndex = 0; this.source = choreographer; this.holder = dispatcher
    }
    constructor(frameSource: FrameSource) {
        stateIndex = 1; this.source = frameSource; this.holder = FrameRequestQueue(1)
    }
    constructor(other: FrameWaiter) {
        stateIndex = 2; this.source = other; this.holder = PauseGate()
    }

    override val key: CoroutineContext.Key<*> get() = Converter.frameClockKey

    suspend fun awaitFrame(onFrame: (Long) -> Any?): Any? {
        return when (stateIndex.toInt()) {
            0 -> {
                val dispatcher = holder as UiFrameDispatcher
                val choreographer = source as Choreographer
                suspendCancellableCoroutine<Any?> { continuation ->
                    val callback = FrameResumer(continuation, this, onFrame)
                    // The callback joins the dispatcher's list only when the dispatcher drives
                    // this same choreographer; otherwise it is posted on its own.
                    if (dispatcher.choreographer == choreographer) {
                        // Same choreographer: join the dispatcher's pending frame callbacks
                        synchronized(dispatcher.lock) {
                            dispatcher.frameCallbacks.add(callback)
                            // Only the first waiter before a frame posts frameDispatch; later
                            // waiters just add callbacks, so one choreographer post serves them
                            // all.
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.frameDispatch)
                            }
                        }
                        // The handler gets the dispatcher and callback with tag 1, while the
                        // direct-post path passes this waiter with tag 2.
                        continuation.invokeOnCancellation(PairCallback(dispatcher, callback, 1))
                    } else {
                        choreographer.postFrameCallback(callback)
                        continuation.invokeOnCancellation(PairCallback(this, callback, 2))
                    }
                }
            }
            1 -> suspendCancellableCoroutine<Any?> { continuation ->
                val queue = holder as FrameRequestQueue
                val request = FrameRequest()
                request.continuation = continuation
                request.onFrame = onFrame
                // The handle that enqueue returns is the only link HandleCanceller gets to this
                // request.
                val handle = queue.enqueue(request, source as FrameSource)
                continuation.invokeOnCancellation(HandleCanceller(handle, 1))
            }
            else -> {
                val gate = holder as PauseGate
                // isOpen is read under gate.lock, the same lock that guards the waiters list.
                val open = synchronized(gate.lock) { gate.isOpen }
                if (!open) {
                    // Wait until the gate is opened
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(gate.lock) { gate.waiters.add(continuation) }
                        // Tag 7 pairs the gate with this continuation for the cancellation
                        // handler.
                        continuation.invokeOnCancellation(PairCallback(gate, continuation, 7))
                    }
                }
                (source as FrameWaiter).awaitFrame(onFrame)
            }
        }
    }
}
