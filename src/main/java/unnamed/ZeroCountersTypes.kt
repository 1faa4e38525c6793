/*
 * Plain types that ZeroCounters names and no file here holds: a counter holding an int, and its
 * factory (create(initial) gives a counter at that value).
 */
package unnamed

class Counter(@JvmField val value: Int)

object CounterFactory {
    @JvmStatic
    fun create(initial: Int): Counter = Counter(initial)
}
