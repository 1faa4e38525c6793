/*
 * Plain types that BezierEasing names and no file here holds: the value and slope that evaluate
 * returns, and f81.c, the weighted step of the curve that its table loops call
 * ((a * b + c) * weight, the same sum that BezierEasing writes out for its table entries).
 */
package unnamed

class EasingPoint(value: Float, slope: Float)

object f81 {
    @JvmStatic
    fun c(a: Float, b: Float, c: Float, weight: Float): Float = (a * b + c) * weight
}
