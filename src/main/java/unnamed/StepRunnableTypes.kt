package unnamed

// Plain types StepRunnable (first commit, in the build whole) uses and no file holds.

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

/** What a StepRunnable hands its step, time and payload to: timed (kind 0) or async (other kinds). */
class StepHost {
    fun handleTimed(step: Step?, time: Long, payload: TimedPayload?): Unit = noBody("StepHost.handleTimed")
    fun handleAsync(step: Step?, time: Long, payload: AsyncPayload?): Unit = noBody("StepHost.handleAsync")
}

/** A StepRunnable's payload; kind 0 holds a TimedPayload, the other kinds an AsyncPayload. */
open class StepPayload

class TimedPayload : StepPayload()

class AsyncPayload : StepPayload()
