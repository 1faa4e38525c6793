/*
 * Plain type that AsyncImageModelEqualityDelegate (first commit, in the build whole) names and that
 * is in no file here: bs1, an image model, with the six fields the delegate compares and hashes.
 */
package unnamed

class bs1(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val d: Any?,
    @JvmField val p: Any?,
    @JvmField val q: Any?,
    @JvmField val r: Any?,
)
