/*
 * Types of SuspendBlock's kinds under the raw names it uses (called members only). Its kind 16
 * (the core's connection test with the IP lookup) and kind 7 (the editor's certificate fetch,
 * started by CoroutineTask kind 1) run in the build; kind 16 takes: lq, h34, s75, ie2, iq0,
 * q70 kind 1 (the answer to the app, key 62), IpGeoInfo. The other kinds are library lambdas or
 * other jobs' bodies that nothing in the build starts: 0/22 a network request (kn2), 1-4 a
 * pointer handler (yh1, zh1, g8, h8), 5/12/21/27 flows (bb1, eh, fc1, eb1), 6 a file import
 * (FileViewModel), 8/17/18 a loading or mutex guard, 9 bring-into-view,
 * 10/11/13 the camera, 14/23 channels (ky, ey, ty3), 15 a holder, 19/20 a database, 24 an
 * animation, 25 a deferred, 26 the group pager's scroll (rq0, rz2), 28 WorkManager's network
 * constraint (gj0, lr2, hw3), and the default, a config applied (ConfigRepository). Where such a
 * member needs a body that is in no file here, it throws. Other names: al0 -> Continuation,
 * cn0 -> CoroutineScope, jo2/h14 -> MutableState, hh1 -> Action0, jh1 -> Function1 (NAMES.md).
 */
package unnamed

import android.app.Service
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import com.belvetec.ang.dto.ConnectionTestResult
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive

private fun nb(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

typealias jo2 = MutableState<Any?>
typealias h14 = MutableState<Any?>
typealias hh1 = Action0
typealias jh1 = Function1<Any?, Any?>

object lq {
    fun j(message: String): Unit = throw IllegalStateException(message)
}

/** The string helpers: u0 isBlank, I0 substringAfterLast (B0 is substringAfter: CoreTaskLambda). */
object h34 {
    fun u0(text: CharSequence): Boolean = text.isBlank()
    fun I0(text: String, delimiter: String, missing: String): String = text.substringAfterLast(delimiter, missing)
    fun k0(text: String, other: String, ignoreCase: Boolean): Boolean = nb("h34.k0")
}

/** listOf over an array. */
object s75 {
    fun <T> G(items: Array<T>): List<T> = items.asList()
}

/** The main dispatcher (a) and its immediate form (b0). */
object ie2 {
    @JvmField
    val a = MainHolder()

    class MainHolder {
        val b0: CoroutineContext get() = Dispatchers.Main.immediate
    }
}

/** The IO dispatcher. */
object iq0 {
    val Y: CoroutineContext get() = Dispatchers.IO
}

/** The exit country and address that an IP lookup answered. */
data class IpGeoInfo(val countryCode: String?, val ip: String?)

/** The ensureActive / coroutineScope helpers. */
object xo0 {
    fun s(scope: CoroutineScope?) {
        if (scope != null) scope.ensureActive()
    }

    fun q(block: Any?, completion: Any?): Any? = nb("xo0.q")

    fun m(target: Any?, cause: Any?): Unit = nb("xo0.m")

    fun l(completion: Any?): Any? = nb("xo0.l")

    /** SettingsScreenContent case 3: an icon button (a library body). */
    @JvmStatic
    fun f(onClick: hh1?, modifier: Any?, enabled: Boolean, colors: Any?, interaction: Any?, icon: of0?, composer: zi1, changed: Int, defaults: Int): Unit =
        nb("xo0.f")
}

/**
 * Suspend lambdas of the test's answer and of a flow's state: kind 1 sends a connection test's
 * result to the app (key 62 with the request id, the running profile and generation added), on
 * the main thread; kind 0 (a holder's update) has no body here.
 */
class q70(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : m74(2, completion), xh1 {
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : this(first, second, null, completion, kind)

    override fun u(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        q70(first, second, third, completion, kind)

    override fun w(result: Any?): Any? {
        oa1.O(result)
        if (kind != 1) nb("q70 kind $kind")
        // The core's answer names the profile and generation it runs (CoreActionReceiver's newer
        // request read them; the simple mode's probe checks them).
        val answer = (second as ConnectionTestResult).copy(
            runningProfileGuid = CoreHolder.runningGuid, runningProfileGeneration = CoreHolder.runningGeneration
        )
        CoreLogger.sendToUi(first as Service, 62, answer, third as String?)
        return Unit
    }

    override fun i(first: Any?, second: Any?): Any? = (u(second as Continuation<Any?>, first) as q70).w(Unit)
}

class p70(val arity: Int, val completion: Any?)

// kind 28: WorkManager's network constraint
enum class lr2 { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }

class gj0(@JvmField val a: lr2) {
    fun a(): NetworkRequest? = nb("gj0.a")
}

class hr2(@JvmField val a: ConnectivityManager)

class h83 {
    fun b(value: Any?): Any? = nb("h83.b")
}

object hw3 {
    val a: ConnectivityManager.NetworkCallback get() = nb("hw3.a")
    @JvmField
    val b = Any()
    @JvmField
    val c = HashMap<Any?, NetworkRequest?>()
    @JvmField
    var d: Any? = null
    @JvmField
    var e = false
    @JvmField
    var f: Any? = null

    fun a(request: NetworkRequest?, capabilities: Any?): Boolean = nb("hw3.a")
}

object f75 {
    @JvmField
    val a = "WM-NetworkRequestConstraintController"
}

class mj0(val reason: Int)

object lj0 {
    @JvmField
    val a = Any()
}

class ra2(val job: Any?, val producer: Any?, val kind: Int) {
    fun j(state: Any?): Unit = nb("ra2.j")
}

class vl2(val tracker: Any?, val producer: Any?, val completion: Any?, val kind: Int) {
    constructor(source: Any?, completion: Any?, kind: Int) : this(source, null, completion, kind)
}
class hl3(val kind: Int) : Action0 {
    override fun invoke(): Any = nb("hl3")
}

class po1(val listener: Any?, val manager: Any?, val kind: Int) : Action0 {
    override fun invoke(): Any = nb("po1")
}

class vq(val registration: Any?, val manager: Any?, val callback: Any?, val kind: Int) : Action0 {
    override fun invoke(): Any = nb("vq")
}

class wt1(val listener: Any?) : ConnectivityManager.NetworkCallback()

class tc3 {
    @JvmField
    var W = false
}

class gm1(val action: Any?, val kind: Int)

object w81 {
    fun k(producer: Any?, handle: Any?, completion: Any?): Any? = nb("w81.k")
}

object o34 {
    fun a0(ignoreCase: Boolean, text: String, suffix: String): Boolean = nb("o34.a0")
}

// kinds 0, 22
class kn2 {
    fun b(request: Any?, completion: Any?): Any? = nb("kn2.b")
}

class k73
class jw1
fun interface bw0 {
    fun a()
}

// kinds 1-4
class nh2
class wp0
class c8
class d8
interface yh1 {
    fun h(value: Any?, receiver: Any?, completion: Any?): Any?
}

interface zh1 {
    fun r(value: Any?, first: Any?, second: Any?, completion: Any?): Any?
}

class g8 {
    @JvmField
    var m: Any? = null
}

class h8 {
    @JvmField
    var n: d8? = null
}

class a03 {
    @JvmField
    var W: Any? = null
    @JvmField
    var X: Any? = null
}

// flows: kinds 5, 12, 21, 27
class et4
class g83
interface FlowSource {
    fun a(collector: Any?, completion: Any?): Any?
}

class dh(val state: Any?, val kind: Int)
class eh(val first: Any?, val second: Any?, val third: Any?, val kind: Int)
class n(val state: Any?, val kind: Int)
class dc1(val state: Any?, val kind: Int)
class fc1(val flow: Any?, val combiner: Any?, val transform: Any?, val kind: Int) : FlowSource {
    override fun a(collector: Any?, completion: Any?): Any? = nb("fc1.a")
}

class eb1(val flow: Any?, val action: Any?, val kind: Int) : FlowSource {
    override fun a(collector: Any?, completion: Any?): Any? = nb("eb1.a")
}

class i42(val pager: Any?, val kind: Int)
object jg2 {
    fun F(flow: FlowSource): FlowSource = nb("jg2.F")

    /** SettingsScreenContent: the content's padding (the plain views apply none) and the bottom bar spacer. */
    @JvmStatic
    fun e0(modifier: ml2, padding: ry2): ml2 = ModifierOps.consumeInsets(modifier as ContentState, padding)

    @JvmStatic
    fun i(modifier: Any?, composer: zi1, changed: Int) = ModifierUtils.NavigationBarSpacer(modifier, composer as UiComposer, changed)
}

class kw1 {
    fun a(): FlowSource = nb("kw1.a")
}

class ja1

// kind 6: a file import
open class BaseViewModel {
    @JvmField
    val loading = LoadingFlag()
    @JvmField
    val events = EventSink()

    fun showToast(resId: Int): Unit = nb("BaseViewModel.showToast")
}

class LoadingFlag {
    fun k(expected: Any?, value: Boolean): Boolean = nb("LoadingFlag.k")
}

class EventSink {
    /** LambdaDispatcher kind 9: its records' cache and list. */
    @JvmField var cache: Any? = null
    @JvmField var list: Any? = null
    fun handle(notice: Notice): Unit = nb("EventSink.handle")
    fun a(completion: Any?, event: Any?): Any? = nb("EventSink.a")
}

class FileViewModel : BaseViewModel() {
    companion object {
        @JvmStatic
        fun loadFile(file: java.io.File?, name: String?): a03 = nb("FileViewModel.loadFile")
    }
}

class MessageEvent(val text: String?)

// kind 9: bring into view
class pc3 {
    fun g(other: pc3): pc3 = nb("pc3.g")
}

class ur2
class r2
class lx(val node: Any?, val first: Any?, val second: Any?) {
    fun a(): Any? = nb("lx.a")
}

class RequestQueue {
    @JvmField
    var W: Array<Any?> = arrayOf()
    @JvmField
    var Y = 0

    fun a(index: Int, item: Any?): Unit = nb("RequestQueue.a")
}

class RequestList {
    @JvmField
    val a = RequestQueue()
}

class nx0 {
    @JvmField
    val p0 = RequestList()
    @JvmField
    var s0 = false

    fun g1(delta: Long): Unit = nb("nx0.g1")
}

class nx {
    @JvmField
    val k0 = nx0()
}

object ck0 {
    fun f1(responder: Any?, bounds: Any?, first: Long, second: Long, flags: Int): Boolean = nb("ck0.f1")
}

class a80(val mode: Int, val delegate: Any?) {
    fun w(): Unit = nb("a80.w")
    fun g(value: Any?): Unit = nb("a80.g")
    fun y(handler: Any?): Unit = nb("a80.y")
    fun u(): Any? = nb("a80.u")
    fun n(cause: Throwable?): Boolean = nb("a80.n")
    /** DelayedDispatchTask.run: hands the task on (no body in the build). */
    fun F(task: g51?): Unit = nb("a80.F")
}

object za1 {
    fun L(completion: Any?): Any? = nb("za1.L")
    fun q(channel: Any?, source: Any?, consume: Boolean, completion: Any?): Any? = nb("za1.q")
}

class zj0(@JvmField val a: lx, @JvmField val b: a80)
class y(val list: Any?, val item: Any?, val kind: Int)
class IntRange2(@JvmField val W: Int, @JvmField val X: Int)
object kb1 {
    fun T(from: Int, to: Int): IntRange2 = nb("kb1.T")
}

// kinds 10, 11, 13: the camera
interface u90 {
    fun a(action: Any?, completion: Any?): Any?
    fun h(scope: Any?): Any?
}

class yz : u90 {
    override fun a(action: Any?, completion: Any?): Any? = nb("yz.a")
    override fun h(scope: Any?): Any? = nb("yz.h")
}

class qp {
    @JvmField
    var a0: Any? = null
}

class l00
class i00(val first: Any?, val second: Any?, val kind: Int)
class xu1() {
    /** CameraPipe.createGraph: the graph's config and threads (kind 16). */
    constructor(config: v30, threads: b40, kind: Byte) : this()

    fun F(cameraId: String?, listener: Any?): Unit = nb("xu1.F")
}

class i60 {
    @JvmField
    var a: Any? = null
}

class z8 {
    val u: Any? get() = nb("z8.u")

    fun a(): Unit = nb("z8.a")

    fun b(first: Any?, error: Any?): Unit = nb("z8.b")
}

enum class cc0 { CAMERA2_EXCEPTION }
class o30(@JvmField val a: Int)
class y8(val kind: Any?, val code: Any?, val cause: Any?, val flags: Int)
object i40 {
    @JvmStatic
    fun b(cameraId: String?): String = "Camera($cameraId)"
}

object w4 {
    fun o(error: Exception): Int = nb("w4.o")

    /** ScreenRenderer kind 0: its button's content. */
    @JvmField
    val o: Any? = null

    /** ReportLambda kind 5: an exposed menu's label field. */
    @JvmField
    val k: MenuLabelField = MenuLabelField()

    /** Animatable: the unbounded lower (f-i) and upper (b-e) vectors of 1-3 and more dimensions (library values). */
    @JvmField val f: FloatSeries? = null
    @JvmField val g: FloatSeries? = null
    @JvmField val h: FloatSeries? = null
    @JvmField val i: FloatSeries? = null
    @JvmField val b: FloatSeries? = null
    @JvmField val c: FloatSeries? = null
    @JvmField val d: FloatSeries? = null
    @JvmField val e: FloatSeries? = null
}

class ra1

// kind 12
class SubscriptionRegistry {
    fun a(listener: Any?, key: Any?): Unit = nb("SubscriptionRegistry.a")
}

class d74 {
    val h: CompletableSlot get() = nb("d74.h")

    fun c(): Unit = nb("d74.c")

    @JvmField
    val i = SubscriptionRegistry()

    fun b(key: Any?, listener: Any?): Unit = nb("d74.b")
}

class vm(val kind: Int)
class k0(val producer: Any?, val kind: Int)
object l14 {
    fun a(value: Any?): Any? = nb("l14.a")
}

class pm0(val flow: Any?, val kind: Int)
class xc3 {
    @JvmField
    var W: Any? = null
}

// kinds 14, 15, 23
interface ds3 {
    fun a(completion: Any?, value: Any?): Any?
}

class ah3(@JvmField val exception: Throwable)
object bh3 {
    @JvmStatic fun a(outcome: Any?): Throwable? = (outcome as? ah3)?.exception
}

class ca0(val cause: Throwable?)
class ea0(val holder: Any?)
interface a63 {
    fun a(completion: Any?): Any?
}

open class s90 {
    open fun i(cause: Throwable?): Boolean = nb("s90.i")
}

class ky : s90()
class ey(val source: ky) {
    fun b(completion: Any?): Any? = nb("ey.b")
    fun c(): Any? = nb("ey.c")
}

object rj1 {
    @JvmField
    val b = AtomicBoolean()
}

class PendingChanges {
    fun h(): Boolean = nb("PendingChanges.h")
}

class SnapshotGlobal {
    @JvmField
    var h: PendingChanges? = null
}

object ty3 {
    @JvmField
    val c = Any()
    @JvmField
    val j = SnapshotGlobal()

    fun c(): Unit = nb("ty3.c")
}

// kinds 17, 18: a mutex guard
class uq0 {
    @JvmField
    val d = MutableState<Boolean>(false)
    @JvmField
    var c: Any? = null
    @JvmField
    var b: Any? = null
}

class pn3
class qo2 {
    companion object {
        /** The default mutate priority (UpstreamWatcher kinds 13, 15). */
        @JvmField
        val Default = qo2()
    }
}
class vg2(val key: Any?, val mutex: Any?, val block: Any?, val priority: Any?, val completion: Any?)

// kinds 19, 20: a database
class u10
class wh0
interface ie0 {
    fun y(completion: Any?): Any?
}

class DatabaseOps {
    fun d(values: Map<String, Any?>?, key: wh0?): Any? = nb("DatabaseOps.d")
    fun h(key: u10?, values: Map<String, Any?>?): Any? = nb("DatabaseOps.h")
}

// kind 24: an animation
class j91
class wk1
class t32(val listener: Any?, val node: Any?, val kind: Int)
class w32 {
    @JvmField
    val j = MutableState<Boolean>(false)
    @JvmField
    val k = MutableState<Boolean>(false)
    @JvmField
    var q: Any? = null
}

object wg {
    fun a(animatable: Any?, target: Float, spec: Any?, onFrame: Any?, completion: Any?, flags: Int): Any? = nb("wg.a")
}

// kind 25: a deferred
class zz {
    fun b(value: Any?): Unit = nb("zz.b")
    fun c(): Unit = nb("zz.c")
    fun d(error: Throwable): Unit = nb("zz.d")
}

// kind 26: the group pager's scroll
class ScrollFlag {
    fun b(): Boolean = nb("ScrollFlag.b")
}

class rq0 {
    @JvmField
    val k = ScrollFlag()
    @JvmField
    val s = MutableState<Any?>(0)
}

class SelectedGroup(val id: String?)
object rz2 {
    fun t(pager: rq0, page: Int, completion: Any?): Any? = nb("rz2.t")
}

// default: a config applied
class ConfigRepository {
    fun applyConfig(config: String?, context: Context, force: Boolean, completion: Any?): Any? = nb("ConfigRepository.applyConfig")
    fun setApplied(applied: Boolean): Unit = nb("ConfigRepository.setApplied")
}

object AppState {
    @JvmField
    val configApplied = AtomicBoolean()
}
