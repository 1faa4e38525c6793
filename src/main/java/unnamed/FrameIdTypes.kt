/*
 * Plain types that FrameId (first commit, in the build whole) names and that are in no file here
 * (called members only). Nothing in the build uses FrameId.
 */
package unnamed

/** Joins a prefix and a long (FrameId.formatFrame: "Frame-" and the id). */
object TextJoiner {
    @JvmStatic fun withPrefix(value: Long, prefix: String): String = prefix + value
}
