/*
 * Plain types of TaskSwitch's library kinds that are in no file here (called members only), under
 * the names it uses; where a member would need a body that is in no file, it throws. Kinds: 0 and 1
 * an HTTP/2 session's settings (Http2ReaderTask, Http2Settings, Http2Session, Http2Writer,
 * Http2Listener, Http2DataStream, Http2ErrorCode, TaskQueues.execute; CoroutineTask2 kinds 0 and 1
 * hold the same body over ProcessTask, Settings, Connection...), 2 a semantics walk over modifier
 * nodes (NodeOwner.nodes, a NodeChain; ModifierNode, TailModifierNode,
 * DelegatingModifierNode, SemanticsModifier, SemanticsConfig, ContentResolverHost, NodeVector,
 * Equality.popOrNull), 3 and 4 list and pager item providers (LazyState, ListState, PagerStateImpl,
 * ListState.nearestRange, NearestRange, IntSpan, KeyIndexMap, List/PagerItemContent, List/PagerItemProvider), 5
 * (ContentSource, ContentOptions, ContentHolder, EmptyContainer), 6 (CollectEventsTask), 8
 * (EventPayload), 11 (RunController, FloatSource), 12 (RefCountedHandle), 13 (ReaderScope, the receiver of
 * SuspendFunction2),
 * 14 (PingState), 15 (HashedSet, ScopeTracker.add), 16 (RulesetStateHolder, AnimationState.animatable,
 * AnimatableValue), 17 (ConfigSource, MergeDefaults, ConfigMerger.merge), 18 a selection handle's
 * position (ProbeSource.selection/draggingHandle, SelectionRange, SelectionHandle as an enum,
 * HandleMappings, MathUtils.handlePosition), 23 the shared network callback (ConstraintListener, SharedNetworkCallback,
 * NetworkTags, WorkLogger.get), 24 and 25 (ObservedKey, ObserverEntry, PendingRelease,
 * CallbackLambda, ListUtils2.removeIf, ScopeTracker.remove) and 26 (QueryRequest, QueryDefaults,
 * QueryBuilder). Kind 10 uses CoroutineTask2's sheet types (BorderSpec, SheetValue, SuspendBlock3);
 * kinds 14 (a profile's real-ping delay), 19-22 (the editors' save) and 27, 28 and the default (the
 * Buy screen's picks) use the program's own classes.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

class Http2ReaderTask {
    @JvmField var connection: Any? = null
}

class Http2Settings {
    @JvmField var setFlags: Int = 0
    @JvmField val values = IntArray(10)

    fun set(id: Int, value: Int): Http2Settings {
        setFlags = setFlags or (1 shl id)
        values[id] = value
        return this
    }

    fun initialWindowSize(): Int = if (setFlags and (1 shl 7) != 0) values[7] else 65535
}

class Http2Writer {
    @Throws(IOException::class)
    fun applyAndAckSettings(settings: Http2Settings): Unit = noBody("Http2Writer.applyAndAckSettings")
}

interface Http2Listener {
    fun onSettings(session: Http2Session, settings: Http2Settings)
}

class Http2DataStream {
    @JvmField var writeBytesMaximum: Long = 0
}

enum class Http2ErrorCode { PROTOCOL_ERROR }

class Http2Session(@JvmField val listener: Http2Listener, @JvmField val connectionName: String) {
    @JvmField val writer = Http2Writer()
    @JvmField var peerSettings = Http2Settings()
    @JvmField val streams: MutableMap<Int, Http2DataStream> = LinkedHashMap()
    @JvmField var settingsQueue: Any? = null

    fun close(connectionCode: Http2ErrorCode, streamCode: Http2ErrorCode, cause: IOException?): Unit =
        noBody("Http2Session.close")
}

object TaskQueues {
    @JvmStatic
    fun execute(queue: Any?, name: String, delayNanos: Long, task: TaskSwitch, mask: Int): Unit =
        noBody("TaskQueues.execute")
}

open class ModifierNode {
    @JvmField var kindSet: Int = 0
    @JvmField var aggregateChildKindSet: Int = 0
    @JvmField var parent: ModifierNode? = null
    @JvmField var child: ModifierNode? = null
    /** BuildersKt's detach check. */
    @JvmField var isAttached: Boolean = false
    /** A node's callback that CameraControllerNode (ll2's V0) forwards; the base body is in no file. */
    open fun V0(): Unit = noBody("ModifierNode.V0")
}

class TailModifierNode : ModifierNode()

open class DelegatingModifierNode : ModifierNode() {
    @JvmField var delegate: ModifierNode? = null
}

interface ContentResolverHost

class SemanticsConfig : ContentResolverHost {
    @JvmField var isClearingSemantics = false
    @JvmField var isMergingSemanticsOfDescendants = false

    /** AppUiUtils.populateViewStructure (an autofill library body): the config's entries. */
    @JvmField var props: ScatterMap? = null

    fun copy(): SemanticsConfig = noBody("SemanticsConfig.copy")

    fun mergeChild(child: SemanticsConfig): Unit = noBody("SemanticsConfig.mergeChild")
}

/** A hash map's arrays as AppUiUtils walks them (keys, values and the occupancy words). */
class ScatterMap {
    @JvmField var keys: Array<Any?> = emptyArray()
    @JvmField var values: Array<Any?> = emptyArray()
    @JvmField var metadata: LongArray = LongArray(0)
}

interface SemanticsModifier {
    fun shouldClearDescendantSemantics(): Boolean
    fun shouldMergeDescendantSemantics(): Boolean
    fun applySemantics(host: ContentResolverHost)
}

class NodeVector(@JvmField var size: Int, @JvmField var content: Array<ModifierNode?>) {
    fun add(node: ModifierNode) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = node
    }
}

interface LazyState {
    fun getValue(): Any?
}

class IntSpan(@JvmField val first: Int, @JvmField val last: Int)

class NearestRange(@JvmField val rangeState: LazyState)

class PagerStateImpl(@JvmField val nearestRange: NearestRange)

interface ListItemContent

interface PagerItemContent

class KeyIndexMap(@JvmField val range: IntSpan, @JvmField val content: Any?) {
    /** AppUiUtils.findIndexByKey (a lazy layout library body). */
    fun size(): Int = noBody("KeyIndexMap.size")

    fun keyAt(index: Int): Any? = noBody("KeyIndexMap.keyAt")

    fun indexOf(key: Any?): Int = noBody("KeyIndexMap.indexOf")
}

class ListItemProvider(@JvmField val state: ListState, @JvmField val content: ListItemContent, @JvmField val keyIndexMap: KeyIndexMap)

class PagerItemProvider(@JvmField val state: PagerStateImpl, @JvmField val content: PagerItemContent, @JvmField val keyIndexMap: KeyIndexMap)

class ContentSource

class ContentOptions

object EmptyContainer

class ContentHolder(@JvmField val source: ContentSource, @JvmField val container: Any, @JvmField val options: ContentOptions)

class CollectEventsTask(@JvmField val source: EventSource, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? = noBody("CollectEventsTask")
}

class EventPayload

class RunController(@JvmField var progress: Number)

fun interface FloatSource {
    fun currentValue(): Float
}

class RefCountedHandle(@JvmField val refCount: Any?)

/** The receiver of a SuspendFunction2 (first commit): in no file here; nothing calls its members. */
class ReaderScope

object PingState {
    @JvmField val active = AtomicBoolean()
}

class HashedSet(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)

interface RulesetStateHolder {
    fun getValue(): Any?
}

class AnimatableValue(@JvmField val currentValue: MutableState<Any?>)

class ConfigSource

class MergeDefaults {
    companion object {
        @JvmField val DEFAULT = MergeDefaults()
    }
}

class SelectionRange(@JvmField val start: Any?, @JvmField val end: Any?)

object HandleMappings {
    /** TaskSwitch kind 18: a selection handle's case (1 start, 2 end, 3 the cursor); a library table. */
    @JvmField val `$SwitchMap$unnamed$SelectionHandle` = IntArray(SelectionHandle.values().size).also {
        it[SelectionHandle.Start.ordinal] = 1
        it[SelectionHandle.End.ordinal] = 2
        it[SelectionHandle.Cursor.ordinal] = 3
    }
}

class ConstraintListener

object SharedNetworkCallback {
    @JvmField val lock = Any()
    @JvmField val listeners: MutableMap<ConstraintListener, Any?> = LinkedHashMap()
    @JvmField var networkCallback: ConnectivityManager.NetworkCallback? = null
    @JvmField var capabilities: NetworkCapabilities? = null
    @JvmField var activeNetwork: Network? = null
    @JvmField var registered = false
}

object NetworkTags {
    @JvmField val TAG = "NetworkRequestConstraintController"
}

class ObservedKey

class PendingRelease(@JvmField val tracker: ScopeTracker?)

class ObserverEntry(@JvmField val key: Any?, @JvmField val items: MutableList<Any?>, @JvmField val pending: PendingRelease?)

class CallbackLambda(@JvmField val key: Any?, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = noBody("CallbackLambda")
}

class QueryRequest(@JvmField val source: Any?)

class QueryDefaults

object QueryBuilder {
    @JvmField val DEFAULTS = QueryDefaults()

    @JvmStatic
    fun build(source: Any?, args: List<*>?): Any = noBody("QueryBuilder.build")
}
