/*
 * Declares the types, objects and extension members that this package's screens, dialogs and
 * coroutine code refer to by name. Many members delegate to noBody and throw an
 * IllegalStateException that names them, so calling one fails at run time. Some members do real
 * work: the string, list and equality helpers, the text-unit bit reads, the executor dispatcher,
 * two restart lambdas, the WebDAV form's field setter, and the dialog, scaffold and state helpers,
 * which pass their work to PlainViews, DialogImpl, ConfirmDialog, Scaffolds, StateCollector and
 * ResourceText.
 */
package unnamed

/*
 * The names that BuildersKt.kt (first commit, in the build whole) uses and no file of the build
 * holds. Plain types, called members only. Its compose screens, coroutine builders and semantics
 * walks are library internals (compose ui/foundation/material, kotlinx-coroutines, room): their
 * bodies are in no file here, so those members throw. The chosen names it points at by import
 * alias: ComposeContext = UiComposer, ComposableLambda = ActionHandler, Func0/1/2 = Action0/1/2,
 * UiModifier = ContentState, EmptyModifier = ModifierRoot, BackupTopBar, BackupContent = SettingsScreenContent,
 * RecomposeScope = RestartScope, ContentLambdas = TransitionLambdas, LocalMap = ValueMap,
 * StateStream = StateFlow, CoroutineCtx = CoroutineContext, WebDavSaveAction = DispatchTask. The backup screen's
 * names (ScaffoldUtil, InsetsUtil, Dialogs, SharedUtil's collectAsState/stringResource, its restarts) have plain-view bodies.
 */

import android.graphics.Region
import android.view.View
import android.widget.EdgeEffect
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.flow.StateFlow

/**
 * Its return type is Nothing, so any expression-bodied member can delegate to it whatever its
 * declared type. For example, FloatRect.intersect throws with the message "no body for
 * FloatRect.intersect in the build".
 */
private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

/**
 * Lets callers name a state of any value without type arguments. DialogLayout.content and
 * WebDavFormCheck's fields use it.
 */
typealias MutableValue = MutableState<Any?>
/**
 * Star-projected, so a flow of any element type fits, and its value reads as Any?.
 */
typealias StateStream = StateFlow<*>
typealias AndroidLocals = Locals

/** Kotlin's own EmptyList is internal: the shared empty list under the name BuildersKt reads. */
object EmptyList {
    /**
     * Holds the list that emptyList() returns. It is read-only, so mutating it through a Java
     * MutableList view throws UnsupportedOperationException.
     */
    @JvmField
    val INSTANCE: List<Any?> = emptyList()
}

/** The remember sentinel under BuildersKt's name. */
object ComposeMarkers {
    /**
     * This is the same object as Markers.EMPTY_MARKER. An identity check against either name
     * therefore matches a remembered slot that was never filled, as BaseScannerActivity does.
     */
    @JvmField
    val EMPTY: Any = Markers.EMPTY_MARKER
}

object EmptyCtx {
    /**
     * Adding any context to EmptyCoroutineContext gives that context unchanged, so this serves as
     * a neutral starting point.
     */
    @JvmField
    val INSTANCE: CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}

/** A merged class of lambda bodies (BuildersKt's library constants): no body is in any file. */
open class LibraryLambdas(@JvmField val kind: Byte) : Action0, Action1, Action2 {
    /**
     * All three arities throw, and the message carries the subclass's simple name and kind. For
     * example, invoking TaggedOps(2) gives "no body for TaggedOps kind 2 in the build". The
     * subclasses that do work override only the two-argument form.
     */
    override fun invoke(): Any? = noBody("${javaClass.simpleName} kind $kind")
    override fun invoke(p1: Any?): Any? = noBody("${javaClass.simpleName} kind $kind")
    override fun invoke(p1: Any?, p2: Any?): Any? = noBody("${javaClass.simpleName} kind $kind")
}

/**
 * These subclasses add nothing but their class name. That name appears in the error message, so a
 * failing call shows which group and kind were invoked.
 */
class CallbackLambdas(kind: Byte) : LibraryLambdas(kind)
class FactoryLambdas(kind: Byte) : LibraryLambdas(kind)
class UpdaterLambdas(kind: Byte) : LibraryLambdas(kind)
class ComposableLambdas(kind: Byte) : LibraryLambdas(kind)
class ComposableBlocks(kind: Byte) : LibraryLambdas(kind)
class KeyedLambdas(kind: Byte) : LibraryLambdas(kind)
class DefaultLambdas(kind: Byte) : LibraryLambdas(kind)
class TaggedLambdas(kind: Byte) : LibraryLambdas(kind)
class TransactionBlock(kind: Byte) : LibraryLambdas(kind)
class TaggedOps(kind: Byte) : LibraryLambdas(kind)

/** A static composition local with a default factory. */
class StaticLocal(@JvmField val defaultFactory: Any?)

enum class ShapeToken { CornerExtraSmall }

/**
 * Four edges in float coordinates. Only isEmpty computes anything.
 */
class FloatRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    /**
     * Empty when the width or height is zero or negative. FloatRect(0f, 0f, 10f, 0f) is empty
     * because top equals bottom, and left 5 with right 3 is empty too. NaN edges make both
     * comparisons false, so such a rect counts as not empty.
     */
    fun isEmpty(): Boolean = left >= right || top >= bottom
    fun intersect(other: FloatRect): FloatRect = noBody("FloatRect.intersect")
}


class IntObjectMap(capacity: Int) {
    fun put(key: Int, value: Any?): Unit = noBody("IntObjectMap.put")
}

/**
 * A single shared map of capacity 0. Its put throws like that of any other IntObjectMap.
 */
object IntMaps {
    @JvmField
    val EMPTY: IntObjectMap = IntObjectMap(0)
}

class RegionBox(kind: Byte) {
    /**
     * Starts null and changes only by direct assignment, since set throws.
     */
    @JvmField
    var value: Any? = null
    fun set(rect: IntRect): Unit = noBody("RegionBox.set")
}

class NodeWithBounds(@JvmField val node: AccessibilityNode, @JvmField val bounds: IntRect)


class SemanticsPropMap {
    /**
     * keys and metadata start as empty arrays and can be replaced. containsKey and get throw even
     * when keys is empty.
     */
    @JvmField
    var keys: Array<Any?> = arrayOfNulls(0)
    @JvmField
    var metadata: LongArray = LongArray(0)
    fun containsKey(key: Any?): Boolean = noBody("SemanticsPropMap.containsKey")
    fun get(key: Any?): Any? = noBody("SemanticsPropMap.get")
}

class NodeConfig {
    /**
     * mergesDescendants starts false. props cannot be reassigned, but its arrays can be swapped.
     */
    @JvmField
    var mergesDescendants: Boolean = false
    @JvmField
    val props: SemanticsPropMap = SemanticsPropMap()
}


object SemanticsActionKeys {
    @JvmField val touchBoundsKey: Any? = null
}

open class NodeCoordinator {
    /** LayoutTreeNode: its bounds in another coordinator, and whether it is placed. */
    fun boundsInCoordinator(other: NodeCoordinator, clip: Boolean): Rect2 = noBody("NodeCoordinator.boundsInCoordinator")
    fun getLayoutState(): PlacementState = noBody("NodeCoordinator.getLayoutState")

    /**
     * A getter, so just reading measuredSize throws.
     */
    val measuredSize: Long get() = noBody("NodeCoordinator.measuredSize")
    fun tailNode(): ModifierNode = noBody("NodeCoordinator.tailNode")
    fun isTransparent(): Boolean = noBody("NodeCoordinator.isTransparent")
    fun localBoundingBoxOf(other: Any?, clip: Boolean): FloatRect = noBody("NodeCoordinator.localBoundingBoxOf")
}

open class ModifierNodeBase {
    /**
     * Each instance builds its own ModifierNode when constructed, and the field cannot be
     * reassigned.
     */
    @JvmField
    val node: ModifierNode = ModifierNode()
}

interface DelegatableNode {
    fun attachedOwner(): Any?
}

/**
 * The fields have fixed values: id 0, a NodeOwner made as NodeOwner(0, false), and an empty
 * NodeConfig. Every bounds, parent and traversal member throws.
 */
class AccessibilityNode {
    @JvmField val id: Int = 0
    @JvmField val layoutNode: NodeOwner = NodeOwner(0, false)
    @JvmField val config: NodeConfig = NodeConfig()
    fun isFake(): Boolean = noBody("AccessibilityNode.isFake")
    fun clippedBounds(): FloatRect = noBody("AccessibilityNode.clippedBounds")
    fun unclippedBounds(): FloatRect = noBody("AccessibilityNode.unclippedBounds")
    fun parent(): AccessibilityNode? = noBody("AccessibilityNode.parent")
    fun findCoordinator(): NodeCoordinator? = noBody("AccessibilityNode.findCoordinator")
    fun outerSemanticsNode(): Any? = noBody("AccessibilityNode.outerSemanticsNode")

    companion object {
        // JvmStatic, so Java code calls AccessibilityNode.children(flags, node) with no Companion
        // prefix. The call throws.
        @JvmStatic
        fun children(flags: Int, node: AccessibilityNode): List<Any?> = noBody("AccessibilityNode.children")
    }
}

class SemanticsOwner {
    fun unmergedRoot(): AccessibilityNode = noBody("SemanticsOwner.unmergedRoot")
}

object RectConversions {
    @JvmStatic
    fun toIntRect(rect: FloatRect): IntRect = noBody("RectConversions.toIntRect")
}

object CoordinatesUtil {
    @JvmStatic
    fun findRoot(coordinates: LayoutCoordinates): NodeCoordinator = noBody("CoordinatesUtil.findRoot")
}

object EdgeEffectApi31 {
    @JvmStatic
    fun getDistance(effect: EdgeEffect): Float = noBody("EdgeEffectApi31.getDistance")
    @JvmStatic
    fun onPullDistance(effect: EdgeEffect, delta: Float, displacement: Float): Float = noBody("EdgeEffectApi31.onPullDistance")
}

class ColorPalette {
    /**
     * Starts null and is a plain mutable slot.
     */
    @JvmField
    var cachedButtonColors: ButtonColorSet? = null
}

/**
 * The four colours are held as Long values, the same form the palette helpers return.
 */
class ButtonColorSet(@JvmField val container: Long, @JvmField val content: Long, @JvmField val disabledContainer: Long,
                     @JvmField val disabledContent: Long)

object PaletteUtil {
    @JvmStatic
    fun colorFor(palette: ColorPalette, role: Any?): Long = noBody("PaletteUtil.colorFor")
    @JvmStatic
    fun contentColorFor(palette: ColorPalette, color: Long): Long = noBody("PaletteUtil.contentColorFor")
}

object Common {
    @JvmField val primaryRole: Any? = null
    @JvmField val containerRole: Any? = null
    @JvmField val disabledAlpha: Float = 0.12F

    /**
     * Uses Kotlin ==, which checks for null and then calls a.equals(b). Two nulls are equal; null
     * and a value are not.
     */
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b
}


object StringUtil {
    /**
     * True for an empty text and for one made only of characters Kotlin counts as whitespace.
     */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
    /**
     * Removes every trailing copy of char, not just one. For example, trimEnd("a//", '/') gives
     * "a".
     */
    @JvmStatic
    fun trimEnd(text: String, char: Char): String = text.trimEnd(char)
}

object ListUtil {
    /**
     * The list is fixed at one element and cannot be changed. A null item gives [null].
     */
    @JvmStatic
    fun listOf(item: Any?): List<Any?> = java.util.Collections.singletonList(item)
    @JvmStatic
    fun newListBuilder(): MutableList<Any?> = ArrayList()
    /**
     * Returns the same ArrayList it was given, so adding to the builder later also changes the
     * built list.
     */
    @JvmStatic
    fun build(builder: MutableList<Any?>): List<Any?> = builder
    /**
     * A view backed by items. set writes through to the array, and the size cannot change.
     */
    @JvmStatic
    fun listOfArray(items: Array<*>): List<Any?> = items.asList()
}

object CollectionUtil {
    /**
     * Only the separator is used; prefix, postfix, transform and mask have no effect. For example,
     * [1, 2] with ", " gives "1, 2", and a null element appears as "null".
     */
    @JvmStatic
    fun joinToString(list: Iterable<*>, separator: String, prefix: String?, postfix: String?, transform: Any?, mask: Int): String =
        list.joinToString(separator)
}

class ClipEntry(@JvmField val clipData: android.content.ClipData)

class SpanRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int)

class TextForeground {
    fun color(): Long = noBody("TextForeground.color")
}

class FontWeightValue(@JvmField val weight: Int) {
    companion object {
        /**
         * One shared instance with weight 600.
         */
        @JvmField
        val SEMI_BOLD = FontWeightValue(600)
    }
}

class StyleValue(@JvmField val value: Int)
class Baseline(@JvmField val multiplier: Float)
class TextTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float)
class Decoration(@JvmField val mask: Int)
class Shadow(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float)

/**
 * Every field is a val with a fixed default of 0L or null, and nothing sets them, so an instance
 * never carries style values.
 */
class SpanStyle {
    @JvmField val textForeground: TextForeground = TextForeground()
    @JvmField val background: Long = 0L
    @JvmField val letterSpacing: Long = 0L
    @JvmField val fontSize: Long = 0L
    @JvmField val fontWeight: FontWeightValue? = null
    @JvmField val fontStyle: StyleValue? = null
    @JvmField val fontSynthesis: StyleValue? = null
    @JvmField val fontFeatureSettings: String? = null
    @JvmField val baselineShift: Baseline? = null
    @JvmField val textTransform: TextTransform? = null
    @JvmField val decoration: Decoration? = null
    @JvmField val shadow: Shadow? = null
}

class SpanEncoder(kind: Byte, flag: Boolean) {
    /**
     * parcel starts null. Each encode method throws.
     */
    @JvmField
    var parcel: Any? = null
    fun encodeByte(b: Byte): Unit = noBody("SpanEncoder.encodeByte")
    fun encodeTextUnit(unit: Long): Unit = noBody("SpanEncoder.encodeTextUnit")
    fun encodeFloat(f: Float): Unit = noBody("SpanEncoder.encodeFloat")
}

object ColorEquality {
    /**
     * Compares the packed Long values bit for bit.
     */
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b
}

object TextUnits {
    /**
     * The value 0L counts as unspecified, and equal compares packed units bit for bit.
     */
    @JvmField
    val UNSPECIFIED: Long = 0L
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b

    /** The unit of a packed text unit (DensityScope: 1L << 32 is sp). */
    @JvmStatic
    fun rawType(unit: Long): Long = unit and 0xff00000000L

    /**
     * toInt() drops the high word, and the low 32 bits are read as float bits. For example,
     * 0x141800000L gives 16.0f.
     */
    @JvmStatic
    fun rawValue(unit: Long): Float = java.lang.Float.intBitsToFloat(unit.toInt())
}

class Density
class LifecycleHolder
class SavedStateHolder
class SaveableRegistry
class LayoutDir(@JvmField val ordinal: Int)

object SavedStateLocals {
    /**
     * A CompositionLocal built with null, one shared instance. SaveableLocals.REGISTRY below is
     * built the same way.
     */
    @JvmField
    val OWNER: CompositionLocal = CompositionLocal(null)
}

object SaveableLocals {
    @JvmField
    val REGISTRY: CompositionLocal = CompositionLocal(null)
}

/**
 * Every field is null except INTERCEPTOR_KEY. That is ContinuationInterceptor's key, so
 * context[INTERCEPTOR_KEY] returns the interceptor of a coroutine context.
 */
object UiConstants {
    @JvmField val CENTER: Any? = null
    @JvmField val CENTER_VERTICALLY: Any? = null
    @JvmField val START: Any? = null
    @JvmField val INTERCEPTOR_KEY: CoroutineContext.Key<*> = kotlin.coroutines.ContinuationInterceptor
    @JvmField val SET_HASH: Any? = null
    @JvmField val SET_LOCAL_MAP: Any? = null
    @JvmField val SET_MEASURE_POLICY: Any? = null
    @JvmField val SET_MODIFIER: Any? = null
}

object ComposeOps {
    @JvmStatic
    fun set(setter: Any?, composer: UiComposer, value: Any?): Unit = noBody("ComposeOps.set")
    @JvmStatic
    fun reconcileHash(composer: UiComposer): Unit = noBody("ComposeOps.reconcileHash")
    @JvmStatic
    fun rectOf(offset: Long, size: Long): FloatRect = noBody("ComposeOps.rectOf")
}

object ComposeUtil {
    @JvmStatic
    fun materializeModifier(composer: UiComposer, modifier: ContentState): ContentState = noBody("ComposeUtil.materializeModifier")
    @JvmStatic
    fun compositeOver(color: Long, background: Long): Long = noBody("ComposeUtil.compositeOver")
    @JvmStatic
    fun color(value: Long): Long = noBody("ComposeUtil.color")
    @JvmStatic
    fun statusPair(info: AccountInfo, composer: UiComposer): Pair<Any?, Any?> = noBody("ComposeUtil.statusPair")
}


object ResultUtil {
    @JvmStatic
    fun runBlocking(block: Any?): Any? = noBody("ResultUtil.runBlocking")
    @JvmStatic
    fun throwOnFailure(result: Any?): Unit = noBody("ResultUtil.throwOnFailure")
    @JvmStatic
    fun toSize(size: Long): Long = noBody("ResultUtil.toSize")
}

object IntrinsicsUtil {
    @JvmStatic
    fun sp(value: Int): Long = noBody("IntrinsicsUtil.sp")
    @JvmStatic
    fun createCoroutine(receiver: Any?, completion: Any?, block: Any?): Any? = noBody("IntrinsicsUtil.createCoroutine")
    @JvmStatic
    fun intercepted(continuation: Any?): Any? = noBody("IntrinsicsUtil.intercepted")
}

object SizeMods {
    /**
     * FILL is the root modifier itself, so chaining it adds nothing. The sizing functions throw.
     */
    @JvmField val FILL: ContentState = ModifierRoot.INSTANCE
    @JvmStatic fun fillWidth(modifier: ContentState, fraction: Float): ContentState = noBody("SizeMods.fillWidth")
    @JvmStatic fun minHeight(modifier: ContentState, min: Float, max: Float, mask: Int): ContentState = noBody("SizeMods.minHeight")
    @JvmStatic fun size(modifier: ContentState, size: Float): ContentState = noBody("SizeMods.size")
    @JvmStatic fun width(modifier: ContentState, width: Float): ContentState = noBody("SizeMods.width")
}

object PaddingMods {
    /**
     * Each padding function throws whatever values it gets.
     */
    @JvmStatic fun paddingAll(modifier: ContentState, all: Float): ContentState = noBody("PaddingMods.paddingAll")
    @JvmStatic fun paddingEdges(modifier: ContentState, start: Float, top: Float, end: Float, bottom: Float, mask: Int): ContentState =
        noBody("PaddingMods.paddingEdges")
    @JvmStatic fun paddingSymmetric(modifier: ContentState, horizontal: Float, vertical: Float, mask: Int): ContentState =
        noBody("PaddingMods.paddingSymmetric")
}

object DrawMods {
    /**
     * The background and scroll helpers throw.
     */
    @JvmStatic fun background(modifier: ContentState, color: Long, shape: Any?): ContentState = noBody("DrawMods.background")
    @JvmStatic fun rememberScroll(composer: UiComposer): Any? = noBody("DrawMods.rememberScroll")
    @JvmStatic fun verticalScroll(modifier: ContentState, state: Any?, enabled: Boolean): ContentState = noBody("DrawMods.verticalScroll")
}

object ClickMods {
    /**
     * Throws whatever values it gets, so any modifier chain that includes clickable fails when it
     * is built.
     */
    @JvmStatic
    fun clickable(modifier: ContentState, enabled: Boolean, label: String?, role: Role, onClick: Action0, mask: Int): ContentState =
        noBody("ClickMods.clickable")
}


object Shapes {
    @JvmField val CIRCLE: Any? = null
}

object AppIcons {
    /**
     * Null, so Java code that unboxes it to int gets a NullPointerException.
     */
    @JvmField val ACCOUNT: Int? = null
}

object BackupIcons {
    @JvmField val DEFAULT: Any? = null
}

object ColumnPolicies {
    /**
     * The column, row and box policy helpers all throw.
     */
    @JvmStatic fun columnPolicy(vertical: Any?, horizontal: Any?, composer: UiComposer, changed: Int): Any? = noBody("ColumnPolicies.columnPolicy")
}

object RowPolicies {
    @JvmStatic fun rowPolicy(horizontal: Any?, vertical: Any?, composer: UiComposer, changed: Int): Any? = noBody("RowPolicies.rowPolicy")
}

object BoxPolicies {
    @JvmStatic fun boxPolicy(alignment: Any?, propagate: Boolean): Any? = noBody("BoxPolicies.boxPolicy")
}

interface MeasurePolicy

object MeasurePolicies {
    /**
     * One shared anonymous MeasurePolicy with no members.
     */
    @JvmField val DEFAULT: MeasurePolicy = object : MeasurePolicy {}
}

class SpacingAlignment
/**
 * Only holds its three values.
 */
class SpacedArrangement(@JvmField val space: Float, @JvmField val rtlMirror: Boolean, @JvmField val alignment: SpacingAlignment)

object TextUi {
    /**
     * Throws whatever values it gets, so every text drawn through it fails.
     */
    @JvmStatic
    fun text(text: String?, modifier: ContentState?, color: Long, fontSize: Long, weight: FontWeightValue?, letterSpacing: Long, decoration: Any?,
             lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onLayout: Any?, composer: UiComposer,
             changed: Int, changed1: Int, defaults: Int): Unit = noBody("TextUi.text")
}

object GroupedRes {
    @JvmStatic
    fun stringInGroup(composer: UiComposer, key: Int, resId: Int, composer2: UiComposer, flag: Boolean): String = noBody("GroupedRes.stringInGroup")
}

object LayoutUtil {
    @JvmStatic fun spacer(composer: UiComposer, modifier: ContentState): Unit = noBody("LayoutUtil.spacer")
    @JvmStatic fun nodeBounds(node: ModifierNode, touch: Boolean, clip: Boolean): FloatRect = noBody("LayoutUtil.nodeBounds")
    @JvmStatic fun accountDialogs(state: AccountState, viewModel: AccountViewModel, composer: UiComposer, changed: Int): Unit =
        noBody("LayoutUtil.accountDialogs")
}

object SpecProviders {
    /**
     * The three providers throw before any content runs.
     */
    @JvmStatic fun provideStyle(spec: StyleSpec, content: ActionHandler, composer: UiComposer, changed: Int): Unit = noBody("SpecProviders.provideStyle")
    @JvmStatic fun provideText(spec: TextSpec, content: ActionHandler, composer: UiComposer, changed: Int): Unit = noBody("SpecProviders.provideText")
    @JvmStatic fun provideTheme(spec: ThemeSpec, enabled: Boolean, content: ActionHandler, composer: UiComposer, changed: Int): Unit =
        noBody("SpecProviders.provideTheme")
}

class TextSpec {
    /** LambdaDispatcher kind 12. */
    @JvmField var text: String? = null
}
class ThemeSpec

/**
 * These restart lambdas do not keep their constructor arguments. Only kind reaches LibraryLambdas
 * (0 where no kind is passed), so each invoke throws.
 */
class StyleSpecRestart(spec: Any?, content: Any?, changed: Int, kind: Byte) : LibraryLambdas(kind)
class TextSpecRestart(spec: Any?, content: Any?, changed: Int, kind: Byte) : LibraryLambdas(kind)
class ThemeSpecRestart(spec: Any?, enabled: Boolean, content: Any?, changed: Int, kind: Byte) : LibraryLambdas(kind)
class AndroidViewRestart(factory: Any?, modifier: Any?, reset: Any?, release: Any?, update: Any?, changed: Int, defaults: Int) : LibraryLambdas(0)
class LayoutRestart(kind: Byte, changed: Int, modifier: Any?, content: Any?) : LibraryLambdas(kind)
class ViewFactoryLambda(context: Any?, factory: Any?, parent: Any?, registry: Any?, hash: Int, view: Any?) : LibraryLambdas(0)
class UpdateDialogLambda(wrapper: Any?, onDismiss: Any?, properties: Any?, direction: Any?, kind: Byte) : LibraryLambdas(kind)
class DisposeEffectLambda(wrapper: Any?, kind: Byte) : LibraryLambdas(kind)
class StateContentLambda(state: Any?, kind: Byte) : LibraryLambdas(kind)

/**
 * PainterElement keeps none of its arguments. CallbackNodeElement and SuspendLambdaElement keep
 * only their block.
 */
class PainterElement(painter: Painter, alignment: Any?, scale: ContentScale, alpha: Float, filter: ColorFilter?) : ContentState()
class CallbackNodeElement(@JvmField val block: Action1) : ContentState()
class SuspendLambdaElement(@JvmField val block: Action2) : ContentState()
class Painter
class ContentScale
class ColorFilter

/**
 * Each INSTANCE is the root modifier, so these four objects add nothing when chained.
 */
object InteropFocusTarget { @JvmField val INSTANCE: ContentState = ModifierRoot.INSTANCE }
object InteropFocusProperties { @JvmField val INSTANCE: ContentState = ModifierRoot.INSTANCE }
object InteropFocusGroup { @JvmField val INSTANCE: ContentState = ModifierRoot.INSTANCE }
object InteropNestedScroll { @JvmField val INSTANCE: ContentState = ModifierRoot.INSTANCE }

class DialogLayout {
    /**
     * content starts as a MutableState holding null, and shouldCreate starts false. Both
     * composition setup calls throw.
     */
    @JvmField val content: MutableValue = MutableState(null)
    @JvmField var shouldCreate: Boolean = false
    fun setParentCompositionContext(context: Any?): Unit = noBody("DialogLayout.setParentCompositionContext")
    fun createComposition(): Unit = noBody("DialogLayout.createComposition")
}

class DialogWrapper(onDismiss: Action0, properties: DialogProps, view: View, direction: LayoutDir, density: Density, id: UUID) {
    /**
     * The field's initializer calls noBody, so building a DialogWrapper always throws and no
     * instance can exist.
     */
    @JvmField val layout: DialogLayout = noBody("DialogWrapper")
}

/* Coroutine builder internals (kotlinx-coroutines under other names). */

open class StandaloneJob(context: CoroutineContext, active: Boolean) {
    /**
     * start throws. The lazy subclasses pass active false and do not keep their block.
     */
    fun start(start: StartMode, receiver: Any?, block: Action2): Unit = noBody("StandaloneJob.start")
}

class LazyStandaloneJob(context: CoroutineContext, block: Action2) : StandaloneJob(context, false)

/**
 * Has the same shape as StandaloneJob, and its start throws too.
 */
open class DeferredJob(context: CoroutineContext, active: Boolean) {
    fun start(start: StartMode, receiver: Any?, block: Action2): Unit = noBody("DeferredJob.start")
}

class LazyDeferredJob(context: CoroutineContext, block: Action2) : DeferredJob(context, false)

object ContextUtil {
    /**
     * Both context helpers throw.
     */
    @JvmStatic fun newContext(scope: Scope, context: CoroutineContext): CoroutineContext = noBody("ContextUtil.newContext")
    @JvmStatic fun foldCopies(old: CoroutineContext, added: CoroutineContext, isNew: Boolean): CoroutineContext = noBody("ContextUtil.foldCopies")
}

object ThreadContextUtil {
    /**
     * update and restore both throw, so no thread-context change happens.
     */
    @JvmStatic fun update(context: CoroutineContext, countOrElement: Any?): Any? = noBody("ThreadContextUtil.update")
    @JvmStatic fun restore(context: CoroutineContext, oldState: Any?): Unit = noBody("ThreadContextUtil.restore")
}

object CoroutineStarts {
    /**
     * Throws whatever values it gets.
     */
    @JvmStatic fun startUndispatched(coroutine: Any?, flag: Boolean, receiver: Any?, block: Action2): Any? = noBody("CoroutineStarts.startUndispatched")
}

object DispatchUtil {
    @JvmStatic fun resumeCancellable(continuation: Any?, value: Any?): Unit = noBody("DispatchUtil.resumeCancellable")
}

object StateUtil {
    @JvmStatic fun unbox(state: Any?): Any? = noBody("StateUtil.unbox")
}

object UnitHolder {
    /**
     * Kotlin's Unit object, under a field that Java code can read.
     */
    @JvmField val UNIT: Any = Unit
}

/**
 * The throwable is kept both as originalCause and as the exception's cause, so getCause() returns
 * the same object.
 */
class DispatchException(@JvmField val originalCause: Throwable) : Exception(originalCause)

class CompletedExceptionally(@JvmField val exception: Throwable)

class ResultFailure(@JvmField val exception: Throwable)

open class ContinuationBase() {
    /** SuspendStateMachine, SuspendingContinuation and ResumableContinuation hand their completion up. */
    constructor(completion: Any?) : this()

    fun context(): CoroutineContext = noBody("ContinuationBase.context")

    /**
     * Open, so subclasses can put their state machine here. This base version throws.
     */
    open fun invokeSuspend(result: Any?): Any? = noBody("ContinuationBase.invokeSuspend")

    /** ResumableContinuation overrides it. */
    open fun resumeWith(result: Any?): Any? = noBody("ContinuationBase.resumeWith")
}

open class ScopeCoroutine(completion: Any?, context: CoroutineContext) {
    /**
     * A getter, so reading context throws. resumeWith and state throw as well.
     */
    val context: CoroutineContext get() = noBody("ScopeCoroutine.context")
    fun resumeWith(result: Any?): Unit = noBody("ScopeCoroutine.resumeWith")
    fun state(): Any? = noBody("ScopeCoroutine.state")
}

class DispatchedScopeCoroutine(completion: Any?, context: CoroutineContext) : ScopeCoroutine(completion, context) {
    companion object {
        /**
         * A fixed 0L.
         */
        @JvmField
        val DECISION_OFFSET: Long = 0L
    }
}

class UndispatchedCoroutine(completion: Any?, context: CoroutineContext) : ScopeCoroutine(completion, context)

object CoroutineState {
    /**
     * The object Kotlin's intrinsics return when a call suspends, so identity checks against it
     * match real suspensions.
     */
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

interface ExecutorDispatcher {
    val dispatcher: CoroutineDispatcher
}

class ExecutorCoroutineDispatcher(@JvmField val executor: Executor) : CoroutineDispatcher() {
    /**
     * Each block goes straight to executor.execute without reading the context. An executor that
     * rejects the task throws from dispatch. isDispatchNeeded keeps CoroutineDispatcher's default
     * of true, so every resume is dispatched.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) = executor.execute(block)
}

/* Room's transaction internals. */


object TransactionElement {
    /**
     * Job's key, so context[KEY] returns the coroutine's Job.
     */
    @JvmField val KEY: CoroutineContext.Key<*> = kotlinx.coroutines.Job
}

/**
 * The three transaction lambdas keep none of their arguments, and invoking them throws.
 */
class TransactionLambda(completion: Any?, block: Any?, database: Database?, readOnly: Boolean) : LibraryLambdas(0)
class ConnectionLambda(completion: Any?, block: Any?, database: Database?, readOnly: Boolean) : LibraryLambdas(0)
class BlockingTransactionLambda(completion: Any?, block: Any?, database: Database?, readOnly: Boolean, inTransaction: Boolean) : LibraryLambdas(0)

/* The account screens of the other version (AccountViewModel, its price and tariff). */

class AccountViewModel {
    /**
     * load and togglePayments throw.
     */
    fun load(): Unit = noBody("AccountViewModel.load")
    fun togglePayments(): Unit = noBody("AccountViewModel.togglePayments")
}

/**
 * Amount and currency only. TariffOffer below likewise holds only days and price.
 */
class Price(@JvmField val amount: Double, @JvmField val currency: String)

class TariffOffer(@JvmField val days: Int, @JvmField val price: Double)

object RubleFormat {
    /**
     * Throws whatever amount it gets.
     */
    @JvmStatic fun format(amount: Double): String = noBody("RubleFormat.format")
}

object Formats {
    /**
     * STRUCTURAL is null, and both format functions throw.
     */
    @JvmField val STRUCTURAL: Any? = null
    @JvmStatic fun formatAmount(amount: Double): String = noBody("Formats.formatAmount")
    @JvmStatic fun formatDate(context: android.content.Context, time: Long): String = noBody("Formats.formatDate")
}

object Policies {
    /**
     * Both policies are null.
     */
    @JvmField val NEVER_EQUAL: Any? = null
    @JvmField val REFERENTIAL: Any? = null
}

/** A composable lambda's block (rememberLambda): any function. */
typealias FunctionType = Function<*>

/**
 * A fixed-size, indexable container. Implementers supply an empty instance through newInstance.
 */
interface ArrayLike {
    fun newInstance(): ArrayLike
    fun size(): Int
    fun set(index: Int, value: Any?)
    fun get(index: Int): Any?
}

/**
 * These account lambdas keep none of their constructor arguments. Each passes kind, or 0, to
 * LibraryLambdas, so invoking them throws.
 */
class ViewModelAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) : LibraryLambdas(kind)
class AddDeviceAction(viewModel: AccountViewModel, kind: Byte) : LibraryLambdas(kind)
class AccountTopBarActions(state: AccountState, kind: Byte) : LibraryLambdas(kind)
class AccountCardContent(viewModel: AccountViewModel, kind: Byte) : LibraryLambdas(kind)
class AccountListContent(first: Any?, second: Any?, context: Any?, kind: Byte) : LibraryLambdas(kind)
class AccountLinksContent(state: AccountState, onDevices: Action0, onPayments: Action0, onSupport: Action0, onSettings: Action0,
                          context: Any?, info: AccountInfo) : LibraryLambdas(0)
class AccountFooterContent(kind: Byte, state: AccountState, viewModel: AccountViewModel, isExternal: Boolean) : LibraryLambdas(kind)
class SubscriptionCardContent(color: Long, title: String, until: String, onClick: Action0, state: AccountState) : LibraryLambdas(0)
class AccountHeaderRestart(info: AccountInfo, state: AccountState, isExternal: Boolean, changed: Int) : LibraryLambdas(0)
class AccountScreenRestart(info: AccountInfo, state: AccountState, viewModel: AccountViewModel, navigation: NavigationState,
                           a: Action0, b: Action0, c: Action0, d: Action0, e: Action0, changed: Int) : LibraryLambdas(0)
class AccountListRestart(state: AccountState, viewModel: AccountViewModel, onBack: Action0, changed: Int, kind: Byte) : LibraryLambdas(kind)
/** Kind 1: webDavDialog's restart (composes the form again with the same arguments); the other kinds have no body. */
class KeyedRestart(private val first: Any?, private val second: Any?, private val third: Any?, private val changed: Int, kind: Byte) :
    LibraryLambdas(kind) {
    // The kind is tested first, so an instance of any other kind throws before any argument is
    // cast.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind.toInt() != 1) {
            return super.invoke(p1, p2)
        }
        // p1 is the composer that the restart scope passes in. changed or 1 sets bit 0, so 4
        // becomes 5 and 5 stays 5. A first value that is not a WebDavConfig or null throws
        // ClassCastException, as do a second that is not an Action1 and a third that is not an
        // Action0.
        webDavDialog(first as com.belvetec.ang.dto.entities.WebDavConfig?, second as Action1, third as Action0, p1 as UiComposer, changed or 1)
        return Unit
    }
}

enum class AccountSource { Ter }

/* The backup screen's pieces (its title bar, BackupTopBar, is SettingsScreenContent kind 0 and its rows, BackupContent,
 * SettingsScreenContent case 0, by import alias). */

/** backupSettingsScreen's restart: composes the screen again with the same arguments. */
class BackupScreenRestart(private val busy: StateFlow<*>, private val webDav: StateFlow<*>, private val onBackup: Action1,
                          private val onAction: Action0, private val onRestore: Action1, private val onCleanup: Action0,
                          private val onSaveWebDav: Action1, private val onBack: Action0, private val changed: Int) : LibraryLambdas(0) {
    /**
     * p2 is not read. As in KeyedRestart, changed or 1 sets bit 0 before the screen is composed
     * again.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        backupSettingsScreen(busy, webDav, onBackup, onAction, onRestore, onCleanup, onSaveWebDav, onBack, p1 as UiComposer, changed or 1)
        return Unit
    }
}
/** A form dialog's field: its label, its kind (webDavDialog: 4 the password, hidden; 12 plain text) and text. */
class FormField(@JvmField val label: String, @JvmField val inputType: Int, @JvmField val value: String)

/** The WebDAV form's onChange: field index (url, user, password, path) and its new text into that field's state. */
class WebDavFormCheck(url: MutableValue, user: MutableValue, password: MutableValue, path: MutableValue, kind: Byte) : LibraryLambdas(kind) {
    /**
     * The array index is the field number that the form passes as p1.
     */
    private val fields = arrayOf(url, user, password, path)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // invoke(2, "x") sets the third state to "x". An index outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException, and a p1 that is not an Int throws ClassCastException.
        fields[p1 as Int].setValue(p2)
        return Unit
    }
}

/** The scaffold under BuildersKt's name: Scaffolds.scaffold (the plain column). */
object ScaffoldUtil {
    /**
     * bottomBar, snackbar and fab are cast to Function2, and insets to InsetsUnion. A null passes
     * each cast; a value of another type throws ClassCastException.
     */
    @JvmStatic
    fun scaffold(modifier: ContentState?, topBar: ActionHandler?, bottomBar: Any?, snackbar: Any?, fab: Any?, fabPosition: Int, container: Long,
                 content: Long, insets: Any?, body: ActionHandler, composer: UiComposer, changed: Int, defaults: Int): Unit =
        Scaffolds.scaffold(modifier, topBar, bottomBar as Function2<*, *, *>?, snackbar as Function2<*, *, *>?, fab as Function2<*, *, *>?,
            fabPosition, container, content, insets as InsetsUnion?, body, composer, changed, defaults)
}

object InsetsUtil {
    /** The scaffold's default window insets: the plain views take none (as AppUiUtils' windowInsets(0, 14)). */
    @JvmStatic fun defaultInsets(a: Int, b: Int): Any? = InsetsUnion(null, null)
}

/** The backup screen's dialogs on the plain views (DialogImpl's column in the screen). */
object Dialogs {
    /** The backup or restore target: the title, then local, WebDAV (each hands its target on) and cancel. */
    @JvmStatic
    fun confirmDialog(icon: Any?, iconContent: Any?, onConfirm: Action1, onDismiss: Action0, title: String, text: String?, flag: Boolean,
                      composer: UiComposer, changed: Int, defaults: Int) {
        // Reads the android Context from the composition so the button labels come from string
        // resources.
        val context = composer.consume(Locals.CONTEXT) as android.content.Context
        // The confirm slot holds two texts, local first and then WebDAV. Each passes its
        // BackupTarget to onConfirm.
        DialogImpl.show(onDismiss, { c, _ ->
            PlainViews.clickableText(context.getString(online.lanvetro.ter.R.string.backup_target_local), { onConfirm.invoke(BackupTarget.LOCAL) }, c as UiComposer)
            PlainViews.clickableText(context.getString(online.lanvetro.ter.R.string.backup_target_webdav), { onConfirm.invoke(BackupTarget.WEBDAV) }, c)
        }, null, { c, _ -> PlainViews.clickableText(context.getString(online.lanvetro.ter.R.string.action_cancel), onDismiss, c as UiComposer) }, { c, _ ->
            PlainViews.row({ r, _ ->
                (iconContent as Function2<Any?, Any?, Any?>?)?.invoke(r, 0)
                // When iconContent is not null, it runs with the row's composer and 0 before the
                // title text.
                PlainViews.text(title, r as UiComposer)
            }, c as UiComposer)
        }, if (text == null) null else { c, _ -> PlainViews.text(text, c as UiComposer) }, null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
    }

    /** A message with OK (runs onConfirm, then closes) and cancel: ConfirmDialog. */
    @JvmStatic
    fun messageDialog(message: String, onConfirm: Action0, onDismiss: Action0, title: String?, composer: UiComposer, changed: Int, defaults: Int): Unit =
        ConfirmDialog.show(message, Action0 { onConfirm.invoke(); onDismiss.invoke() }, onDismiss, title, composer, changed, defaults)

    /** A form: the title, each field's label and text field (edits go to onChange with the field's index), then save and cancel. */
    @JvmStatic
    fun formDialog(title: String, fields: List<Any?>, onChange: Action2, saveLabel: String, cancelLabel: String, onSave: Action0, onDismiss: Action0,
                   composer: UiComposer, changed: Int) {
        // Save calls onSave only and does not dismiss. Cancel calls onDismiss.
        DialogImpl.show(onDismiss, { c, _ -> PlainViews.clickableText(saveLabel, onSave, c as UiComposer) }, null,
            { c, _ -> PlainViews.clickableText(cancelLabel, onDismiss, c as UiComposer) }, { c, _ -> PlainViews.text(title, c as UiComposer) }, { c, _ ->
                PlainViews.column({ col, _ ->
                    fields.forEachIndexed { index, field ->
                        field as FormField
                        // An element that is not a FormField throws ClassCastException at the cast
                        // above.
                        PlainViews.text(field.label, col as UiComposer)
                        // Edits go to onChange with the field's list position, so typing in the
                        // third field calls onChange(2, text). inputType 4 gives a hidden-password
                        // text field; any other value passes 0.
                        PlainViews.textField(field.value, { value -> onChange.invoke(index, value) }, true,
                            if (field.inputType == 4) android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD else 0, col)
                    }
                }, c as UiComposer)
            }, null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
    }
    /**
     * Throws for any composer.
     */
    @JvmStatic
    fun rememberContext(composer: UiComposer): Any? = noBody("Dialogs.rememberContext")
}

object SharedUtil {
    /**
     * Passes straight to StateCollector.collectAsState, and stringResource likewise to
     * ResourceText.
     */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: UiComposer, changed: Int): MutableValue = StateCollector.collectAsState(flow, composer, changed)
    @JvmStatic
    fun stringResource(id: Int, composer: UiComposer): String = ResourceText.stringResource(id, composer)
    /**
     * The formatted-string, saveable and ensureActive helpers throw.
     */
    @JvmStatic
    fun stringResourceArgs(id: Int, args: Array<Any?>, composer: UiComposer): String = noBody("SharedUtil.stringResourceArgs")
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, init: Action0, composer: UiComposer, changed: Int): Any? = noBody("SharedUtil.rememberSaveable")
    @JvmStatic
    fun ensureActive(context: CoroutineContext): Unit = noBody("SharedUtil.ensureActive")
}

/* Members of the other version's classes that BuildersKt reads (its account screens, room's database,
 * the layout node): that version is in no file, so they throw. */

val AccountState.displayName: String get() = noBody("AccountState.displayName")
/**
 * Each of these extension getters throws when read, so even a null check of isManager or expiresAt
 * fails.
 */
val AccountState.isManager: Boolean? get() = noBody("AccountState.isManager")
val AccountState.loadFailed: Boolean get() = noBody("AccountState.loadFailed")
val AccountState.busy: Boolean get() = noBody("AccountState.busy")
val AccountState.payments: List<Any?>? get() = noBody("AccountState.payments")
val AccountState.showAllPayments: Boolean get() = noBody("AccountState.showAllPayments")
val AccountInfo.isTrial: Boolean get() = noBody("AccountInfo.isTrial")
val AccountInfo.expiresAt: Long? get() = noBody("AccountInfo.expiresAt")
val AccountInfo.trialRemaining: Long get() = noBody("AccountInfo.trialRemaining")
val AccountInfo.source: AccountSource get() = noBody("AccountInfo.source")
val SubscriptionStatus.ordinal: Int get() = noBody("SubscriptionStatus.ordinal")
val TerColors.avatarBackground: Long get() = noBody("TerColors.avatarBackground")
val TerColors.statusError: Long get() = noBody("TerColors.statusError")
val TerColors.statusWarning: Long get() = noBody("TerColors.statusWarning")
val TerColors.statusActive: Long get() = noBody("TerColors.statusActive")
/**
 * Each of these Database members throws, including isOpen and inTransaction.
 */
val Database.coroutineScope: DatabaseScope get() = noBody("Database.coroutineScope")
val Database.transactionRef: ThreadLocal<Any?> get() = noBody("Database.transactionRef")
fun Database.isCompatMode(): Boolean = noBody("Database.isCompatMode")
fun Database.inTransaction(): Boolean = noBody("Database.inTransaction")
fun Database.isOpen(): Boolean = noBody("Database.isOpen")
fun Database.assertNotMainThread(): Unit = noBody("Database.assertNotMainThread")
fun Database.runOnConnection(readOnly: Boolean, block: Any?, continuation: Any?): Any? = noBody("Database.runOnConnection")
/**
 * Always null, unlike its neighbours, so every ModifierNode reads as having no attached owner.
 */
val ModifierNode.attachedOwnerRef: Any? get() = null

class Owner
class NodeChainRef(@JvmField val outerCoordinator: Any?)
class Alignment
/**
 * Throws for any state.
 */
fun SnapshotState.policy(): Any? = noBody("SnapshotState.policy")
class DatabaseScope(@JvmField val context: CoroutineContext)
/**
 * Reads through getValue(), so it returns what the state holds instead of throwing.
 */
val SnapshotState.value: Any? get() = getValue()
/**
 * Both AnnotatedText getters throw.
 */
val AnnotatedText.spanStyles: List<Any?>? get() = noBody("AnnotatedText.spanStyles")
val AnnotatedText.text: String get() = noBody("AnnotatedText.text")
/**
 * Throws for any context and operation.
 */
fun CoroutineContext.fold(operation: TaggedOps, initial: Boolean): Any? = noBody("CoroutineContext.fold")
