/*
 * Plain types of the pieces that ComposableLambdaImpl kind 0 (the help FAQ list, on no screen of
 * the build) and DelegatingAction kind 6 / ClampedRange (a pager's page count) name and no file
 * here holds (called members only); where a member would need a body that is in no file, it
 * throws. The FAQ item's click is ActionTask kind 3 (in the build whole).
 */
package unnamed

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")


/** A pager's state: its first page and offset; the page count is the subclass's. */
abstract class RangeBase(@JvmField val initialPage: Int, @JvmField val initialOffset: Float) {
    abstract fun getCount(): Int

    /** ComposeContentLambda2 kind 5's density (a library value nothing in the build sets). */
    @JvmField
    var density: DensityScope? = null

    fun layout(): PagerLayout = throw IllegalStateException("no body for RangeBase.layout in the build")

    fun viewportSize(): Float = throw IllegalStateException("no body for RangeBase.viewportSize in the build")
}

class AnimationJob(@JvmField val save: Any?, @JvmField val restore: Any?) {
    /** LambdaDispatcher kind 17: a grid's cell sizes and positions. */
    constructor(save: Any?, restore: Any?, kind: Byte) : this(save, restore)
}

class ValueCodec(@JvmField val kind: Byte)

object Codecs {
    @JvmStatic
    fun create(save: Any?, restore: Any?): AnimationJob = AnimationJob(save, restore)
}
