/*
 * Plain types of LambdaDispatcher's library kinds and of other screens' pieces that are in no file
 * here (called members only), under the names it uses. Nothing in the build makes these kinds;
 * where a member would need a body that is in no file, it throws. Kinds: 1 SectionRenderer
 * (another thing than the waiting SectionRenderer.java, an Action2), 2 a swipe's settle
 * (SwipeState, SettleJob), 3 OverlapCheck, 6 ItemProvider, MeasureScope (RangeChecks, in whole:
 * RangeSpec, SharedSpec, SpecFactory; SpecFactory's kind 8 is StateInit), 7 ActionBinder, 8 a
 * modifier chain (ModifierElement, LayoutModifierNode), 9 a record sink (EventRecord, Notice,
 * Disposable, Caches), 11 StringHolder, 13 BitmapPainter, CoroutineScopeFactory.wrap (another thing
 * than the view model scope that NAMES maps), 14 ScreenSection, 16 ListRenderer, 17 a two-column
 * grid (ResourceSource, LayoutDirection, Diagnostics), 19 StateKey, 20 RecordHandler, 23 a sheet's
 * anchors (SheetStateRef, DerivedState, AnchorMap), 24 DirectionHolder (SelectionSource,
 * SourceLayout, LayoutText), 25 MultiChannelManager, StateMap, SetCollector, SnapshotContext,
 * 26 ThresholdJob (ThresholdState), 28 ServerRenderer, the default ChannelState, IdentitySet,
 * StateRecordBase.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

class SectionRenderer {
    fun render(changed: Int, composer: UiComposer): Unit = noBody("SectionRenderer.render")
}

class SwipeState {
    fun getScope(): CoroutineScope = noBody("SwipeState.getScope")
}

class SettleJob(@JvmField val state: SwipeState, @JvmField val first: Float, @JvmField val second: Float, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? = noBody("SettleJob")
}

class OverlapCheck(@JvmField val kind: Int)

interface ItemProvider {
    fun range(): RangeSpec?
}

interface RangeSpec {
    fun contains(value: Long): Boolean
}

/** A composition local made from a factory (its default is the factory's value, a body in no file). */
class SharedSpec(@JvmField val factory: Any?, @JvmField val kind: Byte) : CompositionLocal(null)

class SpecFactory(@JvmField val kind: Byte)

class MeasureScope {
    /** The layout of a measured size (SettingsLambda kind 0). */
    fun y0(width: Int, height: Int, alignmentLines: Map<*, *>, place: PlaceFn): Any? = noBody("MeasureScope.y0")
}

class ActionBinder {
    fun render(changed: Int, composer: UiComposer): Unit = noBody("ActionBinder.render")
}

open class ModifierElement : ContentState()

class LayoutModifierNode(@JvmField val target: Function3<Any?, Any?, Any?, Any?>) : ModifierElement()

class EventRecord

class Notice

interface Disposable {
    fun dispose()
}

object Caches {
    @JvmField
    val EMPTY = CacheEntry()
}

class StringHolder(@JvmField val value: String?)

class BitmapPainter(@JvmField val bitmap: Bitmap)

object CoroutineScopeFactory {
    @JvmStatic
    fun wrap(modifier: ContentState): ContentState = noBody("CoroutineScopeFactory.wrap")
}

class ScreenSection {
    fun renderSection(changed: Int, composer: UiComposer): Unit = noBody("ScreenSection.renderSection")
}

class ListRenderer {
    fun render(changed: Int, composer: UiComposer): Unit = noBody("ListRenderer.render")
}

class ServerRenderer {
    fun render(changed: Int, composer: UiComposer): Unit = noBody("ServerRenderer.render")
}

class ResourceSource

enum class LayoutDirection { Ltr, Rtl }

object Diagnostics {
    /** Reports a layout misuse; the layout goes on. */
    @JvmStatic
    fun warn(message: String) {
        Log.w("Diagnostics", message)
    }
}

class StateKey

class RecordHandler {
    fun handle(packed: Long): Unit = noBody("RecordHandler.handle")
}

class SheetStateRef(@JvmField val delegate: Any?)

/** Also SettingsLambda's derived state of a StateListener calculation (its default kind). */
open class DerivedState(@JvmField val calculation: StateListener?) : StateReader {
    open fun getValue(): Any? = noBody("DerivedState.getValue")
}

class AnchorMap(@JvmField val anchors: Map<*, *>)

class DirectionHolder(@JvmField val reversed: Boolean)

class SelectionSource(@JvmField val layout: SourceLayout)

class SourceLayout(@JvmField val text: LayoutText)

class LayoutText(@JvmField val value: String)

class MultiChannelManager(@JvmField val stateMap: StateMap) {
    @JvmField
    val lock = Any()
}

class StateMap(@JvmField val keys: Array<Any?>, @JvmField val metadata: LongArray)

class SetCollector(set: Set<*>, manager: MultiChannelManager, box: ValueBox, kind: Byte) : Function1<Any?, Any?> {
    fun collect(key: Any?): Unit = noBody("SetCollector.collect")

    override fun invoke(key: Any?): Any? = noBody("SetCollector")
}

class SnapshotContext {
    /** DerivedStateImpl: the snapshot's id, read observer, invalid count and first-read notice. */
    fun id(): Long = noBody("SnapshotContext.id")

    fun readObserver(): ((Any?) -> Unit)? = noBody("SnapshotContext.readObserver")

    fun invalid(): Int = noBody("SnapshotContext.invalid")

    fun notifyInitialized(): Unit = noBody("SnapshotContext.notifyInitialized")
}

interface ThresholdState {
    fun set(value: Float)
}

class ThresholdJob(@JvmField val state: ThresholdState)

class ChannelState(@JvmField val state: MutableState<Any?>, @JvmField val cache: CacheEntry) {
    @JvmField
    val lock = Any()

    fun computeResult(): Any? = noBody("ChannelState.computeResult")
}

class IdentitySet(@JvmField val entries: CacheEntry) : java.util.AbstractSet<Any?>() {
    override val size: Int get() = noBody("IdentitySet.size")

    override fun iterator(): MutableIterator<Any?> = noBody("IdentitySet.iterator")
}

/** A state object (DerivedStateImpl extends it): its first record and whether a reader kind read it. */
abstract class StateRecordBase {
    fun matchesKind(kind: Int): Boolean = noBody("StateRecordBase.matchesKind")

    abstract fun getFirstRecord(): StateRecord?

    abstract fun setFirstRecord(record: StateRecord)
}
