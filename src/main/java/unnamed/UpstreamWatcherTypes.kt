/*
 * Plain types of UpstreamWatcher's other kinds (called members only), under the names it uses.
 * They are library, camera or other jobs' bodies that nothing in the build runs: where a member
 * would need a body that is in no file here, it throws. Kinds: 0 a state wait (p4, n4, g71), 2/8/9
 * flow collectors (b10, ic, tn0, s5, bj0, vc3, up0, aa0), 3-5 camera shutdown and state (c20,
 * g00, ko, z8, w50, a60, b60, z50, j60, av2, to1, oj0, me0, d74), 6 WorkManager's
 * ConstraintTrackingWorker (stubs/), 10/24 flows into gs2.W (qa1, ye3, vb1), 11/12/13/15 waits and
 * mutators (zd1, ig2, qx1, f32, p52, qo2.Default), 14/17/19 animations (uu0, th, rk2, vz0, k,
 * FloatValue), 18 km2, 20 NetworkMonitor's watcher, 21 a frame
 * loop (vp2, FrameClock2), 22 xp, 23 ak's scope (t33, d54), 26 a text edit (tq3, PendingEdit,
 * w43), 28 an event bus (om, nm), the default a subscription update's result (b54; rf kind 9).
 * Written from their callers: rf kind 1 (the profile-storage cleanup's step, MmkvStore
 * .cleanupProfileStorage) and zs kind 11 (kind 25's follow-up on the main thread: the routing
 * editor finishes after its ruleset was deleted); ws0.c is kotlinx delay, bb1.u Job.join.
 */
package unnamed

import android.content.Context
import com.belvetec.ang.ui.routing.RoutingEditActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

/** A suspend block run in a dispatcher: kind 1 the profile-storage cleanup (its count of removed profiles). */
class rf(private val size: Int, completion: Continuation<Any?>?, private val kind: Int) : m74(size, completion), xh1 {
    override fun u(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = rf(size, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun i(first: Any?, second: Any?): Any? = (u(second as Continuation<Any?>, first) as rf).w(Unit)

    override fun w(result: Any?): Any? {
        oa1.O(result)
        return when (kind) {
            1 -> MmkvStore.cleanupProfileStorage()
            else -> noBody("rf kind $kind")
        }
    }
}

/** A suspend block on the main thread: kind 11 finishes the routing editor (after UpstreamWatcher kind 25's delete). */
class zs(private val owner: Any?, completion: Continuation<Any?>?, private val kind: Int) : m74(2, completion), xh1 {
    override fun u(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = zs(owner, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun i(first: Any?, second: Any?): Any? = (u(second as Continuation<Any?>, first) as zs).w(Unit)

    override fun w(result: Any?): Any? {
        oa1.O(result)
        when (kind) {
            11 -> (owner as RoutingEditActivity).finish()
            else -> noBody("zs kind $kind")
        }
        return Unit
    }
}

/** kotlinx delay with an explicit continuation. */
object ws0 {
    fun c(millis: Long, completion: Continuation<Any?>): Any? =
        suspend { delay(millis) }.startCoroutineUninterceptedOrReturn(completion)
}

// kind 0
class p4 {
    val a: p4Source get() = noBody("p4.a")
    val d: Clearable2 get() = noBody("p4.d")
}

class p4Source {
    val u: Any? get() = noBody("p4.a.u")
}

interface Clearable2 {
    fun c()
}

class n4(val state: Any?, val completion: Any?, val kind: Int)

object g71 {
    fun w(flow: Any?, block: Any?, completion: Any?): Any? = noBody("g71.w")

    /** SettingsScreenContent case 0: a spacer (Spacers.spacer). */
    @JvmStatic
    fun i(composer: zi1, modifier: ml2) = Spacers.spacer(composer as UiComposer, modifier as ContentState)
}

// kinds 2, 8, 9
class b10 {
    val f0: FlowSource get() = noBody("b10.f0")
}

class ic(val owner: Any?, val kind: Int)
class tn0
class s5(val owner: Any?, val kind: Int)
class bj0(val handler: Any?, val kind: Int)
class vc3

class up0 {
    val k0: FlowProvider get() = noBody("up0.k0")
}

interface FlowProvider {
    fun a(): FlowSource
}

class aa0(val first: Any?, val second: Any?, val third: Any?, val owner: Any?, val kind: Int)

// kinds 3-5: camera
class c20 {
    val c: Map<Any?, Any?> get() = noBody("c20.c")
}

class g00 {
    val a: g00Scope get() = noBody("g00.a")
    val b: g00Device get() = noBody("g00.b")
}

class g00Scope {
    val a: Any? get() = noBody("g00.a.a")
}

class g00Device {
    val e: Any? get() = noBody("g00.b.e")
}

class ko(val backend: Any?, val completion: Any?)
open class w50
class b60 : w50()
class j60 : w50()

class a60 : w50() {
    val a: Any? get() = noBody("a60.a")
}

class z50 : w50() {
    val i: Any? get() = noBody("z50.i")
}

class av2(val session: Any?, val value: Any?, val kind: Int)

object to1 {
    fun p(value: Any?, message: String): Unit = noBody("to1.p")
}

object oj0 {
    @JvmStatic
    fun c(): Unit = noBody("oj0.c")
    fun k(): Unit = noBody("oj0.k")
}

class me0 : IllegalStateException()

interface CompletableSlot {
    fun b(value: Any?)
}

// kinds 10-15, 17-19, 24
interface qa1 : FlowSource

object gs2 {
    val W: Any? get() = noBody("gs2.W")
}

class zd1

object ig2 {
    fun v(target: Any?, value: Any?, completion: Any?): Any? = noBody("ig2.v")
    fun W(start: Float, stiffness: Float, threshold: Float, flags: Int): Any? = noBody("ig2.W")
}

interface qx1 {
    fun a(completion: Any?): Any?
}

interface f32 {
    fun d(priority: Any?, block: Any?, completion: Any?): Any?
}

interface p52 {
    fun d(priority: Any?, block: Any?, completion: Any?): Any?
}

class th

class rk2 {
    val e: Any? get() = noBody("rk2.e")
}

class km2 {
    val g: Any? get() = noBody("km2.g")
}

interface FloatValue {
    fun g(): Float
    fun h(value: Float)
}

class vz0 {
    val a: jo2 get() = noBody("vz0.a")
    val b: FloatValue get() = noBody("vz0.b")
    val c: FloatValue get() = noBody("vz0.c")
}

class k(val owner: Any?, val kind: Int)

class ye3 {
    val u: Any? get() = noBody("ye3.u")
}

object vb1 {
    fun R(flow: Any?, capacity: Int): FlowSource = noBody("vb1.R")
}

// kind 21: a frame loop
class vp2(val kind: Int)

interface FrameClock2 {
    fun a(callback: Any?, completion: Any?): Any?
}

// kinds 22, 23
interface xp {
    fun t(completion: Any?): Any?
}

class t33(val owner: Any?, val completion: Any?, val kind: Int)
class d54(val completion: Any?, val context: Any?)

// kind 26: a text edit
class tq3 {
    val q0: Any? get() = noBody("tq3.q0")

    fun g(): PendingEdit? = noBody("tq3.g")
}

class PendingEdit(@JvmField val W: Any?, @JvmField val X: Any?)

interface w43 {
    fun e(item: ei, value: Long, completion: Any?): Any?
}

// kind 28: an event bus
class nm

object om {
    val b: EventBus2 get() = noBody("om.b")
}

class EventBus2 {
    val W: FlowSource get() = noBody("om.b.W")
}

// the default: a subscription update's result
interface b54 {
    fun f(): Context
    fun e(): Context
    fun h(resId: Int)
    fun i()
}
