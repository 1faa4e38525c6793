/*
 * Plain types that AbstractTransform (first commit, in the build whole) names and that are in no file here
 * (called members only). Nothing in the build uses AbstractTransform.
 */
package unnamed

/** AbstractTransform's base (no member is called). */
abstract class TransformBase
