/*
 * A clock as a function: kind 7 reads the wall clock in milliseconds, the time base of the
 * measurements the test service reports.
 */
package unnamed

class ClockSource(val kind: Int) : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
