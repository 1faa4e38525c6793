/*
 * Plain type that MeasureState (first commit, in the build whole) extends and that is in no file
 * here. Called members only (none: MeasureState holds its own fields).
 */
package unnamed

/** The base of MeasureState. */
abstract class MeasureBase
