/*
 * Plain types of SettingsLambda's library kinds (called members only), under the names it uses.
 * Nothing in the build makes kind 0 (a child measured to fitted sizes: ScrollMetrics, SizeUtils,
 * Placeable, PlaceFn, Placement; MeasureScope.y0, Measurable.f, LayoutConstraints.minWidth/copy
 * beside them) or the default kind (a scroll modifier: LayoutHolder, AnimatedState, StateReader,
 * ScrollEffect, LayoutFactory; HttpUtilsKt.stateOf, DerivedState, StateListener beside them);
 * where a member would need a body that is in no file here, it throws.
 */
package unnamed

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

class ScrollMetrics {
    fun intValue(): Int = noBody("ScrollMetrics.intValue")
}

object SizeUtils {
    @JvmStatic
    fun fitWidth(constraints: Long, width: Int): Int = noBody("SizeUtils.fitWidth")

    @JvmStatic
    fun fitHeight(constraints: Long, height: Int): Int = noBody("SizeUtils.fitHeight")
}

class Placeable(@JvmField val W: Int, @JvmField val X: Int)

class PlaceFn(@JvmField val placeable: Placeable, @JvmField val kind: Byte)

object Placement {
    /** No alignment lines. */
    @JvmField
    val EMPTY: Map<Any?, Any?> = emptyMap()
}

class LayoutHolder(@JvmField val direction: MutableState<*>, @JvmField val progress: Number)

class AnimatedState

interface StateReader

class ScrollEffect(@JvmField val reader: StateReader, @JvmField val holder: LayoutHolder)

object LayoutFactory {
    @JvmStatic
    fun build(modifier: ContentState, effect: ScrollEffect, axis: Axis?, active: Boolean, vertical: Boolean, animated: AnimatedState?): ContentState =
        noBody("LayoutFactory.build")
}
