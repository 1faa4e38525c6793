package unnamed

// Plain types IntrinsicsDelegate (first commit, in the build whole) uses and no file holds.

/** A layout child asked for its intrinsic sizes (IntrinsicsDelegate forwards to one). */
interface IntrinsicMeasurable {
    fun minIntrinsicHeight(density: DensityScope?): Int
    fun maxIntrinsicHeight(density: DensityScope?): Int
    fun minIntrinsicWidth(density: DensityScope?, size: IntrinsicSize?): Int
    fun maxIntrinsicWidth(density: DensityScope?, size: IntrinsicSize?): Int
}

/** The extra argument of the width queries (OutlineFactory, waiting, names it layoutDirection). */
class IntrinsicSize
