/*
 * A clock as a function: the milliseconds since boot (SystemClock.elapsedRealtime), the time base
 * of the measurements the test service reports (RealPingTester's clock, kind 25) and of the view
 * model's tester that judges their age (kind 7). Other name: ValueProvider(25) (RealPingTester).
 */
package unnamed

import android.os.SystemClock

class ClockSource(val kind: Int) : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
