/*
 * Wraps a DensityScope so that unit conversions are answered from it, while also acting as a
 * Resumable that removes itself from that scope's handlers when resumed. awaitModeChange records
 * the requested EventPass together with a cancellable waiter, which withTimeout can fail.
 * withTimeout launches a TimeoutWatcher in the scope's launch scope and runs the block with this
 * as receiver. It cancels the watcher once the block returns or throws. withTimeoutOrNull
 * delegates to withTimeout and turns an EventTimeoutException into null.
 */
package unnamed

class ScopedDensity(
        @JvmField val density: DensityScope,
        @JvmField val completion: PendingContinuation
) : PixelDensity, Resumable {
    @JvmField
    var pendingWaiter: PendingContinuation? = null

    @JvmField
    val delegate: DensityScope = density

    @JvmField
    var mode: EventPass = EventPass.Main

    override fun dpToSp(value: Float): Long = delegate.dpToSp(value)

    override fun toDpSize(value: Long): Long = delegate.toDpSize(value)

    override fun pxToSp(value: Float): Long = delegate.pxToSp(value)

    /**
     * Computed from the density directly: at density 2.0, 10 becomes 20 px, and toDp divides, so
     * 20 gives back 10.
     */
    override fun toPx(value: Float): Float = delegate.getDensity() * value

    override fun pxToDp(value: Int): Float = delegate.pxToDp(value)

    override fun toDp(value: Float): Float = value / delegate.getDensity()

    override fun roundUnitToPx(value: Long): Int = delegate.roundUnitToPx(value)

    override fun unitToPx(value: Long): Float = delegate.unitToPx(value)

    fun awaitModeChange(pass: EventPass, continuation: StepContinuation?): Any? {
        // The waiter wraps the intercepted caller, and getResult yields the suspension marker
        // until the waiter is resumed, for instance when withTimeout fails it.
        val waiter = PendingContinuation(1, ContUtils.intercepted(continuation))
        waiter.initCancellability()
        mode = pass
        pendingWaiter = waiter
        return waiter.getResult()
    }

    override fun getDensity(): Float = delegate.getDensity()

    // Packs half the horizontal and vertical excess of the touch target over the node's size.
    fun calcCenterOffset(): Long {
        val density = this.density
        val m = density.toPxSize(NodeUtils.requireOwner(density).viewConfiguration.getTouchTargetSize())
        val a = density.size
        // The touch target is packed as float bits but the node size as ints. Example: a target of
        // 48 by 48 and a size of 40 by 30 give (48-40)/2 = 4 and (48-30)/2 = 9, while a node
        // larger than the target clamps to 0.
        val inner = maxOf(0f, Float.fromBits((m shr 32).toInt()) - (a shr 32).toInt()) / 2f
        val b = maxOf(0f, Float.fromBits((m and 0xFFFFFFFFL).toInt()) - (a and 0xFFFFFFFFL).toInt()) / 2f
        return (inner.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    fun getOwnerConfig(): ViewConfig = NodeUtils.requireOwner(density).viewConfiguration

    override fun roundToPx(value: Float): Int = delegate.roundToPx(value)

    override fun context(): CoroutineCtx = EmptyContext.INSTANCE

    override fun resume(value: Any?) {
        val density = this.density
        // Removal from handlers happens under the scope's lock, and the completion is resumed only
        // after the lock is released.
        synchronized(density.lock) {
            density.handlers.remove(this)
        }
        completion.resume(value)
    }

    fun withTimeout(timeMillis: Long, block: Fn2, continuation: StepContinuation?): Any? {
        // A frame with the sign bit set is being resumed, so the bit is cleared and the frame
        // reused; otherwise a new frame wraps the caller.
        val frame = if (continuation is TimeoutFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            TimeoutFrame(this, continuation)
        }
        var outcome = frame.result
        val state = frame.label
        val job: Cancellable
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            job = frame.job
            try {
                // Label 1 means the block suspended and has resumed; a failure cancels the watcher
                // before being rethrown.
                ResultUtils.throwOnFailure(outcome)
            } catch (e: Throwable) {
                job.cancel(CancelCauses.DEFAULT)
                throw e
            }
        } else {
            ResultUtils.throwOnFailure(outcome)
            if (timeMillis <= 0L) {
                // a non-positive timeout fails the pending wait at once
                val waiter = pendingWaiter
                if (waiter != null) {
                    val timeout = EventTimeoutException(timeMillis)
                    waiter.resume(FailureResult(timeout))
                }
            }
            // The watcher is launched even for a non-positive timeout, after the pending waiter
            // has already been failed.
            val launched = Launcher.launch(density.getLaunchScope(), null, null, TimeoutWatcher(timeMillis, this, null), 3)
            try {
                frame.job = launched
                frame.label = 1
                outcome = block.invoke(this, frame)
            } catch (e: Throwable) {
                launched.cancel(CancelCauses.DEFAULT)
                throw e
            }
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
            job = launched
        }
        // Cancelling on normal completion stops the watcher from acting after the block has
        // already produced its result.
        job.cancel(CancelCauses.DEFAULT)
        return outcome
    }

    fun withTimeoutOrNull(timeMillis: Long, block: Fn2, continuation: ContinuationBase?): Any? {
        val frame = if (continuation is TimeoutOrNullFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            TimeoutOrNullFrame(this, continuation)
        }
        val outcome = frame.result
        val state = frame.label
        if (state == 0) {
            ResultUtils.throwOnFailure(outcome)
            val value = try {
                // Label 1 is set before the call so that a suspended withTimeout resumes this
                // frame in the branch that also maps the timeout to null.
                frame.label = 1
                withTimeout(timeMillis, block, frame)
            } catch (e: EventTimeoutException) {
                return null
            }
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (value === suspended) {
                return suspended
            }
            return value
        }
        if (state != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        return try {
            ResultUtils.throwOnFailure(outcome)
            outcome
        } catch (e: EventTimeoutException) {
            null
        }
    }

    override fun toPxSize(value: Long): Long = delegate.toPxSize(value)

    override fun getFontScale(): Float = delegate.getFontScale()

    override fun unitToDp(value: Long): Float = delegate.unitToDp(value)
}
