/*
 * Plain type that ZeroFloatProvider names and no file here holds: a supplier of one float value.
 */
package unnamed

interface FloatSupplier {
    fun getValue(): Float
}
