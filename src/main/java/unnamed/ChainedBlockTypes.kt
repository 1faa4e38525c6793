/*
 * Plain types of ChainedBlock's other kinds (called members only), under the names it uses. They
 * are library or other jobs' bodies that nothing in the build runs: where a member would need a
 * body that is in no file here, it throws. Kinds: 1 a config runner (ConfigRunner), 2 an
 * enable switch (CoreController, not the core: that is libv2ray's), 3 a cancellable, 4 the
 * WorkManager constraint tracker's log (ej0 its tag, za2 its logger), 6 a delegate closer (yr0,
 * oy4), 7 a tunnel session, 9 a text classifier's result (TextClassifierWorker, Mapper),
 * 12 RoutingViewModel (written: RoutingViewModel.kt), 13 the scanner's launch (ScannerHost: BaseScannerActivity; ActionDispatcher2 kind 4 is
 * in the build), 17 a camera session config (iu3, gu3),
 * 21 FocusComparators kind 24 (the app name order),
 * 24 a camera graph's start (ey4, bz4, d40, y50, n40, ik1, nk1, sk1, s00, ku3, hu3, gz4, nr0,
 * t24, mr0, DeferrableSurfaces (mw.A), wo, xg, ye2, wd, q91), 26 a session's removal (b35, a35,
 * b72, jj1), and the default, a worker lock's closer (WorkerLock, ChannelCloser).
 */
package unnamed

import android.content.Context
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

fun interface ConfigRunner {
    fun run()
}

interface CoreController {
    fun setEnabled(enabled: Boolean)
}

open class Cancellable {
    /** ListenerHolderActivity: the registry its listener joins between start and stop. */
    @JvmField var registry: ListenerRegistry? = null

    companion object {
        @JvmStatic
        fun cancel(cancellable: Cancellable): Unit = noBody("Cancellable.cancel")
    }
}

object ej0 {
    /** WorkManager's tag of the constraint tracker. */
    @JvmField
    val a = "WM-WorkConstraintsTrack"
}

class za2 {
    fun b(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun k(tag: String, message: String, error: Throwable) {
        Log.e(tag, message, error)
    }

    fun i(tag: String, message: String, error: Throwable) {
        Log.i(tag, message, error)
    }

    companion object {
        @JvmStatic
        fun l(): za2 = za2()
    }
}

interface oy4 {
    fun close()
}

class yr0 {
    @JvmField
    var c: oy4? = null

    /** SuspendBlock kinds 19/20: a database's operations. */
    fun j(): DatabaseOps = noBody("yr0.j")
}

open class TunnelSession {
    @JvmField
    val active = AtomicBoolean()

    open fun close(): Unit = noBody("TunnelSession.close")
}

class TextClassifierWorker {
    @JvmField
    var result: Any? = null
    @JvmField
    var source: Any? = null
    @JvmField
    var config: Any? = null
}

object Mapper {
    @JvmStatic
    fun create(source: Any?, config: Any?): Any = noBody("Mapper.create")
}

interface ScannerHost {
    fun launch(onResult: Any)
}


fun interface gu3 {
    fun a(config: iu3)
}

class iu3Surfaces(@JvmField val a: List<Any?>)

class iu3(@JvmField val f: gu3?, @JvmField val g: iu3Surfaces) {
    fun b(): Collection<Any?> = noBody("iu3.b")
}

/** The pending merged comparator; kind 24 orders apps by name. */
/** A closed flag (b: is closed). */
fun interface ClosedFlag {
    fun b(): Boolean
}

class ey4(@JvmField val a: bz4, @JvmField val h: ClosedFlag, @JvmField val i: Lazy<gz4>, @JvmField val j: Lazy<ku3>)

class GraphHolder {
    @JvmField
    var b: d40? = null
}

class bz4(@JvmField val b: y50, @JvmField val c: GraphHolder, @JvmField val f: Lazy<Map<Any?, Any?>>) {
    fun a(): d40 = noBody("bz4.a")

    fun b(surfaces: List<Any?>): List<Any?> = noBody("bz4.b")
}

enum class n40 { CLOSING, CLOSED }

class y50 {
    @JvmField
    val a = Any()
    @JvmField
    var d: d40? = null
    @JvmField
    var e: n40? = null

    fun c(state: n40, cause: Any?): Unit = noBody("y50.c")
}

object nk1 {
    @JvmField
    val c = Any()
}

fun interface GraphStateSink {
    fun j(state: Any)
}

fun interface GraphStateListener {
    fun b(owner: Any?, state: Any)
}

class sk1(@JvmField val a: GraphStateListener) {
    fun a(): Any? = noBody("sk1.a")
}

class ik1(@JvmField val d: GraphStateSink, @JvmField val c: List<sk1>)

class s00 {
    @JvmField
    val q = Any()

    fun e(): Unit = noBody("s00.e")
}

class d40(@JvmField val k0: ClosedFlag, @JvmField val X: ik1, @JvmField val a0: s00) {
    /** GraphContinuation reruns the suspended graph call with itself (a library body in no file here). */
    fun i(continuation: GraphContinuation): Any? = noBody("d40.i")
}

fun interface hu3 {
    fun c(): Boolean
}

class ku3(@JvmField val e: Lazy<hu3>, @JvmField val f: Lazy<iu3>, @JvmField val g: Lazy<List<Any?>>)

class nr0

class t24

class ScopeHolder(@JvmField val a: CoroutineScope?) {
    /** ClampedRange's saver half (kind 15 of the same name there): a library body. */
    constructor(kind: Byte) : this(null)

    /** PlayerBuilder's default media source factory over a context: a library body. */
    constructor(context: Context) : this(null) {
        throw IllegalStateException("no body for ScopeHolder(Context) in the build")
    }
}

class gz4(@JvmField val a: ScopeHolder) {
    @JvmField
    val e = Any()
    @JvmField
    var f: Deferred<*>? = null
    @JvmField
    var h: Any? = null
    @JvmField
    var i: Any? = null
}

class mr0 : Exception()

/** Other name its caller used: mw.A (the camera's surfaces' use count). */
object DeferrableSurfaces {
    @JvmStatic
    @Throws(mr0::class)
    fun incrementAll(surfaces: List<Any?>): Unit = noBody("DeferrableSurfaces.incrementAll")
}

class wo(@JvmField val state: ku3, @JvmField val error: mr0, completion: Any?, @JvmField val kind: Byte) : (CoroutineScope, Any?) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Any?): Any? = noBody("wo kind $kind")
}

class xg(
    @JvmField val state: ku3,
    @JvmField val manager: gz4,
    @JvmField val surfaces: List<Any?>,
    @JvmField val streams: Map<Any?, Any?>,
    @JvmField val graph: d40,
    completion: Any?,
) : (CoroutineScope, Any?) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Any?): Any? = noBody("xg")
}

class ye2(@JvmField val surfaces: List<Any?>, @JvmField val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?): Unit = noBody("ye2 kind $kind")
}

object wd {
    @JvmField
    val d0: (Throwable?) -> Unit = { noBody("wd.d0") }
}

/** The camera's log levels: I debug, P warn, K error. */
object q91 {
    @JvmStatic
    fun I(tag: String): Boolean = Log.isLoggable(tag, Log.DEBUG)

    @JvmStatic
    fun P(): Boolean = Log.isLoggable("CXCP", Log.WARN)

    @JvmStatic
    fun K(): Boolean = Log.isLoggable("CXCP", Log.ERROR)
}

class jj1

fun interface b72 {
    fun f(item: Any)
}

fun interface Completer {
    fun i(value: Any?)
}

class a35(@JvmField val Z: b72?, @JvmField val a0: Completer, @JvmField val Y: jj1?)

class b35 {
    @JvmField
    var Y: a35? = null
}

fun interface ChannelCloser {
    fun close()
}

class WorkerLock(@JvmField val closer: Any) {
    /** StateCoroutine's default kind: the lock's release after a wait. */
    @JvmField val lock = Any()
    @JvmField var released = false
    @JvmField var count = 0
    @JvmField var pending: Any? = null
    @JvmField var callback: Any? = null
}
