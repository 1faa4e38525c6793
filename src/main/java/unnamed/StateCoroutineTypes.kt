/*
 * Plain types of StateCoroutine's other kinds (called members only), under the names it uses.
 * They are library or other jobs' bodies that nothing in the build runs: where a member would need
 * a body that is in no file here, it throws. Kinds: 3 a clock ticker (TimerTicker), 4 a loader
 * (ConfigLoader), 6 a snapshot flow's collection (ServiceLauncher, SnapshotReader, Collector2;
 * bb1.e0 snapshotFlow, ab1.f0 collect), 7 a scope's task (TaskQueue, ScopeTask), 8 a sampled
 * flow (ConnectionMonitor, pt2), 9 a text field's cut (rm4, ei, ci, wo4, fb1, b91, zl1, f9,
 * yh2.W), 10 and 12 event sources (ServerPingController, RemoteConfigSync, Results, Probe),
 * 11 an await (SubscriptionUpdater: not com.belvetec.ang.handler's), 13 BackupRunner,
 * 14 SystemNotifier, 15 WorkManager's RescheduleReceiver switch (my2, ky2), 16 camera surfaces
 * (ServerItem, ResultFlow, DefaultDispatchers2, Flow2), 17 the asset copy (MultiUtils).
 * Other names of what the build holds: UiState -> PurchaseUiState, ProxyConfigState (the load
 * status) -> LoadStatus, ResultWrapper -> PlansResult, ProxyState -> ProxyConfigState,
 * CoroutineBlock -> ChainedBlock, LoaderTask -> CoreTaskLambda, AnimeListState -> SupportState.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

/**
 * Runs a suspend body with a compiled body's continuation, as compiled code calls a suspend
 * function: its result, or COROUTINE_SUSPENDED and the continuation resumed with it later.
 * (The compiled calls yh2.Z, xo0.r, xo0.q: withContext, delay, coroutineScope.)
 */
@Suppress("UNCHECKED_CAST")
internal fun callSuspend(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

interface TimerTicker {
    fun setTime(time: Long)
}

interface ConfigLoader {
    fun load(continuation: Continuation<*>): Any?
}

/** Also ActionDispatcher2 kind 27's (its layout state and coordinates). */
class ServiceLauncher {
    @JvmField var layoutState: LayoutState? = null
    @JvmField var coordinatesSource: CoordinatesSource? = null
}

class SnapshotReader(@JvmField val launcher: ServiceLauncher, @JvmField val counter: Ref.IntRef, @JvmField val kind: Int)

class Collector2(@JvmField val launcher: ServiceLauncher, @JvmField val completion: Continuation<*>?)

object bb1 {
    /** Also SuspendBlock's flows (kinds 5, 12, 27). */
    @JvmStatic
    fun e0(reader: Any?): FlowSource = noBody("bb1.e0")

    /** Job.join with an explicit continuation (UpstreamWatcher kind 7). */
    @JvmStatic
    fun u(job: kotlinx.coroutines.Job, completion: Continuation<Any?>): Any? =
        suspend { job.join() }.startCoroutineUninterceptedOrReturn(completion)

    @JvmStatic
    fun Q(context: kotlin.coroutines.CoroutineContext): Boolean = noBody("bb1.Q")

    /** SettingsScreenContent: a string resource (ResourceText.stringResource). */
    @JvmStatic
    fun g0(id: Int, composer: zi1): String = ResourceText.stringResource(id, composer as UiComposer)

    /** SettingsScreenContent case 0: a row with its icon, title, click and summary, on the plain views. */
    @JvmStatic
    fun j(icon: wz2?, title: String, onClick: hh1?, modifier: Any?, summary: String?, composer: zi1, changed: Int, defaults: Int) {
        PlainViews.column({ c, _ ->
            PlainViews.clickableText(title, onClick?.let { click -> Action0 { click.invoke() } }, c as UiComposer)
            if (summary != null) {
                PlainViews.text(summary, c)
            }
            Unit
        }, composer as UiComposer)
    }
}

object ab1 {
    @JvmStatic
    fun f0(flow: Any, collector: Collector2, continuation: Continuation<*>): Any? = noBody("ab1.f0")
}

class TaskQueue

class ScopeTask(@JvmField val queue: TaskQueue, @JvmField val completion: Continuation<*>?, @JvmField val kind: Int)

class pt2(@JvmField val a: Long)

interface SampleFlow {
    fun d(continuation: Continuation<*>, value: pt2): Any?
}

class ConnectionMonitor(@JvmField val sampleFlow: SampleFlow)

class ci(@JvmField val first: ei) {
    fun a(text: ei): Unit = noBody("ci.a")

    fun f(): ei = noBody("ci.f")
}

/** A text field's value: its text and its selection range. */
class TextValue(@JvmField val a: ei, @JvmField val b: Long)

class wo4(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun d(range: Long): Boolean = noBody("wo4.d")

        @JvmStatic
        fun g(range: Long): Int = noBody("wo4.g")
    }
}

object fb1 {
    /** ReportLambda's default kind: a library body (key, two callbacks). */
    @JvmStatic
    fun a(key: Any?, first: Action1, second: Action1, composer: UiComposer, changed: Int): Unit = noBody("fb1.a")

    @JvmStatic
    fun y(value: TextValue): ei = noBody("fb1.y")

    @JvmStatic
    fun A(value: TextValue, length: Int): ei = noBody("fb1.A")

    @JvmStatic
    fun z(value: TextValue, length: Int): ei = noBody("fb1.z")

    /** SettingsScreenContent: an icon (painterResource): its drawable. */
    @JvmStatic
    fun M(id: Int, flags: Int, composer: zi1): wz2 = wz2(id)

    /** SettingsScreenContent case 2: a top bar's menu (a library body). */
    @JvmStatic
    fun a(key: Any?, factory: jh1, actions: jh1, composer: zi1, changed: Int): Unit = noBody("fb1.a")
}

object b91 {
    @JvmStatic
    fun j(start: Int, end: Int): Long = noBody("b91.j")

    @JvmStatic
    fun q(target: Any?, value: Float, spec: Any?, flag: Boolean, onFrame: Any?, completion: Any?, flags: Int): Any? = noBody("b91.q")

    @JvmStatic
    fun n(start: Float, end: Float, spec: Any?, onFrame: Any?, completion: Any?, flags: Int): Any? = noBody("b91.n")

    @JvmStatic
    fun S(scope: Any?, flag: Boolean, receiver: Any?, block: Any?): Any? = noBody("b91.S")
}

enum class zl1 { None }

fun interface ValueSink {
    fun j(value: TextValue)
}

class EditFlag {
    @JvmField
    var e: Boolean = false
}

fun interface f9 {
    fun a(entry: Any)
}


class rm4(@JvmField val a: EditFlag, @JvmField val c: ValueSink, @JvmField val g: Any?) {
    fun l(): TextValue = noBody("rm4.l")

    fun h(): Boolean = noBody("rm4.h")

    fun r(mode: zl1): Unit = noBody("rm4.r")

    /** ScreenRenderer kind 13 (the selection's context menu): the text, its range, the mapping, the menu state. */
    fun k(): AnnotatedText? = noBody("rm4.k")

    @JvmField
    var v: Anchor? = null

    @JvmField
    var b: st2? = null

    @JvmField
    var i: Any? = null

    companion object {
        @JvmStatic
        fun b(text: ei, range: Long): TextValue = noBody("rm4.b")
    }
}

class Results

class Probe(@JvmField val first: Any, @JvmField val owner: Any, @JvmField val kind: Int)

interface EventSource {
    fun a(collector: Probe, continuation: Continuation<*>): Any?
}

fun interface EventSourceHolder {
    fun a(): EventSource
}

class ServerPingController(@JvmField val connectionManager: EventSourceHolder)

class RemoteConfigSync(@JvmField val eventSource: EventSourceHolder)

interface SubscriptionUpdater {
    fun await(continuation: Continuation<*>): Any?
}

interface BackupRunner {
    fun run(continuation: Continuation<*>): Any?
}

interface SystemNotifier {
    fun send(continuation: Continuation<*>): Any?
}

/** WorkManager's receiver that reschedules its alarms; only its component is named here. */
class RescheduleReceiver : android.content.BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent): Unit = noBody("RescheduleReceiver.onReceive")
}

/** WorkManager's component switch: enables or disables a component of the app. */
object my2 {
    @JvmStatic
    fun a(packageManager: PackageManager, component: ComponentName, enabled: Boolean, tag: String) {
        packageManager.setComponentEnabledSetting(
            component,
            if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP,
        )
    }
}

object ky2 {
    /** WorkManager's log tag of the package manager helper. */
    @JvmField
    val d0 = "WM-PackageManagerHelper"
}

abstract class ServerItem {
    abstract fun value(): Any?

    companion object {
        @JvmStatic
        fun parse(value: Any?): String = noBody("ServerItem.parse")
    }
}

class ResultFlow(@JvmField val items: ArrayList<String>, @JvmField val flag: Boolean, @JvmField val dispatcher: Any)

object DefaultDispatchers2 {
    @JvmStatic
    fun dispatcher(): Any = noBody("DefaultDispatchers2.dispatcher")
}

object Flow2 {
    @JvmStatic
    fun execute(flow: ResultFlow, continuation: Continuation<*>): Any? = noBody("Flow2.execute")
}

object MultiUtils {
    @JvmStatic
    fun copyAssets(context: Context, assets: AssetManager): Unit = noBody("MultiUtils.copyAssets")
}

fun interface ReleaseCallback {
    fun run()
}
