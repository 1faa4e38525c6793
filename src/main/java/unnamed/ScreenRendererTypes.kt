/*
 * Plain types of ScreenRenderer's other kinds (called members only), under the names it uses. They
 * are library bodies or other jobs' pieces that nothing in the build runs: where a member would
 * need a body that is in no file here, it throws. Kinds: 0 a button over an offset modifier (om3
 * its click, qn.K the offset, ResultUtils.a the button, w4.o its content), 4 (ay3, ux3), 5 and 9
 * text buttons (us3 the click, ButtonKit.o the button, CollectionUtils.m and ex1.i their content;
 * kind 9's click is FlowBlock kind 5), 6 (Preconditions3), 8 a home piece over VpnMode (z95.k),
 * 10 (ah4, NodeUtils.a), 12 a drawable (NewApiHelper), 13 and 14 the text context menus of a
 * selection (rm4: k, v, b, i) and of a text field (jn4, ws4, TextFieldChars) with hj4, AnnotatedText,
 * Anchor, st2, MathUtils.j (the packed range), zk4 and y43.a, and 15 a label with its value
 * (FlowBuilders.b). Kinds 1-3 (the SOCKS, Trojan, WireGuard fields), 7 (BypassScreen), 11 (a
 * report chip's label) and the default (the deep-link summary, UrlSchemeActivity) are in the build.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

class om3(@JvmField val first: MutableState<*>, @JvmField val second: MutableState<*>, @JvmField val kind: Byte) : Action0 {
    override fun invoke(): Any? = noBody("om3")
}

object qn {
    @JvmStatic
    fun K(modifier: ContentState, offset: Float): ContentState = noBody("qn.K")
}

class ay3

object ux3 {
    @JvmStatic
    fun b(model: ay3, modifier: Any?, composer: UiComposer, changed: Int): Unit = noBody("ux3.b")
}

class us3(@JvmField val callback: Action0, @JvmField val state: MutableState<*>, @JvmField val kind: Byte) : Action0 {
    override fun invoke(): Any? = noBody("us3")
}

object ButtonKit {
    /** ViewingConditions: the D65 white point as XYZ (CIE standard illuminant). */
    @JvmField
    val whitePoint: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

    /** ViewingConditions: the CAM16 matrix from XYZ to cone responses (rows r, g, b). */
    @JvmField
    val transformMatrix: Array<FloatArray> = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f),
    )

    /** ViewingConditions: the relative luminance Y of a mid-grey background (L* 50). */
    @JvmStatic
    fun backgroundLuminance(): Float = (100.0 * Math.pow((50.0 + 16.0) / 116.0, 3.0)).toFloat()

    /** LambdaDispatcher kind 19. */
    @JvmField
    val defaultColors: Any? = null

    /** A thin line between rows (TripleLambda's default kind): the plain views draw nothing for it. */
    @JvmStatic
    fun divider(modifier: ContentState, thickness: Float, color: Long, composer: UiComposer, changed: Int, defaults: Int) {
    }

    @JvmStatic
    fun o(onClick: Action0, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, content: Any?,
          composer: UiComposer, changed: Int, defaults: Int): Unit = noBody("ButtonKit.o")

    /** ComposeContentLambda's default kind: an effect under a key. */
    @JvmStatic
    fun effect(block: kotlin.jvm.functions.Function2<*, *, *>, composer: UiComposer, key: EffectKey): Unit = noBody("ButtonKit.effect")

    // ComposeContentLambda2 kinds 8 and the default.
    @JvmStatic
    fun launchEffect(block: kotlin.jvm.functions.Function2<*, *, *>, composer: UiComposer, key: Any?): Unit = noBody("ButtonKit.launchEffect")

    @JvmStatic
    fun rememberScope(composer: UiComposer): Any? = noBody("ButtonKit.rememberScope")

    @JvmStatic
    fun disposableEffect(key: Any?, effect: kotlin.jvm.functions.Function1<*, *>, composer: UiComposer): Unit = noBody("ButtonKit.disposableEffect")
}

object ex1 {
    /** GradientFactory: a tile mode number as a Shader.TileMode. */
    @JvmStatic
    fun F(tileMode: Int): android.graphics.Shader.TileMode = noBody("ex1.F")

    @JvmField
    val i: Any? = null

    fun x(jobs: Any?, completion: Any?): Any? = throw IllegalStateException("no body for ex1.x in the build")

    /** SettingsScreenContent case 3's icons (back, more): library icon vectors. */
    @JvmField
    val e: of0 = of0()

    @JvmField
    val f: of0 = of0()
}

object Preconditions3 {
    /** LambdaDispatcher kinds 8, 25: the cast check of a function of the given arity. */
    @JvmStatic
    fun requireArity(arity: Int, function: Any?) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity)
    }

    /** LambdaDispatcher kind 10 (a SelectionController's content). */
    @JvmStatic
    fun renderSelection(controller: Any, composer: UiComposer, changed: Int): Unit = noBody("Preconditions3.renderSelection")

    @JvmStatic
    fun h(callback: Action0, action: Action1, composer: UiComposer, changed: Int): Unit = noBody("Preconditions3.h")

    /** ComposeContentLambda kind 8. */
    @JvmStatic
    fun field(modifier: ContentState, style: StyleSpec, content: ActionHandler, composer: UiComposer, changed: Int): Unit =
        noBody("Preconditions3.field")
}

object z95 {
    @JvmStatic
    fun k(mode: VpnMode, callback: Action0, composer: UiComposer, changed: Int): Unit = noBody("z95.k")

    /** SettingsScreenContent: the modifier materialized for the node (TerUiUtils.materialize). */
    @JvmStatic
    fun b0(composer: zi1, modifier: ml2): ml2 = TerUiUtils.materialize(composer as UiComposer, modifier as ContentState)
}

class ah4

class NewApiHelper {
    fun e(drawable: Drawable, composer: UiComposer, changed: Int): Unit = noBody("NewApiHelper.e")
}

class hj4

class AnnotatedText(@JvmField val X: String)

class Anchor(@JvmField val a: Long) {
    /** A text range packed in a long (start in the high 32 bits, end in the low), as TextFieldState reads it. */
    companion object {
        @JvmStatic
        fun start(range: Long): Int = (range shr 32).toInt()

        @JvmStatic
        fun end(range: Long): Int = (range and 0xffffffffL).toInt()

        @JvmStatic
        fun sameRange(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun formatSelection(range: Long): String = "TextRange(" + start(range) + ", " + end(range) + ")"
    }
}

fun interface st2 {
    fun k(offset: Int): Int
}

/** Also a long in a box: SpanMeasurer's zero results (new MathUtils(0L)). */
class MathUtils(@JvmField val value: Long) {
    companion object {
        /** AlignmentOperation: the nearest int (kotlin's roundToInt: NaN throws). */
        @JvmStatic
        fun roundToInt(value: Float): Int = value.roundToInt()

        /** TaskSwitch kind 18: a handle's position (a library body). */
        @JvmStatic
        fun handlePosition(source: ProbeSource, position: Long, anchor: Any?): Long = noBody("MathUtils.handlePosition")

        /** SelectableStaticTextModifier: visits the node's ancestors (a library body). */
        @JvmStatic
        fun traverse(node: NodeLink, visitor: CoroutineTask2): Unit = noBody("MathUtils.traverse")

        /** A text range packed in one long: start in the high 32 bits, end in the low. */
        @JvmStatic
        fun j(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

        /** TextFieldState: a packed range with both ends kept within 0..length. */
        @JvmStatic
        fun clampRange(range: Long, length: Int): Long =
            j(((range shr 32).toInt()).coerceIn(0, length), ((range and 0xffffffffL).toInt()).coerceIn(0, length))

        /** SwitchContinuation kind 0: a frame synced with an animation's state (a library body). */
        @JvmStatic
        fun updateState(frame: StateHolder4, state: SyncSession?): Unit = noBody("MathUtils.updateState")

        /** SwitchContinuation kind 3: the animation duration scale of a context (a library body). */
        @JvmStatic
        fun durationScale(context: kotlin.coroutines.CoroutineContext): Float = noBody("MathUtils.durationScale")
    }
}

class zk4(@JvmField val owner: Any, @JvmField val scope: CoroutineScope, @JvmField val context: Context, @JvmField val kind: Byte)

class TextFieldChars(@JvmField val Y: CharSequence, @JvmField val Z: Long)

class ws4 {
    fun d(): TextFieldChars = noBody("ws4.d")
}

class jn4(@JvmField val a: ws4, @JvmField val f: Any?) {
    fun m(): Boolean = noBody("jn4.m")
}

object FlowBuilders {
    /**
     * FontScaleConverter's table lookup: value found in the sorted table from (by its size; the
     * sign kept) gives the entry of to at the same place; between two entries it is interpolated
     * linearly, below the first from (0, 0), past the last by the last entry's ratio.
     */
    @JvmStatic
    fun T(value: Float, to: FloatArray, from: FloatArray): Float {
        val size = Math.abs(value)
        val sign = Math.signum(value)
        val index = java.util.Arrays.binarySearch(from, size)
        if (index >= 0) return sign * to[index]
        val upper = -(index + 1)
        if (upper >= from.size) return sign * size * (to[from.size - 1] / from[from.size - 1])
        val fromLow = if (upper == 0) 0f else from[upper - 1]
        val toLow = if (upper == 0) 0f else to[upper - 1]
        val fraction = (size - fromLow) / (from[upper] - fromLow)
        return sign * (toLow + fraction * (to[upper] - toLow))
    }

    /** A flow built from a block (CoroutineTaskRunner kind 26). */
    @JvmStatic
    fun create(block: Any?): i14 = noBody("FlowBuilders.create")

    @JvmStatic
    fun b(label: String, value: String, composer: UiComposer, changed: Int): Unit = noBody("FlowBuilders.b")

    /** TextFieldState: a buffer's annotations (a library body). */
    @JvmStatic
    fun toAnnotations(buffer: SnapshotListener): Any? = noBody("FlowBuilders.toAnnotations")

    /** TextFieldState: the annotations of a composition (a library body). */
    @JvmStatic
    fun composingAnnotations(composition: Anchor?, annotations: Any?): Any? = noBody("FlowBuilders.composingAnnotations")
}
