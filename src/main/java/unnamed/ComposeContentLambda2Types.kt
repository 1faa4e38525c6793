/*
 * Plain types of ComposeContentLambda2's library kinds (called members only), under the names it
 * uses; they are toolkit bodies that nothing in the build runs, and where a member would need a
 * body that is in no file here, it throws. Kinds: 0 a scrolling box column (BoxScope, LayoutScope,
 * Renderer.alignIn/combine/footer, ComposeUtils2.clip/SHAPE, ResultUtils.scrollIndicator), 1 an
 * undelivered element (NodeUpdater.deliver, ExecutionContext), 2 a context menu (MenuBuilder;
 * ContextMenuColors is the first commit's), 3 a labelled row (RowScope), 4 a drawer (Converter,
 * DrawerSections, DrawerSection, DrawerItems, SectionContentLambda,
 * CapturingLambda, Renderer.divider), 5 a pager's settle target (Orientation, Axis, PagerLayout,
 * SnapConfigs; RangeBase.layout/density/viewportSize, PagerSnap.isBeyondEdge/
 * getSizeInMainAxis, which it named AppUiUtils': the first commit's AppUiUtils has no such members), 6 and 7 animated offsets (IntPoint, IntSize, AnimationHandle, PointLambda,
 * SizeLambda, AnimatedOffsetLambda, ResultUtils.rememberAnimatedValue/rememberStartOffset,
 * CollectionUtils.withLayout), 8 an animated modifier (SnapshotThreadLocal,
 * LaunchedLambda, AnimationModifierLambda, ButtonKit.launchEffect), 14 a font span (FontSpanContext,
 * FontSpec, ...), 15 two text buttons (CoroutineScopes.textButton, StateToggleLambda) and the
 * default, a tap gesture modifier (TapHandlers, PointerKey, KeyObserverLambda,
 * GesturePointerHandler, PointerModifiers, ButtonKit.rememberScope/disposableEffect). Kind 11's
 * setter (StateSetterLambda) has its plain body. Kinds 9-13, 16 and 17 are the app's own.
 * SpringDefaults, DensityScope, DefaultSizing, ThemeSurfaceKt and BorderStroke are the first commit's
 * (in the build whole); the names they use that no file holds are plain at the end of this file.
 */
package unnamed

import android.graphics.Typeface
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

class BoxScope

/** ComposeContentLambda2 kind 5: a pager's fling past its edge and its scrolled size (library bodies). */
object PagerSnap {
    @JvmStatic
    fun isBeyondEdge(range: ClampedRange, velocity: Float): Boolean = noBody("PagerSnap.isBeyondEdge")

    @JvmStatic
    fun getSizeInMainAxis(range: ClampedRange): Float = noBody("PagerSnap.getSizeInMainAxis")
}

object LayoutScope {
    /** AlignmentOperation: places the measured spec at (x, y) in the scope (a layout body; the plain views place nothing). */
    @JvmStatic
    fun place(scope: LayoutScope, spec: LayoutSpec, x: Int, y: Int): Unit = noBody("LayoutScope.place")
}

class RowScope

class ExecutionContext

object NodeUpdater {
    @JvmStatic
    fun deliver(onUndelivered: kotlin.jvm.functions.Function1<*, *>, element: Any?, context: ExecutionContext?): Unit = noBody("NodeUpdater.deliver")
}

class MenuBuilder {
    @JvmField
    val items: MutableList<Any?> = ArrayList()

    fun render(colors: ContextMenuColors?, composer: UiComposer, changed: Int): Unit = noBody("MenuBuilder.render")
}

object Converter {
    @JvmField
    val SURFACE_CONTENT: ActionHandler? = null
}

enum class DrawerSection

object DrawerSections {
    @JvmField
    val ENTRIES: ArrayList<DrawerSection> = ArrayList()

    @JvmField
    val MAIN: List<DrawerSection> = ArrayList()
}

object DrawerItems {
    @JvmStatic
    fun item(label: ActionHandler?, onClick: Callback2?, modifier: ContentState?, icon: ActionHandler?, badge: Any?, colors: Any?,
             composer: UiComposer, changed: Int): Unit = noBody("DrawerItems.item")
}

/** A composable lambda's block (BuildersKt.rememberLambda takes any function); its body is in no file. */
class SectionContentLambda(@JvmField val section: DrawerSection, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = noBody("SectionContentLambda kind $kind")
}

class CapturingLambda(@JvmField val callback: kotlin.jvm.functions.Function1<*, *>, @JvmField val section: DrawerSection, @JvmField val kind: Byte) : Callback2 {
    override fun invoke(): Any? = noBody("CapturingLambda")
}

enum class Orientation { Ltr, Rtl }

enum class Axis { Vertical, Horizontal }

class PagerLayout(@JvmField val orientation: Axis, @JvmField val itemSize: Int)

class SnapConfig

object SnapConfigs {
    @JvmField
    val DEFAULT: SnapConfig = SnapConfig()
}

class IntPoint

class IntSize

class AnimationHandle

class PointLambda(@JvmField val point: IntPoint, @JvmField val kind: Byte) : Callback2 {
    override fun invoke(): Any? = noBody("PointLambda")
}

class SizeLambda(@JvmField val size: IntSize, @JvmField val kind: Byte) : Callback2 {
    override fun invoke(): Any? = noBody("SizeLambda")
}

class AnimatedOffsetLambda(@JvmField val target: Any?, @JvmField val value: MutableState<*>?, @JvmField val handle: AnimationHandle?,
                           @JvmField val start: Long, @JvmField val kind: Byte) : Action1 {
    override fun invoke(scope: Any?): Any? = noBody("AnimatedOffsetLambda")
}

object SnapshotThreadLocal {
    @JvmStatic
    fun derive(calculation: Callback2): MutableState<*> = noBody("SnapshotThreadLocal.derive")

    /** DerivedStateImpl: the derived-state observers and the calculation depth per thread. */
    @JvmStatic
    fun observers(): ObserverVector = noBody("SnapshotThreadLocal.observers")

    @JvmField
    val counterLocal = LocationState()
}

class LaunchedLambda(@JvmField val state: MutableState<*>?, @JvmField val animatable: Animatable?, @JvmField val completion: Any?,
                     @JvmField val kind: Byte) : Action2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = noBody("LaunchedLambda")
}

class AnimationModifierLambda(@JvmField val session: SyncSession?, @JvmField val kind: Byte) : Callback2 {
    override fun invoke(): Any? = noBody("AnimationModifierLambda")
}

class StateSetterLambda(@JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : Action1 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

class FontFamilySpec

class WeightSpec {
    companion object {
        @JvmField
        val NORMAL: WeightSpec = WeightSpec()
    }
}

class StyleSpec(@JvmField val value: Int)

class SynthesisSpec(@JvmField val value: Int)

class FontSpec(@JvmField val family: FontFamilySpec?, @JvmField val weight: WeightSpec?, @JvmField val style: StyleSpec?,
               @JvmField val synthesis: SynthesisSpec?)

class FontSpanContext(@JvmField val cache: Any?)

class ResolvedTypeface(@JvmField val value: Any?)

class TypefaceLink(@JvmField val resolved: ResolvedTypeface?, @JvmField val previous: TypefaceLink?) {
    @JvmField
    val value: Any? = resolved?.value
}

class TypefaceCache(@JvmField val resolver: Any?) {
    @JvmField
    var history: TypefaceLink? = null
}

interface FontResolver {
    fun resolve(family: FontFamilySpec?, weight: WeightSpec, style: Int, synthesis: Int): ResolvedTypeface
}

class TypefaceStyleSpan(@JvmField val typeface: Typeface, @JvmField val kind: Byte)

object CoroutineScopes {
    /** kotlinx delay called with its continuation (CoroutineTaskRunner kinds 1, 16, 24). */
    @JvmStatic
    fun delay(millis: Long, completion: kotlin.coroutines.Continuation<Any?>): Any? = ws0.c(millis, completion)

    @JvmStatic
    fun isActive(scope: kotlinx.coroutines.CoroutineScope): Boolean = scope.coroutineContext[kotlinx.coroutines.Job]?.isActive ?: true

    /** A view model's scope (viewModelScope). */
    @JvmStatic
    fun scopeOf(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope

    /** A text field's platform input session (CoroutineTaskRunner kind 25): in no file here. */
    @JvmStatic
    fun startInput(session: Any?, state: Any?, layout: Any?, imeOptions: Any?, onImeAction: Any?, onKey: Any?, config: Any?,
                   theme: Any?, onUpdate: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? = noBody("CoroutineScopes.startInput")

    @JvmStatic
    fun textButton(onClick: Callback2?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, content: Any?,
                   composer: UiComposer, changed: Int, defaults: Int): Unit = noBody("CoroutineScopes.textButton")
}

class StateToggleLambda(@JvmField val state: MutableState<*>, @JvmField val kind: Byte) : Callback2 {
    override fun invoke(): Any? = noBody("StateToggleLambda")
}

class TapHandlers

class PointerKey

class KeyObserverLambda(@JvmField val state: MutableState<*>, @JvmField val key: PointerKey?) : Action1 {
    override fun invoke(scope: Any?): Any? = noBody("KeyObserverLambda")
}

class GesturePointerHandler(@JvmField val scope: CoroutineScope?, @JvmField val state: MutableState<*>?, @JvmField val key: PointerKey?,
                            @JvmField val handlers: MutableState<*>?) : PointerInputEventHandler {
    override suspend fun invoke(scope: Any?): Unit = noBody("GesturePointerHandler")
}

object PointerModifiers {
    @JvmStatic
    fun pointerInput(modifier: ContentState?, key: PointerKey?, handler: PointerInputEventHandler?): ContentState = noBody("PointerModifiers.pointerInput")
}

/** SpringDefaults' spring (a library value: its body is in no file, Renderer.createSpring throws). */
class Spring

/** DefaultSizing's unset size: two floats (an animation vector). */
class FloatPair(first: Float, second: Float)

/** DefaultSizing's animation spec: a kind and its visibility threshold (a library value). */
class AnimationSpecHolder(kind: Int, threshold: InfiniteDuration)

/** DensityScope's non-linear font scaling (a library table that is in no file). */
object FontScaleConverters {
    @JvmField
    val scaleSteps: FloatArray? = null

    @JvmStatic
    fun forScale(fontScale: Float): FloatMapper? = noBody("FontScaleConverters.forScale")
}

/** DensityScope's packed sizes in dp: the width in the high 32 bits, the height in the low ones. */
object DpSizes {
    @JvmStatic
    fun width(size: Long): Float = java.lang.Float.intBitsToFloat((size shr 32).toInt())

    @JvmStatic
    fun height(size: Long): Float = java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt())
}

/** ThemeSurfaceKt's elevation, boxed (a Dp; W is its value). */
class Dp(@JvmField val W: Float)

/** Dp values: equality (NaN, the unspecified Dp, equals itself) and text. Other name: Dp.b (same). */
object Dimensions {
    @JvmStatic
    fun same(a: Float, b: Float): Boolean = java.lang.Float.compare(a, b) == 0

    @JvmStatic
    fun format(dp: Float): String = if (dp.isNaN()) "Dp.Unspecified" else "$dp.dp"
}

/** A border's brush (BorderStroke). Other name: Brush (ThemeSurfaceKt). */
open class StrokeBrush

/** ThemeSurfaceKt.surfaceModifier's border modifier (a library element: the plain views draw no border). */
class BorderElement(width: Float, brush: StrokeBrush, shape: ShapeSpec?) : ContentState()

/** The content colour local that a surface provides (nothing here reads it). */
object ContentColor {
    @JvmField
    val local: CompositionLocal = CompositionLocal(null)
}

/** ThemeSurfaceKt's surface bodies (library bodies that are in no file). */
class SurfaceContent(modifier: ContentState?, shape: ShapeSpec?, color: Long, elevation: Float, border: BorderStroke?,
                     shadowElevation: Float, content: ActionHandler?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = noBody("SurfaceContent")
}

class SelectableSurfaceContent(modifier: ContentState?, shape: ShapeSpec?, color: Long, elevation: Float, border: BorderStroke?,
                               selected: Boolean, interaction: AnimatedState?, enabled: Boolean, onClick: Callback2?,
                               shadowElevation: Float, content: ActionHandler?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = noBody("SelectableSurfaceContent")
}

class ClickableSurfaceContent(modifier: ContentState?, shape: ShapeSpec?, color: Long, elevation: Float, border: BorderStroke?,
                              interaction: AnimatedState?, enabled: Boolean, onClick: Callback2?, shadowElevation: Float,
                              content: ActionHandler?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = noBody("ClickableSurfaceContent")
}

/** ThemeSurfaceKt's shadow layer and tonal tint (library bodies). */
object UiUtils {
    @JvmStatic
    fun graphicsLayerDefaults(modifier: ContentState, scaleX: Float, scaleY: Float, alpha: Float, shadowElevation: Float, shape: ShapeSpec?,
                              mask: Int): ContentState = noBody("UiUtils.graphicsLayerDefaults")

    @JvmStatic
    fun blendColors(foreground: Long, background: Long): Long = noBody("UiUtils.blendColors")
}
