package unnamed

// Plain type ScaledOffsetTransform (first commit, in the build whole) draws on and no file holds (raw name).

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

/** The draw scope ScaledOffsetTransform draws behind: D converts a width, e is the packed size, b0 draws a line. */
abstract class jz0 {
    abstract fun D(value: Float): Float

    abstract fun e(): Long

    companion object {
        @JvmStatic
        fun b0(scope: jz0, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int): Unit = noBody("jz0.b0")
    }
}
