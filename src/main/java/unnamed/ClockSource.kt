/*
 * A clock as a function: the milliseconds since boot (SystemClock.elapsedRealtime), the time base
 * of the view model's tester that judges the measurements' age (kind 7). The test service's own
 * clock is ValueProvider kind 25 (RealPingTester, first commit), the same time base.
 */
package unnamed

import android.os.SystemClock

class ClockSource(val kind: Int) : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
