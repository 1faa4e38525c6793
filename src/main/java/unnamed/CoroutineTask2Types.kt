/*
 * Plain types of CoroutineTask2's library kinds and of other jobs' pieces that are in no file here
 * (called members only), under the names it uses; where a member would need a body that is in no
 * file, it throws. Kinds: 0 and 1 an HTTP/2 connection's settings (ProcessTask in the build, Settings,
 * Connection, SettingsWriter, ConnectionListener, Stream, ErrorCode, TaskRunner.execute), 2 a
 * pointer walk over modifier nodes (NodeOwner.nodes, NodeChain, NodeLink, ModifierChild,
 * ChildNodeContainer, NodeList, PointerInputNode, PointerState, NodeUtils.popNode), 3 and 4
 * controllers over derived models (DerivedStateImpl in the build, PrimaryHost/Model/Controller, Secondary...,
 * HostScope, BindingContext, ModelBinding), 5 (EntrySource, EntryTarget, EntryLink, LinkMode), 6
 * a launch (LaunchTarget, LaunchTargetBlock), 7 and 8 (PairSource for ResultHolder, SelectedEntry), 10 a sheet's
 * half-expand (BorderSpec.sheetState, SheetState, SheetValue; its block SuspendBlock3), 11
 * (ProgressTracker, ProgressValue, ProgressBarController), 12 (SelectionUtils, AtomicCounter,
 * IdleCallback), 13 (CallbackHolder.callback), 14 (CacheEntry, ObserverRegistry.observe), 15
 * (Animatable, in the build), 16 (SelectableStaticTextModifier, NodeLocals, LocalKeys), 17 a selection handle's
 * position (SurfaceHost.selection/draggingHandle, TextPointer, Handle, PointerPosition,
 * PackedOffset, Renderer.resolvePosition), 22 the shared network callback (NetworkListener,
 * NetworkState, Level), 23 and 24 (ObservedValue, Subscription, Registration.registry,
 * ObserverRegistry.detach, CallbackUtils, PendingAction) and 25 (RankInput, Rank, RankTable).
 * Kinds 18-20 (the HTTP, Hysteria2 and SOCKS editors' save) and 26-28 (the Buy screen's picks)
 * use the program's own classes.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.impl.WorkDatabase
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

/** ProcessTask kind 0: the connection's frame reader (a library body). */
class FrameReader : java.io.Closeable {
    @Throws(IOException::class)
    fun nextFrame(requireSettings: Boolean, handler: ProcessTask): Boolean = noBody("FrameReader.nextFrame")

    override fun close(): Unit = noBody("FrameReader.close")
}

/** ProcessTask kind 1: the node whose content is written. */
class ComposeNode(@JvmField val content: String)

class Settings {
    @JvmField var mask: Int = 0
    @JvmField val values = IntArray(10)

    fun set(id: Int, value: Int): Settings = noBody("Settings.set")

    fun size(): Int = noBody("Settings.size")
}

class Stream {
    @JvmField var bytesWindow: Long = 0L
}

class SettingsWriter {
    @Throws(IOException::class)
    fun settings(settings: Settings): Unit = noBody("SettingsWriter.settings")
}

interface ConnectionListener {
    fun onSettings(connection: Connection, settings: Settings)
}

enum class ErrorCode { PROTOCOL_ERROR, INTERNAL_ERROR, NO_ERROR, CANCEL }

class Connection {
    @JvmField val writer = SettingsWriter()
    @JvmField var remoteSettings: Settings? = null
    @JvmField val streams: MutableMap<Int, Stream> = LinkedHashMap()
    @JvmField var executor: Any? = null
    @JvmField var name: String = ""
    @JvmField var listener: ConnectionListener? = null

    fun close(connectionCode: ErrorCode, streamCode: ErrorCode, cause: IOException?): Unit = noBody("Connection.close")
}

/** A modifier node. Its members as LayoutTreeNode (and the other first-commit files) name them. */
open class NodeLink {
    @JvmField var kindMask: Int = 0
    @JvmField var aggregateMask: Int = 0
    @JvmField var parentNode: NodeLink? = null
    @JvmField var nextNode: NodeLink? = null
    /** LayoutTreeNode.getBoundsInParent: the node's coordinator. */
    @JvmField var coordinator: NodeLink? = null

    /** A snackbar's data (CoroutineTaskRunner kind 16): its visuals and dismiss, in no file here. */
    val visuals: SnackbarVisuals get() = noBody("NodeLink.visuals")

    fun dismiss(): Unit = noBody("NodeLink.dismiss")
}

class ModifierChild : NodeLink()

open class ChildNodeContainer : NodeLink() {
    @JvmField var child: NodeLink? = null
    /** SelectableStaticTextModifier: delegates to the given node (a library body). */
    fun attachNode(node: NodeLink): Unit = noBody("ChildNodeContainer.attachNode")
}

class NodeChain {
    @JvmField var head: Any? = null
    /** LayoutTreeNode: the inner coordinator (the root's when no node has bounds). */
    @JvmField var coordinator: Any? = null
    @JvmField var tail: Any? = null
    /** AppUiUtils.populateViewStructure: the outermost coordinator. */
    @JvmField var outer: Any? = null

    /** LayoutTreeNode: whether a node of the kind is in the chain (a library body). */
    fun hasNodeType(kind: Int): Boolean = noBody("NodeChain.hasNodeType")
}

/** A vector of nodes (CoroutineTask2's pending modifier nodes, NodeOwner.getChildList's layout nodes; TextFieldState's listeners and changes). */
class NodeList(@JvmField var size: Int, @JvmField var items: Array<Any?>) {
    fun add(node: NodeLink): Unit = noBody("NodeList.add")
    /** LambdaDispatcher kind 9. */
    fun insert(record: Any?): Unit = noBody("NodeList.insert")
}

class PointerState : ResultListener {
    @JvmField var cleared: Boolean = false
    @JvmField var merged: Boolean = false
}

interface PointerInputNode {
    fun clearsState(): Boolean

    fun mergesState(): Boolean

    fun applyTo(listener: ResultListener)
}

class HostScope {
    @JvmField var contextState: MutableState<Any?>? = null
}

class BindingContext

class PrimaryModel

class SecondaryModel

class ModelBinding(@JvmField val context: BindingContext?, @JvmField val model: Any?)

class PrimaryHost {
    @JvmField var scope: HostScope? = null
}

class SecondaryHost {
    @JvmField var scope: HostScope? = null
}

class PrimaryController(@JvmField val host: PrimaryHost, @JvmField val model: PrimaryModel?, @JvmField val binding: ModelBinding)

class SecondaryController(@JvmField val host: SecondaryHost, @JvmField val model: SecondaryModel?, @JvmField val binding: ModelBinding)

class EntrySource

class EntryTarget

enum class LinkMode { PRIMARY }

class EntryLink(@JvmField val source: EntrySource, @JvmField val mode: LinkMode, @JvmField val target: EntryTarget)

interface LaunchTarget

class LaunchTargetBlock(@JvmField val target: LaunchTarget, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? = noBody("LaunchTargetBlock")
}

class PairSource

class SelectedEntry

class SheetState {
    @JvmField var confirmValueChange: Any? = null
}

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

interface ProgressValue {
    fun currentValue(): Float
}

class ProgressTracker {
    @JvmField var progress: ProgressValue? = null
}

interface ProgressBarController {
    fun startValue(): Float
}

interface AtomicCounter {
    fun get(): Int
}

class SelectionUtils {
    @JvmField var counter: Any? = null
}

interface IdleCallback {
    fun onIdle()
}

class CacheEntry {
    @JvmField var elements: Array<Any?> = arrayOfNulls(0)
    @JvmField var metadata: LongArray = LongArray(0)
    /** LambdaDispatcher kind 9 and its default kind. */
    fun addElement(element: Any?): Unit = noBody("CacheEntry.addElement")
    fun add(element: Any?): Unit = noBody("CacheEntry.add")
}


object LocalKeys {
    @JvmField
    val defaultKey: Any = Any()
}

object NodeLocals {
    @JvmStatic
    fun currentValueOf(modifier: Any?, key: Any?): Any? = noBody("NodeLocals.currentValueOf")
}

class TextPointer {
    @JvmField var start: Any? = null
    @JvmField var end: Any? = null
}

enum class Handle { SelectionStart, SelectionEnd, Cursor }

class PointerPosition(@JvmField val packedValue: Long)

class PackedOffset(@JvmField val packedValue: Long)

class NetworkListener

object NetworkState {
    @JvmField val lock = Any()
    @JvmField val listeners: MutableMap<NetworkListener, Any?> = LinkedHashMap()
    @JvmField var sharedCallback: ConnectivityManager.NetworkCallback? = null
    @JvmField var currentCapabilities: NetworkCapabilities? = null
    @JvmField var currentNetwork: Network? = null
    @JvmField var isRegistered: Boolean = false
}

object Level {
    @JvmField
    val tag: String = "WM-NetworkRequestConstraintController"
}

class ObservedValue

class PendingAction(@JvmField val value: Any?, @JvmField val kind: Byte) {
    fun invoke(database: WorkDatabase?): Any? = noBody("PendingAction")
}

class Subscription {
    @JvmField var lastValue: Any? = null
    @JvmField var handler: Any? = null
    @JvmField var registration: Registration? = null
}

object CallbackUtils {
    @JvmStatic
    fun dispatch(handler: Any?, action: PendingAction): Unit = noBody("CallbackUtils.dispatch")
}

class RankInput {
    @JvmField var values: Any? = null
}

class RankTable

object Rank {
    @JvmField
    val table = RankTable()

    @JvmStatic
    fun rank(values: Any?, list: List<*>?): Any? = noBody("Rank.rank")
}
