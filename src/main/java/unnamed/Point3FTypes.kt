/*
 * Plain type that Point3F (first commit, in the build whole) extends and that is in no file here:
 * a point with public x and y (the waiting barcode readers read the fields, so zxing's
 * ResultPoint, whose fields are private, does not fit). Called members only.
 */
package unnamed

/** A point in the plane (Point3F's base). */
open class Point2F(@JvmField val x: Float, @JvmField val y: Float)
