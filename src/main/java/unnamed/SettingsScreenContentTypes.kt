/*
 * The raw names of SettingsScreenContent's screen sections (the first commit's
 * SettingsScreenContent.2.java, merged into SettingsScreenContent), called members only. Where a
 * name stands for a piece the build holds under a chosen name (NAMES.md), it is a marker
 * interface that the chosen class implements (ry2 InsetsUnion, ml2 ContentState, ld0 ColumnPolicy, gi2 MeasurePolicySpec, a33 ValueMap, md0
 * ColumnArea, lk3 RowArea) or a member that hands on to the chosen one (hx3, jd0, mw.d, n6,
 * wa1, sg0, fb1.M/bb1.g0/bb1.j/g71.i/jg2.i/jg2.e0/dx1/z95.b0 in their files, yh2.Q). The library
 * pieces of cases 1-3 (a camera preview, a top bar's menu, a dropdown) and the lambdas that are
 * in no file throw: nothing in the build runs those cases.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

interface ry2

interface ml2

interface ld0

interface gi2

interface a33

interface md0

interface lk3

object hx3 {
    @JvmField
    val c: ml2 = Sizing.fillMaxSize

    @JvmStatic
    fun e(modifier: ml2, height: Float): ml2 = Sizing.height(modifier as ContentState, height)
}

object jd0 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: zi1, changed: Int): ld0 =
        Columns.columnPolicy(arrangement, alignment as HorizontalAlign, composer as UiComposer, changed)
}

object mw {
    @JvmField
    val d: Any = Arrange.TOP

    @JvmStatic
    fun e(action: hh1, composer: zi1, changed: Int): Unit = noBody("mw.e")

    /** Case 1's camera mode: the preview, results to callback, errors to content (ThreeStateLambda 14). */
    @JvmStatic
    fun b(callback: jh1, content: xh1, composer: zi1, changed: Int) =
        QrComposeUtils.cameraPreview(callback as Action1, Action2 { error, message -> content.i(error, message) }, composer as UiComposer, changed)

    /** Case 1's scan frame over the preview. */
    @JvmStatic
    fun f(changed: Int, composer: zi1) = QrComposeUtils.scanOverlay(changed, composer as UiComposer)
}

object n6 {
    @JvmField
    val j0: Any = Alignments.start

    @JvmField
    val X: Any = Alignments.topStart

    @JvmField
    val y0: Any = Alignments.setMeasurePolicy

    @JvmField
    val x0: Any = Alignments.setLocals

    @JvmField
    val z0: Any = Alignments.setCompositeHash

    @JvmField
    val w0: Any = Alignments.setModifier
}

object wa1 {
    @JvmStatic
    fun b0(setter: Any?, composer: zi1, value: Any?) = Appliers.set(setter as NodeSetter, composer as UiComposer, value)

    @JvmStatic
    fun V(composer: zi1) = Appliers.updateNode(composer as UiComposer)
}

object sg0 {
    @JvmField
    val j: Any = NodeConstructors.layoutNode
}

object ww {
    @JvmStatic
    fun c(alignment: Any?, propagateMinConstraints: Boolean): gi2 = Boxes.boxPolicy(alignment as BoxAlign, propagateMinConstraints)
}

/** An icon as the rows take it: its drawable (fb1.M). */
class wz2(@JvmField val drawable: Int)

object k23 {
    @JvmField
    val Y: Any = Any()
}

class of0

class ad0(@JvmField val p: Long)

object cd0 {
    @JvmField
    val a: CompositionLocal = CompositionLocal(null)
}

/** Kind 14: the scan preview's error callback (its body is in no file: the error is dropped, as the preview stand-in reports none). */
class ThreeStateLambda(first: jo2?, second: jo2?, third: jo2?, private val kind: Byte) : xh1 {
    override fun i(first: Any?, second: Any?): Any? = if (kind.toInt() == 14) Unit else noBody("ThreeStateLambda")
}

class StatelessLambda(kind: Byte) : jh1 {
    override fun invoke(p1: Any?): Any? = noBody("StatelessLambda")
}

class ActionsStateLambda(primary: hh1?, first: hh1?, second: hh1?, third: hh1?, fourth: hh1?, state: jo2?, kind: Byte) : jh1 {
    override fun invoke(p1: Any?): Any? = noBody("ActionsStateLambda")
}

/** SettingsScreenContent case 3's dropdown: kind 18 opens it (the expanded flag on), 19 dismisses it. */
class BooleanStateLambda(private val state: jo2, private val kind: Byte) : hh1 {
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).setValue(kind.toInt() == 18)
        return Unit
    }
}

class ActionsContentLambda(first: hh1?, second: hh1?, third: hh1?, expanded: jo2?, state: jo2?, kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = noBody("ActionsContentLambda")
}
