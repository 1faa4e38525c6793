/*
 * Plain type that LayoutMeasurer (first commit, in the build whole) names and that is in no file
 * here: the bounds a layout is measured within (layoutWithBounds). Called members only.
 */
package unnamed

/** The bounds of a measured layout (LayoutMeasurer.layoutWithBounds). */
class MeasureBounds
