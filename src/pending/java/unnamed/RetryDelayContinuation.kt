/*
 * Runs one of four delayed actions, chosen by mode, against a receiver cast to the type that mode
 * expects. Mode 0 waits on a timer, mode 1 restarts a session after a delay, and the other modes
 * animate an animator over InfiniteDuration(delayMillis). A receiver of the wrong type for its
 * mode fails the cast.
 */
package unnamed

import android.util.Log

suspend fun RetryDelayContinuation(mode: Byte, delayMillis: Long, receiver: Any) {
    when (mode) {
        0.toByte() -> {
            val timer = (receiver as TimerSource).timer
            timer.await(delayMillis)
        }

        1.toByte() -> {
            delayFor(delayMillis)
            val session = receiver as RetrySession
            // Holding the session lock keeps the state checks and the restart together against
            // other holders of the lock.
            synchronized(session.lock) {
                if (!session.isClosed() && !session.state.equals(SessionState.STOPPING) && !session.state.equals(SessionState.STOPPED)) {
                    Log.d("CXCP", "Restarting " + session + "...")
                    // The tracker is cleared before the stop and start, so the restarted session
                    // begins with it empty.
                    session.tracker.clear()

                    session.stop()
                    session.start()
                }
            }
        }

        2.toByte() -> {
            val animation = receiver as ValueAnimation
            animation.animateTo(InfiniteDuration(delayMillis), AnimationDefaults.defaultSpec)
        }

        else -> {
            val animation = (receiver as ConnectionMonitor).animator
            animation.animateTo(InfiniteDuration(delayMillis), AnimationDefaults.defaultSpec)
        }
    }
}
