/*
 * Plain types that FixedWidthSpec (first commit, in the build whole) names and that are in no file here
 * (called members only). Nothing in the build uses FixedWidthSpec.
 */
package unnamed

/** FixedWidthSpec's base, built with an int (no member is called). */
open class zr3(value: Int)
