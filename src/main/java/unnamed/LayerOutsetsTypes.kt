package unnamed

// Plain type LayerOutsets (first commit, in the build whole) uses and no file holds.

/** Dp comparisons and text (LayerOutsets): a compares, b is Dimensions.same, c is Dimensions.format. */
object ww0 {
    @JvmStatic
    fun a(first: Float, second: Float): Int = java.lang.Float.compare(first, second)

    @JvmStatic
    fun b(first: Float, second: Float): Boolean = Dimensions.same(first, second)

    @JvmStatic
    fun c(dp: Float): String = Dimensions.format(dp)
}
