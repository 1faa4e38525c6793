/*
 * Plain types of TripleLambda's library kinds (called members only), under the names it uses.
 * They are compose library bodies that nothing in the build runs: where a member would need a
 * body that is in no file here, it throws. Kinds: 0 a box sized by the keyboard's inset
 * (ContentSlot, ConstraintsScope, LayoutConstraints, CompositionLocals, InsetsHolder,
 * InsetsProvider, CommonKt, SizedContent), 1 a lazy column (PaddingSpec, PaddingBox, ListContent,
 * LazyListKit), 2 a minimum height measure (MinHeightHolder, MeasureContext, MeasurableItem,
 * PlacedItem, DpValue, ConstraintsMath, PlaceAction, EmptyAlignmentMap), 3 a select clause
 * (ClauseTarget, SelectHandle, updatePluginId), 4 and 9 completion handlers (FailureSink,
 * ContextElement, Resettable), 5 and 15 a text selection change (TextSelectionNode, EditValue,
 * SelectionManager, HandleVisibility, TextFieldNode, ToolbarMode), 6 a pointer's position
 * (PointerChange, OffsetValue), 7 a cancel handler (CancellableHolder, OwnerToken), 8 and 16
 * bounds callbacks (SizeValue, BoundsListener, ManagerBounds, DensityCallback, SizingSpec,
 * CallbackPair), 12 an icon (VectorImage, IconKit). Kinds 10, 11, 13, 14 and the default are in
 * the build (TripleLambdaParts.kt holds the pieces they name that are in no file).
 */
package unnamed

import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

class ContentSlot

class ConstraintsScope(@JvmField val density: DensityScope, @JvmField val constraints: Long)

class LayoutConstraints(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun hasBoundedHeight(constraints: Long): Boolean = noBody("LayoutConstraints.hasBoundedHeight")

        @JvmStatic
        fun maxHeight(constraints: Long): Int = noBody("LayoutConstraints.maxHeight")

        /** SettingsLambda kind 0 (raw j). */
        @JvmStatic
        fun minWidth(constraints: Long): Int = noBody("LayoutConstraints.minWidth")

        /** The constraints with new bounds, those in mask kept (SettingsLambda kind 0, raw a). */
        @JvmStatic
        fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
            noBody("LayoutConstraints.copy")
    }
}

/**
 * The renderer's locals (density; AppUiUtils' text selection: clipboard, haptics, text toolbar);
 * the plain views provide none.
 */
object CompositionLocals {
    @JvmField
    val LOCAL_DENSITY: CompositionLocal = CompositionLocal(null)

    @JvmField
    val CLIPBOARD: CompositionLocal = CompositionLocal(null)

    @JvmField
    val HAPTIC_FEEDBACK: CompositionLocal = CompositionLocal(null)

    @JvmField
    val TEXT_TOOLBAR: CompositionLocal = CompositionLocal(null)
}

object InsetsHolder {
    @JvmField
    val instances: WeakHashMap<Any, Any> = WeakHashMap()
}

class ImeInsets {
    fun getInsets(): android.graphics.Insets = noBody("ImeInsets.getInsets")
}

class InsetsProvider(@JvmField val ime: ImeInsets) {
    companion object {
        @JvmStatic
        fun current(composer: UiComposer): InsetsProvider = noBody("InsetsProvider.current")
    }
}

object CommonKt {
    @JvmStatic
    fun boxWithContent(content: ContentSlot, modifier: ContentState, block: Any?, composer: UiComposer, changed: Int): Unit =
        noBody("CommonKt.boxWithContent")
}

/** A composable lambda's block (BuildersKt.rememberLambda takes any function); its body is in no file. */
class SizedContent(@JvmField val imeBottom: Float, @JvmField val maxHeight: Float) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = noBody("SizedContent")
}

class PaddingSpec

class PaddingBox(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

class ListContent(@JvmField val items: List<*>, @JvmField val kind: Byte) : ActionTarget {
    override fun apply(it: Any?): Any? = noBody("ListContent")
}

object LazyListKit {
    @JvmStatic
    fun column(changed: Int, defaults: Int, state: Any?, reverse: Any?, spacing: Spacing, alignment: Any?, content: ActionTarget,
            composer: UiComposer, fling: Any?, modifier: ContentState, padding: PaddingBox, userScroll: Boolean): Unit =
        noBody("LazyListKit.column")
}

class MinHeightHolder(@JvmField val height: MutableState<*>)

class PlacedItem(@JvmField val width: Int, @JvmField val height: Int)

interface MeasurableItem {
    fun measure(constraints: Long): PlacedItem
}

class PlaceAction(@JvmField val placed: PlacedItem, @JvmField val kind: Byte)

object EmptyAlignmentMap

interface MeasureContext {
    fun roundToPx(dp: Float): Int

    fun layout(width: Int, height: Int, alignments: EmptyAlignmentMap, place: PlaceAction): Any?
}

class DpValue(@JvmField val value: Float) {
    companion object {
        @JvmStatic
        fun same(first: Float, second: Float): Boolean = first == second
    }
}

object ConstraintsMath {
    @JvmStatic
    fun constrain(constraints: Long, other: Long): Long = noBody("ConstraintsMath.constrain")

    @JvmStatic
    fun make(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = noBody("ConstraintsMath.make")
}

class ClauseTarget

class SelectHandle

class updatePluginId(@JvmField val value: Any?, @JvmField val target: ClauseTarget, @JvmField val select: SelectHandle, @JvmField val kind: Byte)

interface FailureSink {
    fun onError(error: Throwable)
}

class ContextElement

interface Resettable {
    fun dispose()
}

interface OffsetMapping {
    fun toOriginal(offset: Int): Int
}

class AnnotatedContent(@JvmField val content: String)

class EditValue(@JvmField val text: AnnotatedContent, @JvmField val selection: Long, @JvmField val composition: Long?)

enum class HandleVisibility { None }

class SelectionManager {
    fun enterSelectionMode(show: Boolean): Unit = noBody("SelectionManager.enterSelectionMode")

    fun setShowToolbar(show: Boolean): Unit = noBody("SelectionManager.setShowToolbar")

    fun setHandleState(state: HandleVisibility): Unit = noBody("SelectionManager.setHandleState")
}

class SelectionFieldState(@JvmField val onValueChange: (Any?) -> Any?)

class TextSelectionNode(@JvmField val offsetMapping: OffsetMapping, @JvmField val enabled: Boolean, @JvmField val textValue: EditValue,
        @JvmField val selectionManager: SelectionManager, @JvmField val state: SelectionFieldState)

enum class ToolbarMode { Selection, None }

class ToolbarManager {
    fun setMode(mode: ToolbarMode): Unit = noBody("ToolbarManager.setMode")
}

class TextFieldNode(@JvmField val fieldState: FieldState, @JvmField val enabled: Boolean, @JvmField val manager: ToolbarManager)

class PointerChange(@JvmField val position: Long)

class OffsetValue(@JvmField val value: Long)

class OwnerToken

class CancellableHolder {
    @Volatile
    @JvmField
    var owner: Any? = null

    fun cancel(cause: Throwable?): Unit = noBody("CancellableHolder.cancel")

    companion object {
        @JvmField
        val ownerUpdater: AtomicReferenceFieldUpdater<CancellableHolder, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(CancellableHolder::class.java, Any::class.java, "owner")
    }
}

class SizeValue(@JvmField val packed: Long)

class BoundsListener(@JvmField val target: ScrollTarget, @JvmField val size: MutableState<*>, @JvmField val kind: Byte) : Action0 {
    override fun invoke(): Any? = noBody("BoundsListener")
}

class ManagerBounds(@JvmField val manager: SelectionManager, @JvmField val size: MutableState<*>, @JvmField val kind: Byte) : Action0 {
    override fun invoke(): Any? = noBody("ManagerBounds")
}

class DensityCallback(@JvmField val density: DensityScope, @JvmField val size: MutableState<*>, @JvmField val kind: Byte) : ActionTarget {
    override fun apply(it: Any?): Any? = noBody("DensityCallback")
}

/** Other name: DefaultSizing (its DEFAULT; the first commit's DefaultSizing holds other values). */
class SizingSpec {
    companion object {
        @JvmField
        val DEFAULT: SizingSpec = SizingSpec()
    }
}

class CallbackPair(@JvmField val first: Action0, @JvmField val second: ActionTarget, @JvmField val kind: Byte)

class VectorImage

object IconKit {
    @JvmStatic
    fun icon(image: VectorImage, description: String?, modifier: ContentState, tint: Long, composer: UiComposer, changed: Int, defaults: Int): Unit =
        noBody("IconKit.icon")
}
