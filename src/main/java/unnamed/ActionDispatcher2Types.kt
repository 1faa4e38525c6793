/*
 * Plain types of ActionDispatcher2's library and other-version kinds (called members only, under
 * the names the kinds use). Nothing in the build makes these kinds; where a member would need a
 * library body that is in no file here, it throws. Kinds: 0, 1, 17 Room/WorkManager statements
 * and the work-info query (SqlStatement, StatementHandle, PooledQuery, EdPoint, WorkInfoQueries,
 * WorkInfoMapper, WorkSpecs, WorkTypeConverters, WorkState, SqlUtils, ArgumentBinder,
 * BinderAction, PreparedQuery, DatabaseRunner, QueryAction); 3 a list filter (FilterHolder,
 * ItemFilter); 5, 6, default scrolling and dragging (ScrollConsumer, OffsetState, OffsetResolver,
 * DragBounds, FloatState); 7 a key handler (DragHandler, InputEvent); 8 an
 * image resource (ResourceHolder, ResourceLoader, ResultListener); 9 MetricsProvider (first commit;
 * MetricsSource, Metrics plain here); 10
 * ConditionCheck; 12, 13 graphics layers (ShadowSpec, LayerModifier, LayerScope, DensityHolder,
 * ColorFilterValue, RenderEffectValue); 14 (SingleChannelManager:
 * LambdaDispatcher2Parts.kt); 15, 16 snapshot observers (ScopeRegistration, ScopeOwner,
 * ObserverRegistry, ScopeTracker, ObservedValues); 19 the per-app screen's result of the other
 * version (ResultEvent, CallbackAction); 20 ProxyViewModel's sign-in prompt of the other version
 * (ProxyViewModel, MutableStateHolder, ConnectionStatus2, ScreenState2, LoginPrompt,
 * OpenUrlAction; the version in the build is VpnViewModel); 21 the support navigation of the other
 * version (ScreenState, NavigationController, ProfileStateHolder); 22 NodeEntry, StringHelpers;
 * 24 a drawable's drawing (DrawingScope, DrawContext, Metrics0, CanvasUtils); 25 ActionHost; 26
 * the text context menu (ValueProvider, ContextMenuNode); 27
 * LayoutHandle, BoundsRect, LayoutState, CoordinatesSource (ServiceLauncher: StateCoroutineTypes.kt); 28 MimeFilter,
 * DragEventWrapper, MediaTypeEntry.
 */
package unnamed

import java.util.TreeMap

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

interface SqlStatement {
    fun bindNull(index: Int)
    fun bindLong(value: Long, index: Int)
    fun bindDouble(index: Int, value: Double)
    fun bindString(index: Int, value: String)
    fun bindBlob(index: Int, value: ByteArray)
    fun bindInt(index: Int, value: Int)
    fun bindText(index: Int, value: String)
    fun step(): Boolean
    fun close()
}

class StatementHandle(@JvmField val statement: SqlStatement)

class PooledQuery(capacity: Int) {
    @JvmField var sql: String? = null
    @JvmField var argCount = 0
    @JvmField val argTypes = IntArray(capacity + 1)
    @JvmField val longArgs = LongArray(capacity + 1)
    @JvmField val doubleArgs = DoubleArray(capacity + 1)
    @JvmField val stringArgs = arrayOfNulls<String>(capacity + 1)
    @JvmField val blobArgs = arrayOfNulls<ByteArray>(capacity + 1)

    companion object {
        @JvmField val POOL = TreeMap<Int, PooledQuery>()
    }
}

class EdPoint(@JvmField val uniqueNames: List<String>, @JvmField val tags: List<String>, @JvmField val ids: List<java.util.UUID>, @JvmField val states: List<WorkState>)

class WorkInfoQueries(@JvmField val database: Any?)

fun interface WorkInfoMapper {
    fun convert(rows: List<*>): Any?
}

object WorkSpecs {
    @JvmField val WORK_INFO_MAPPER = WorkInfoMapper { noBody("WorkSpecs.WORK_INFO_MAPPER") }
}

enum class WorkState { ENQUEUED }

object WorkTypeConverters {
    @JvmStatic fun stateToInt(state: WorkState): Int = state.ordinal
}

object SqlUtils {
    @JvmStatic fun appendPlaceholders(builder: StringBuilder, count: Int) {
        repeat(count) { builder.append(if (it == 0) "?" else ",?") }
    }
}

class BinderAction(@JvmField val query: PooledQuery, kind: Byte)

object ArgumentBinder {
    @JvmStatic fun bindAll(action: BinderAction, args: Array<Any?>): Unit = noBody("ArgumentBinder.bindAll")
}

class PreparedQuery(@JvmField val sql: String?, @JvmField val binder: ActionDispatcher2)

class QueryAction(@JvmField val sql: String?, @JvmField val query: PreparedQuery, @JvmField val queries: WorkInfoQueries, kind: Byte)

object DatabaseRunner {
    @JvmStatic fun perform(database: Any?, readOnly: Boolean, inTransaction: Boolean, action: QueryAction): Any? = noBody("DatabaseRunner.perform")
}

fun interface ItemFilter {
    fun accept(item: Any?): Boolean
}

class FilterHolder(@JvmField val filter: ItemFilter?)

interface OffsetState {
    fun getCurrent(): Int
    fun setCurrent(value: Int)
}

class ScrollConsumer(@JvmField val offsetState: OffsetState, @JvmField val limitState: OffsetState) {
    @JvmField var residual = 0f
}

abstract class OffsetResolver(@JvmField val lastOffset: Long, @JvmField val bounds: Any?) {
    abstract fun resolve(offset: Long, value: Long, bounds: Any?): Long
}

interface FloatState {
    fun getFloat(): Float
    fun setFloat(value: Float)
    fun getValue(): Any?
}

class DragBounds(@JvmField val offset: FloatState, @JvmField val maxOffset: FloatState)

fun interface DragHandler {
    fun accepts(key: Any?): Boolean
}

abstract class InputEvent(@JvmField val key: Any?) {
    abstract fun consume()
}

interface ResultListener

class ResourceHolder(@JvmField val resource: Any?)

object ResourceLoader {
    @JvmStatic fun bind(listener: ResultListener, resource: Any?): Unit = noBody("ResourceLoader.bind")
}

/** MetricsProvider's source (MetricsProvider: first commit, kind 9's target). */
class MetricsSource(@JvmField val metrics: Metrics)

interface Metrics {
    fun getCount(): Int
    fun getAverage(): Double
    fun getMax(): Long
    fun getMin(): Long
}

fun interface ConditionCheck {
    fun test(): Boolean
}

class ColorFilterValue
class RenderEffectValue

fun interface DensityHolder {
    fun getDensity(): Float
}

class ShadowSpec(@JvmField val elevationScale: Float, @JvmField val shape: Any?, @JvmField val clip: Boolean, @JvmField val ambientColor: Long, @JvmField val spotColor: Long)

class LayerModifier {
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var alpha = 1f
    @JvmField var translationX = 0f
    @JvmField var translationY = 0f
    @JvmField var shadowElevation = 0f
    @JvmField var rotationX = 0f
    @JvmField var rotationY = 0f
    @JvmField var rotationZ = 0f
    @JvmField var cameraDistance = 8f
    @JvmField var transformOrigin = 0L
    @JvmField var shape: Any? = null
    @JvmField var clip = false
    @JvmField var ambientShadowColor = 0L
    @JvmField var spotShadowColor = 0L
    @JvmField var compositingMode = 0
    @JvmField var blendMode = 3
    @JvmField var colorFilter: ColorFilterValue? = null
    @JvmField var renderEffect: RenderEffectValue? = null
}

abstract class LayerScope(@JvmField val density: DensityHolder) {
    @JvmField var dirtyFlags = 0
    @JvmField var rotationX = 0f
    @JvmField var rotationY = 0f
    @JvmField var cameraDistance = 8f
    @JvmField var compositingMode = 0
    @JvmField var blendMode = 3
    @JvmField var colorFilter: ColorFilterValue? = null
    @JvmField var renderEffect: RenderEffectValue? = null
    abstract fun setScaleX(value: Float)
    abstract fun setScaleY(value: Float)
    abstract fun setAlpha(value: Float)
    abstract fun setTranslationX(value: Float)
    abstract fun setTranslationY(value: Float)
    abstract fun setShadowElevation(value: Float)
    abstract fun setRotationZ(value: Float)
    abstract fun setTransformOrigin(value: Long)
    abstract fun setShape(shape: Any?)
    abstract fun setClip(clip: Boolean)
    abstract fun setAmbientShadowColor(color: Long)
    abstract fun setSpotShadowColor(color: Long)
}

class ScopeOwner
class ScopeRegistration(@JvmField val owner: ScopeOwner?)
class ObservedValues

abstract class ScopeTracker {
    /** TaskSwitch kinds 15 and 24 (library bodies). */
    open fun add(value: Any?): Unit = throw IllegalStateException("no body for ScopeTracker.add in the build")
    open fun remove(value: Any?, extra: Any?): Unit = throw IllegalStateException("no body for ScopeTracker.remove in the build")
    @JvmField var currentScope: Any? = null
    @JvmField var currentToken = 0
    @JvmField var currentValues: ObservedValues? = null
    @JvmField val scopeValues = ScopeValues()
    abstract fun record(value: Any?, token: Int, scope: Any, values: ObservedValues)

    class ScopeValues {
        private val values = HashMap<Any, ObservedValues>()
        fun set(scope: Any, observed: ObservedValues) {
            values[scope] = observed
        }
    }
}

class ObserverRegistry(@JvmField val tracker: ScopeTracker) {
    @JvmField val lock = Any()

    /** CoroutineTask2 kinds 14 and 23: a value observed, a registration detached (library bodies). */
    fun observe(value: Any?): Unit = noBody("ObserverRegistry.observe")

    fun detach(registration: Registration, cause: Any?): Unit = noBody("ObserverRegistry.detach")
}

class ResultEvent
class CallbackAction(@JvmField val viewModel: PerAppProxyViewModel, kind: Byte)

interface MutableStateHolder {
    fun getValue(): Any?
    fun compareAndSet(expected: Any?, value: Any?): Boolean
    fun setValue(value: Any?)
}

enum class ScreenState2 { LoginWaiting }

class ConnectionStatus2 {
    companion object {
        @JvmStatic fun copy(vararg fields: Any?): ConnectionStatus2 = noBody("ConnectionStatus2.copy")
    }
}

class LoginPrompt(@JvmField val message: String?, @JvmField val url: String?)
class OpenUrlAction(@JvmField val url: String?)

fun interface UrlEvents {
    fun emit(action: Any)
}

class ProxyViewModel(@JvmField val state: MutableStateHolder, @JvmField val events: UrlEvents) {
    @JvmField var pendingUrl: String? = null
}

fun interface NavigationController {
    fun navigate(target: NavigationTarget)
}

fun interface ProfileStateHolder {
    fun send(kind: String, text: String)
}

class ScreenState(@JvmField val navigator: Any, @JvmField val holder: Any)

class NodeEntry(@JvmField val id: String)

object StringHelpers {
    @JvmStatic fun startsWith(ignoreCase: Boolean, text: String, prefix: String): Boolean = text.startsWith(prefix, ignoreCase)
}

fun interface Metrics0 {
    fun canvas(): android.graphics.Canvas
}

fun interface DrawContext {
    fun getCanvas(): Metrics0
}

interface DrawingScope {
    fun getDrawContext(): DrawContext
    fun getSize(): Long
}

object CanvasUtils {
    @JvmStatic fun nativeCanvas(canvas: Metrics0): android.graphics.Canvas = canvas.canvas()
}

interface ActionHost

interface TraversableNode

class ContextMenuNode(@JvmField val menuData: Any?) : TraversableNode

class BoundsRect {
    companion object {
        @JvmField val ZERO = BoundsRect()
    }
}

interface LayoutHandle

class LayoutState(@JvmField val bounds: MutableState<BoundsRect?>) {
    /** AppUiUtils' text selection handle (a text field library body). */
    fun layoutResult(): TextLayoutResult? = noBody("LayoutState.layoutResult")

    fun coordinates(): Coordinates? = noBody("LayoutState.coordinates")
}

class TextLayoutResult(@JvmField val multiParagraph: Any?)

class Coordinates

fun interface CoordinatesSource {
    fun current(): LayoutHandle?
}


fun interface MimeFilter {
    fun current(): Any?
}

class DragEventWrapper(@JvmField val event: android.view.DragEvent)

class MediaTypeEntry(@JvmField val mimeType: String) {
    companion object {
        @JvmField val ANY = MediaTypeEntry("*/*")
    }
}
