/*
 * Plain types of MultiAction's kinds (called members only), under the names it uses. Kind 2 runs
 * on the build's own classes (BillingPlanViewModel, PurchaseUiState, LoadStatus); the rest are
 * library bodies or another version's jobs that nothing in the build runs: where a member would
 * need a body that is in no file here, it throws. Kinds: 0 a picker (Launcher.select), 1 a
 * worker's start (Snapshot, Worker, WorkerTask, Launched), 2 the Buy/Support wait (Action,
 * ActionType, Holder, Controller, Flags, RefreshTask, ActionResult), 3 an account listener (Requester,
 * StoreAction), 4/5 another version's trial handover (ServerRecord, RecordOwner, HandoverResult,
 * HandoverRequest; SubscriptionManager.kt in the build, its store LockedStore, StoreAccount.getId ->
 * LockedStore.mmkv.d(), AppPreferences.saveKey -> MmkvStore.saveKey), 6/7 an
 * outline draw (SubscriptionDataSource, OutlineRef, ConfigHolder, LayoutCoordinatesHolder,
 * ScrollHolder, Measurable, MeasureParams, LayoutAction), 8 a scaled size (PackedSize), 9/14-16/20
 * dispose actions (Source, EffectHost, HostObserver, HostListener, ViewAttachHelper, AttachTask,
 * NoOpHandle), 10 insets (Segment, InsetsConfig, SideFlags, InsetsRegistration, InsetsRegistry,
 * InsetsSource, InsetsSet, InsetsValue, ValueRef, InsetsAction), 11 a text highlight clip
 * (HighlightState, MutableStateRef, TextLayout, LayoutInput, ParagraphSet, Bounds, ShapePath,
 * PathShape, GraphicsScope), 12/default placement (LayoutModifierNodeCoordinator, PositionValue,
 * LayerNode; PlacementScope members), 17 DeltaAccumulator, 18 JobRegistry, 19 paging events
 * (LoadSource, LoadEvent, IdleEvent, StateEvent, LoadStates, NotLoading), 21-26 WorkManager's
 * database (SqlConnection, InsertAdapter, LinkDao, NameDao, TagDao, ProgressDao and their
 * records, WorkData, DataSerializer, Comparisons), 27 a compose view's owners (WrappedContent,
 * ViewOwners, PostedAction, Composition, LatencyJob).
 * Other names MultiAction used: DispatchingAction (kind 3) -> StoreAction, (kind 10) ->
 * InsetsAction (DispatchingAction is another merged class, in src/pending); HandleWrapper (6/7,
 * another pending class) -> OutlineRef; Result (kind 2; kotlin's Result in the package's Kotlin files) ->
 * ActionResult; BackgroundTask(worker, null, 21) -> WorkerTask.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

class Snapshot {
    /** AppUiUtils' transitions: the snapshot's read observer (a library body). */
    fun readObserver(): Callback? = noBody("Snapshot.readObserver")
}
class Worker
class WorkerTask(@JvmField val worker: Worker?, completion: Any?, @JvmField val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = noBody("WorkerTask")
}
class Launched(@JvmField val snapshot: Snapshot?, @JvmField val job: Job?, @JvmField val kind: Byte)

enum class ActionType { Buy, Support }

/** MultiAction kind 2's action with a type (its caller named it Action, which in the tree is the no-argument action). */
interface TypedAction {
    fun getType(): ActionType

    /** CoroutineTaskRunner kinds 14 and 28 run it: no body in the build. */
    fun run(): Unit = noBody("Action.run")
}

/** What kind 2 reaches: the Buy screen's view model (launcher) and the support screen's (controller). */
class Holder(@JvmField val launcher: Any?, @JvmField val controller: Any?) {
    /** ActionTask kind 1 (a list's item by its index, a library body): nothing sets it here. */
    @JvmField
    var content: ItemsHolder? = null

    /** LambdaDispatcher kind 24: the selectable text and its selection. */
    @JvmField
    var source: SelectionSource? = null

    fun select(start: Int, end: Int): Any? = noBody("Holder.select")
}

class ItemsHolder(@JvmField val items: List<*>)

/** ActionTask kind 0's target (a library body). */
interface IndexHandler {
    fun handle(index: Int)
}

class Flags(@JvmField val enabled: Boolean)

class Controller : ViewModel() {
    @JvmField var refreshJob: Job? = null
    @JvmField val flags = MutableStateFlow(Flags(false))
}

class RefreshTask(@JvmField val controller: Controller?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = noBody("RefreshTask")
}

class ActionResult(@JvmField val snapshot: Snapshot?, @JvmField val action: TypedAction?, @JvmField val holder: Holder?)

class Requester
class StoreAction(@JvmField val context: Context?, @JvmField val requester: Requester?, @JvmField val listener: AccountListener?, @JvmField val kind: Byte)

class RecordOwner {
    fun getKey(): String? = noBody("RecordOwner.getKey")
}

/**
 * The trial handover record (SubscriptionManager's TrialHandover; TrialHandoverCodec decodes it).
 * Its id: getAccountId (MultiAction), getGuid (AppTaskCoroutine), handoverId (SubscriptionManager).
 */
class ServerRecord {
    val handoverId: String? get() = noBody("ServerRecord.handoverId")
    val subscriptionId: String? get() = noBody("ServerRecord.subscriptionId")
    val subscriptionUrl: String? get() = noBody("ServerRecord.subscriptionUrl")
    val subscription: StoredSubscription get() = noBody("ServerRecord.subscription")
    fun getOwner(): RecordOwner = noBody("ServerRecord.getOwner")
    fun getStoredKey(): String? = noBody("ServerRecord.getStoredKey")
    fun isRevoked(): Boolean = noBody("ServerRecord.isRevoked")
    fun getStatus(): String? = noBody("ServerRecord.getStatus")
}

class HandoverRequest {
    val coreId: String? get() = noBody("HandoverRequest.coreId")
    val coreValue: String? get() = noBody("HandoverRequest.coreValue")
}

/** SubscriptionManager.findHandoverResult's answer: the record, the store's id (MMKV.d) and the request. */
class HandoverResult(@JvmField val record: ServerRecord, @JvmField val storeId: Long, @JvmField val token: HandoverRequest?)

interface SubscriptionDataSource
class ConfigHolder(@JvmField val value: Any?)
class OutlineRef(@JvmField val ref: java.util.concurrent.atomic.AtomicReference<Any?>)

object LayoutCoordinatesHolder {
    @JvmStatic fun draw(scope: ScopeHolder?, outline: SubscriptionDataSource?, config: Any?): Unit = noBody("LayoutCoordinatesHolder.draw")
}

interface MeasureParams {
    fun getSize(): Long
    fun getLayoutDirection(): Any?
}

class Measurable(@JvmField val params: MeasureParams) {
    fun draw(action: LayoutAction): Any? = noBody("Measurable.draw")

    /** Measures under packed constraints (SettingsLambda kind 0). */
    fun f(constraints: Long): Placeable = noBody("Measurable.f")
}

interface ScrollHolder {
    fun create(size: Long, layoutDirection: Any?, measurable: Measurable): SubscriptionDataSource

    /** CoroutineTaskRunner kind 11's fling target: no body in the build. */
    val scrollController: ScrollControl get() = noBody("ScrollHolder.scrollController")
}

class LayoutAction(@JvmField val action: Any?, @JvmField val kind: Byte)

class PackedSize(@JvmField val packed: Long)

class Source

class EffectHost {
    @JvmField val children = ArrayList<EffectHost>()
    @JvmField val listeners = ArrayList<HostListener>()
}
class HostObserver
class HostListener
class AttachTask(@JvmField val host: EffectHost?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = noBody("AttachTask")
}
class NoOpHandle(@JvmField val kind: Byte)

class ViewAttachHelper {
    fun attach(view: View): Unit = noBody("ViewAttachHelper.attach")
}

class Segment(@JvmField val data: Any?, @JvmField val start: Int, @JvmField val end: Int)

class SideFlags(private val mask: Int) {
    fun getMask(): Int = mask
}
class InsetsConfig(@JvmField val sides: SideFlags)

class InsetsValue {
    fun union(other: InsetsValue?): InsetsValue = noBody("InsetsValue.union")
}
class InsetsSet(@JvmField val base: InsetsValue?, @JvmField val first: InsetsValue?, @JvmField val second: InsetsValue?, @JvmField val third: InsetsValue?)

interface InsetsSource {
    fun current(): InsetsSet?
}

interface InsetsRegistry {
    fun register(action: InsetsAction): Any?
}
class InsetsRegistration(@JvmField val registry: InsetsRegistry) {
    @JvmField var handle: Any? = null
}
class ValueRef
class InsetsAction(@JvmField val ref: ValueRef?, @JvmField val segment: Segment?, @JvmField val insets: InsetsValue?, @JvmField val kind: Byte)

interface MutableStateRef {
    fun getValue(): Any?
}

class Bounds(@JvmField val left: Float, @JvmField val top: Float)

class ShapePath {
    fun translate(offset: Long): Unit = noBody("ShapePath.translate")
}
class PathShape(@JvmField val path: ShapePath)

class ParagraphSet {
    fun lineOf(offset: Int): Int = noBody("ParagraphSet.lineOf")

    /** AppUiUtils.offsetForVerticalPosition (a library body). */
    @JvmField var height: Float = 0f

    fun offsetAt(position: Long): Int = noBody("ParagraphSet.offsetAt")
}
class LayoutInput(@JvmField val text: TextValue?)

class TextLayout(@JvmField val input: LayoutInput, @JvmField val paragraphs: ParagraphSet) {
    fun pathFor(start: Int, end: Int): ShapePath = noBody("TextLayout.pathFor")
    fun boundsOf(offset: Int): Bounds = noBody("TextLayout.boundsOf")
}

class HighlightState(@JvmField val text: TextValue?, @JvmField val layout: MutableStateRef) {
    companion object {
        @JvmStatic fun rangeFor(segment: Segment?, layout: TextLayout): Segment? = noBody("HighlightState.rangeFor")
    }
}

interface GraphicsScope {
    fun setShape(shape: Any?)
    fun setClip(clip: Boolean)
}

class PositionValue(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun add(a: Long, b: Long): Long = noBody("PositionValue.add")
    }
}

class LayoutModifierNodeCoordinator(@JvmField val offset: Long) {
    fun placeAt(position: Long, zIndex: Float, layer: Any?): Unit = noBody("LayoutModifierNodeCoordinator.placeAt")
}
class LayerNode(@JvmField val zIndex: Float)

class DeltaAccumulator {
    @JvmField var pending = 0.0f
}

class JobRegistry {
    @JvmField val lock = Any()
    @JvmField val jobs = HashSet<Job>()
}

interface LoadSource
open class LoadEvent
class IdleEvent : LoadEvent()
class NotLoading
class LoadStates(@JvmField val refresh: Any?)
class StateEvent(@JvmField val source: LoadSource?, @JvmField val states: LoadStates) : LoadEvent()

interface SqlConnection {
    fun prepare(sql: String): SqlStatement
}
class InsertAdapter {
    fun insert(connection: SqlConnection, record: Any?): Unit = noBody("InsertAdapter.insert")
}
class LinkRecord
class NameRecord
class TagRecord
class ProgressRecord
class LinkDao(@JvmField val adapter: InsertAdapter)
class NameDao(@JvmField val adapter: InsertAdapter)
class TagDao(@JvmField val adapter: InsertAdapter)
class ProgressDao(@JvmField val adapter: InsertAdapter)
class WorkData

object DataSerializer {
    @JvmStatic fun toBytes(data: WorkData?): ByteArray = noBody("DataSerializer.toBytes")
}

object Comparisons {
    @JvmStatic fun changes(connection: SqlConnection): Int = noBody("Comparisons.changes")
}

interface Composition {
    fun setContent(content: ActionHandler)
}

class WrappedContent(@JvmField val composition: Composition) {
    @JvmField var disposed = false
    @JvmField var content: ActionHandler? = null
    @JvmField var lifecycle: LifecycleRegistry? = null
}

class ViewOwners(@JvmField val view: View, private val owner: LifecycleOwner) {
    fun getLifecycleOwner(): LifecycleOwner = owner
}

class PostedAction(@JvmField val host: WrappedContent?, @JvmField val lifecycle: LifecycleRegistry?, @JvmField val kind: Byte) : Runnable {
    override fun run(): Unit = noBody("PostedAction")
}

class LatencyJob(@JvmField val host: WrappedContent?, @JvmField val owners: ViewOwners?, @JvmField val content: ActionHandler?, @JvmField val kind: Byte)
