/*
 * Plain types of LambdaDispatcher2's library kinds (compose, coroutines internals the shrinker
 * merged into it): only the members that the kinds use, under the names the kinds use. Nothing in
 * the build makes these kinds; a member that would do the library's work throws.
 * Kind 3 (a flow's emission check): rk3 (the collector; a0.D = its context's get), Child, Parent,
 * UnsafeHolder.unsafe (the volatile read of a child's parent handle), JobFields. Kind 9:
 * TargetHolder, UpdatedRecord. Kind 10 (the text toolbar): SurfaceHost, ContentScope, ei, y43,
 * ContextCallback. Kind 11 (the position comparator): u02, RectHolder. Kinds 22 (and
 * ActionDispatcher2 14): SingleChannelManager, Scope2, SparseKeys, SparseKeysDefaults, ChannelKey.
 * Kinds 23, 24: LogStore, LogStoreUtils (the logcat screen's), AppInfoHolder. Kind 25:
 * NotificationSource, Notifier, Unreachable.
 */
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

class rk3(@JvmField val a0: Context) {
    class Context(private val context: CoroutineContext) {
        fun D(key: CoroutineContext.Key<*>): CoroutineContext.Element? = context[key]
    }
}

/** A child job: its parent handle is read by UnsafeHolder.unsafe at JobFields.parentHandleOffset. */
interface Child {
    val parentHandle: Parent?
}

/** A child's handle on its parent job. */
interface Parent {
    fun getParent(): Job?
}

object JobFields {
    @JvmField
    val parentHandleOffset = 0L
}

object UnsafeHolder {
    @JvmField
    val unsafe = ParentHandleReader()

    class ParentHandleReader {
        fun getObjectVolatile(child: Any, offset: Long): Any? = (child as Child).parentHandle
    }
}

class TargetHolder {
    @JvmField
    var value = 0L
}

interface UpdatedRecord {
    fun update()

    /** ComposeContentLambda kind 25: a pointer change consumed. */
    fun consume(): Unit = throw IllegalStateException("no body for UpdatedRecord.consume in the build")
}

interface ContentScope

/** An annotated text (X its characters; StateCoroutine kind 9 cuts it). */
class ei(@JvmField val X: String)

class SurfaceHost(@JvmField val config: Any?, private val pair: kotlin.Pair<Any?, Any?>?) {
    fun currentPair(): kotlin.Pair<Any?, Any?>? = pair

    /** CoroutineTask2 kind 17: the selection and its dragged handle (library bodies). */
    fun selection(): TextPointer? = throw IllegalStateException("no body for SurfaceHost.selection in the build")

    fun draggingHandle(): Handle? = throw IllegalStateException("no body for SurfaceHost.draggingHandle in the build")
}

class ContextCallback(@JvmField val host: SurfaceHost, @JvmField val context: android.content.Context, kind: Byte)

object y43 {
    @JvmStatic
    fun a(scope: ContentScope, context: android.content.Context, flag: Boolean, range: ei?, chars: Any?, config: Any?, callback: ContextCallback): Unit =
        throw UnsupportedOperationException("no text toolbar in the build")

    /** ScreenRenderer kinds 13, 14: a text's context menu. */
    @JvmStatic
    fun a(menu: hj4, context: android.content.Context, flag: Boolean, chars: CharSequence?, range: Anchor?, config: Any?, callback: zk4): Unit =
        throw UnsupportedOperationException("no text context menu in the build")
}

/** The coordinates of a laid-out element: s is the position of another in these, a the packed size. */
interface u02 {
    fun s(other: u02, offset: Long): Long
    fun a(): Long
}

interface RectHolder {
    fun getCoordinates(): u02?
}

class ChannelKey {
    fun send(value: Any): Unit = throw UnsupportedOperationException("no snapshot flow in the build")

    /** LambdaDispatcher kind 25. */
    fun trigger(value: Any): Unit = throw UnsupportedOperationException("no snapshot flow in the build")
}

class SparseKeys {
    @JvmField
    var elements = arrayOfNulls<Any>(0)
    @JvmField
    var metadata = LongArray(0)

    fun add(element: Any?): Unit = throw UnsupportedOperationException("no snapshot flow in the build")
}

object SparseKeysDefaults {
    @JvmField
    val EMPTY = SparseKeys()
}

class SingleChannelManager(@JvmField val channel: ChannelKey) {
    @JvmField
    val lock = Any()
    @JvmField
    var sparseKeys: SparseKeys? = null
    @JvmField
    var observedKeys: Set<Any?> = emptySet()
    @JvmField
    var key: ChannelKey? = null
    @JvmField
    var watchSet: SparseKeys? = null
    @JvmField
    var soleObject: Any? = null
}

class Scope2

/** The logcat screen's state: LambdaDispatcher2 kind 23 reruns its content. */
class LogStore

object LogStoreUtils {
    @JvmField
    val horizontalPadding = 16f
    @JvmField
    val verticalPadding = 8f

    @JvmStatic
    fun show(store: LogStore, composer: UiComposer, changed: Int): Unit =
        throw UnsupportedOperationException("the logcat screen is not in the build")
}

class AppInfoHolder(@JvmField val item: Item) {
    class Item(@JvmField val title: String)
}

class NotificationSource(@JvmField val scheduler: Executor) {
    @JvmField
    val pending = AtomicReference<Any?>(null)

    fun tryClaim(): Boolean = throw UnsupportedOperationException("no snapshot notifications in the build")
}

class Notifier(@JvmField val source: NotificationSource, kind: Byte) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException("no snapshot notifications in the build")
}

object Unreachable {
    /** ContentCaptureWrapper: its session object as a ContentCaptureSession (a library body, in no file here). */
    @JvmStatic
    fun toSession(session: Any?): android.view.contentcapture.ContentCaptureSession =
        throw IllegalStateException("no body for Unreachable.toSession in the build")

    @JvmStatic
    fun raise(): Unit = throw IllegalStateException("unreachable")

    @JvmStatic
    fun fail(): Unit = throw IllegalStateException("unreachable")

    @JvmStatic
    fun afterThrow(): Unit = throw IllegalStateException("unreachable")

    /** After a call that returns Nothing (a collect that never ends): CoroutineTaskRunner. */
    @JvmStatic
    fun nothingReturned(): Nothing = throw IllegalStateException("a call that never returns normally returned")

    /** A when over an enum or a sealed type that matched no branch: CoroutineTaskRunner. */
    @JvmStatic
    fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
}
