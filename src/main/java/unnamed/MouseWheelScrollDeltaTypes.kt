/*
 * Plain type that MouseWheelScrollDelta names and no file here holds: the helpers of a packed
 * offset (two floats in a long). The sum and the text form are library bodies in no file here:
 * they throw; two packed offsets are equal when their longs are.
 */
package unnamed

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

object DurationPair3 {
    @JvmStatic
    fun plus(a: Long, b: Long): Long = noBody("DurationPair3.plus")

    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun format(value: Long): String = noBody("DurationPair3.format")
}
