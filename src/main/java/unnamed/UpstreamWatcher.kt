/*
 * Runs about thirty different coroutine bodies from one suspend lambda class, with the byte kind
 * choosing which body runs. A caller builds an instance through a constructor and starts it with
 * i. i gets the copy that actually runs from u, which binds a fresh instance to the given
 * completion, and then calls w on that copy. Most bodies in w are two-state machines: flag is
 * false on first entry and is set to true just before a suspending call. If that call suspends, w
 * returns COROUTINE_SUSPENDED, and the later resume calls w again with the call's result in o.
 * Kinds 16 and 27 use flag as a captured boolean and never suspend. Kind 21 loops, storing its
 * scope back into captured before every wait.
 */
package unnamed

import android.app.Application
import android.util.Log
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.belvetec.ang.dto.SubscriptionUpdateResult
import com.belvetec.ang.service.CoreRootService
import com.belvetec.ang.ui.routing.RoutingEditActivity
import online.lanvetro.ter.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Text handed to lq.j on the guard branches of w that sit inside the resumed path.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/**
 * Suspend block shared by many call sites. [kind] selects which block runs,
 * [captured] holds the object the block works on and [flag] is either the
 * resume marker of the block or a captured boolean.
 */
class UpstreamWatcher : m74, xh1 {
    /**
     * Fixed at construction and selects the branch taken in i, u and w. The flag constructor
     * always stores 27 and the arity constructor always stores 21. The general constructor takes
     * any byte; u passes 29 for its else case, and w sends any kind it does not list to its else
     * branch.
     */
    val kind: Byte
    /**
     * Holds the per-kind object that the body works on, and each branch casts it to the type u
     * expects for that kind, so a mismatched object throws ClassCastException. Kind 21 keeps its
     * CoroutineScope here instead: u sets it, and w rewrites it before each wait.
     */
    var captured: Any? = null
    /**
     * For kinds 16 and 27 this is a boolean carried into the body. For every other kind it is
     * false on first entry to w and becomes true just before the suspending call, so the resumed
     * call skips the start-up work and takes the result from o.
     */
    var flag: Boolean = false

    /**
     * Builds a kind 27 instance with arity 2. u uses it so that the new copy keeps the same flag
     * and the same jo2 state.
     */
    constructor(flag: Boolean, state: jo2, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 27
        this.flag = flag
        captured = state
    }

    /**
     * Leaves flag at false, so a copy made here starts its state machine from the first-entry
     * branch.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Always produces kind 21; captured stays null until u stores the scope argument in it.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = 21
    }

    /**
     * Takes the two lambda arguments, with the completion in o1, and starts a fresh copy with
     * Unit. In the default path the copy's w result, including COROUTINE_SUSPENDED, goes back to
     * the caller. Kinds 16 and 27 return Unit whatever w returns, which matches their bodies,
     * because neither of them ever suspends.
     */
    override fun i(o: Any?, o1: Any?): Any? {
        val unit = Unit
        when (kind.toInt()) {
            16 -> {
                // The boolean reaches the body only through u, which stores it in the new copy's
                // flag.
                val value = o as Boolean
                (u(o1 as Continuation<Any?>, value) as UpstreamWatcher).w(unit)
                return unit
            }
            26 -> {
                val offset = (o as pt2).a
                val completion = o1 as Continuation<Any?>
                // Builds the copy directly instead of through u. The body in w reads only
                // captured, so the pt2 argument never reaches it.
                return UpstreamWatcher(captured as tq3, completion, 26).w(unit)
            }
            27 -> {
                // The kind 27 branch of u ignores this scope and copies flag and the jo2 state
                // instead.
                val scope = o as CoroutineScope
                (u(o1 as Continuation<Any?>, scope) as UpstreamWatcher).w(unit)
                return unit
            }
            28 -> {
                val scope = o as CoroutineScope
                (u(o1 as Continuation<Any?>, scope) as UpstreamWatcher).w(unit)
                return COROUTINE_SUSPENDED
            }
            else -> {
                val scope = o as CoroutineScope
                // Shared path for all kinds not listed above: the copy from u runs at once and
                // whatever w returns is passed up.
                return (u(o1 as Continuation<Any?>, scope) as UpstreamWatcher).w(unit)
            }
        }
    }

    /**
     * Makes the instance that actually runs. Each branch casts captured to the type for its kind
     * and binds the new instance to the completion al, so starting one instance several times
     * never shares progress between runs. Only kinds 16 and 21 store anything taken from c0.
     */
    override fun u(al: Continuation<Any?>, c0: Any?): Continuation<Any?> {
        when (kind.toInt()) {
            0 -> return UpstreamWatcher(captured as p4, al, 0)
            1 -> return UpstreamWatcher(captured as ViewModelBase, al, 1)
            2 -> return UpstreamWatcher(captured as b10, al, 2)
            3 -> return UpstreamWatcher(captured as c20, al, 3)
            4 -> return UpstreamWatcher(captured as z8, al, 4)
            5 -> return UpstreamWatcher(captured as d74, al, 5)
            6 -> return UpstreamWatcher(captured as ConstraintTrackingWorker, al, 6)
            7 -> return UpstreamWatcher(captured as CoreRootService, al, 7)
            8 -> return UpstreamWatcher(captured as tn0, al, 8)
            9 -> return UpstreamWatcher(captured as up0, al, 9)
            10 -> return UpstreamWatcher(captured as qa1, al, 10)
            11 -> return UpstreamWatcher(captured as zd1, al, 11)
            12 -> return UpstreamWatcher(captured as qx1, al, 12)
            13 -> return UpstreamWatcher(captured as f32, al, 13)
            14 -> return UpstreamWatcher(captured as uu0, al, 14)
            15 -> return UpstreamWatcher(captured as p52, al, 15)
            16 -> {
                // The general constructor leaves flag false, so the boolean from c0 is written
                // into flag right after construction.
                val created = UpstreamWatcher(captured as String, al, 16)
                created.flag = c0 as Boolean
                return created
            }
            17 -> return UpstreamWatcher(captured as rk2, al, 17)
            18 -> return UpstreamWatcher(captured as km2, al, 18)
            19 -> return UpstreamWatcher(captured as vz0, al, 19)
            20 -> return UpstreamWatcher(captured as NetworkMonitor, al, 20)
            21 -> {
                // The arity constructor fixes kind 21, and c0 (the receiver scope) becomes
                // captured, where the kind 21 body in w reads it.
                val created = UpstreamWatcher(2, al)
                created.captured = c0
                return created
            }
            22 -> return UpstreamWatcher(captured as xp, al, 22)
            23 -> return UpstreamWatcher(captured as ak, al, 23)
            24 -> return UpstreamWatcher(captured as ye3, al, 24)
            25 -> return UpstreamWatcher(captured as RoutingEditActivity, al, 25)
            26 -> {
                val created = UpstreamWatcher(captured as tq3, al, 26)
                val offset = c0 as pt2
                return created
            }
            // Passing the current flag keeps the captured boolean of this instance in the copy.
            27 -> return UpstreamWatcher(flag, captured as jo2, al)
            28 -> return UpstreamWatcher(captured as nm, al, 28)
            else -> return UpstreamWatcher(captured as b54, al, 29)
        }
    }

    /**
     * Runs the body selected by kind. On the first call flag is false: the body prepares its
     * arguments, sets flag, calls a suspending function with this as the continuation, and returns
     * COROUTINE_SUSPENDED if that call suspended. On a resume flag is already true and o carries
     * the result, so execution continues after the suspension point. A call that completes without
     * suspending falls straight through to the same tail code.
     */
    override fun w(o: Any?): Any? {
        var result: Any? = null
        when (kind.toInt()) {
            0 -> {
                val owner = captured as p4
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    oa1.O(o)
                } else {
                    oa1.O(o)
                    // owner.a.u and an n4 block go to g71.w. owner.d.c() runs on both paths, but
                    // only after that call has finished.
                    val stateFlow = owner.a.u
                    val block = n4(2, null, 0)
                    // flag must be set before the suspending call. Without it, the resumption
                    // would re-enter the first-entry branch and repeat the call.
                    flag = true
                    if (g71.w(stateFlow, block, this) === suspended) {
                        return suspended
                    }
                }
                owner.d.c()
                result = Unit
                return result
            }
            1 -> {
                val owner = captured as ViewModelBase
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                } else {
                    oa1.O(o)
                }
                // The try covers both the suspending work and the toast that follows.
                // CancellationException is rethrown so cancellation still ends the coroutine and
                // is not shown as a failure; every other exception is logged and shown as
                // toast_failure.
                try {
                    val removed: Any?
                    if (resumed) {
                        oa1.O(o)
                        removed = o
                    } else {
                        val block = rf(2, null, 1)
                        flag = true
                        // yh2.Z runs the rf block with iq0.Y. Its value, returned directly or
                        // delivered later through o, is the count used below.
                        removed = yh2.Z(iq0.Y, block, this)
                        if (removed === suspended) {
                            return suspended
                        }
                    }
                    // A null count selects the skipped message. A number such as 3 is formatted
                    // into toast_profile_storage_cleanup and shown on the Application context.
                    val count = removed as Int?
                    if (count == null) {
                        owner.showMessage(R.string.toast_profile_storage_cleanup_skipped)
                    } else {
                        val message = owner.context().getString(R.string.toast_profile_storage_cleanup, count)
                        val application = owner.getApplication<Application>()
                        ToastUtils.showText(application, message)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AppLogger.INSTANCE.log(Log.ERROR, "online.lanvetro.ter", "Failed to clean up profile storage", e)
                    owner.showMessage(R.string.toast_failure)
                }
                result = Unit
                return result
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    oa1.O(o)
                } else {
                    oa1.O(o)
                    val owner = captured as b10
                    // Collects owner.f0 with an ic collector built over owner. The branch ends
                    // with Unit only once a returns or resumes.
                    val flow = owner.f0
                    val collector = ic(owner, 3)
                    flag = true
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            3 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    oa1.O(o)
                } else {
                    oa1.O(o)
                    val backends = captured as c20
                    flag = true
                    Log.d("CXCP", "CameraBackends#shutdown")
                    // Goes through every entry of backends.c, casting each value to g00, which
                    // throws for any other type. For each entry it calls xo0.m and yh2.q and keeps
                    // the value yh2.q returns.
                    val jobs = backends.c.map { entry ->
                        val backend = entry.value as g00
                        Log.d("CXCP", "Camera2Backend#shutdownAsync")
                        xo0.m(backend.b.e, null)
                        yh2.q(backend.a.a, null, ko(backend, null), 3)
                    }
                    // ex1.x waits on the whole list at once. Any result other than the suspension
                    // marker is replaced by Unit, so only suspension leaves the branch early.
                    val awaited = ex1.x(jobs, this)
                    if ((if (awaited !== suspended) unit else awaited) === suspended) {
                        return suspended
                    }
                }
                result = unit
                return result
            }
            4 -> {
                val session = captured as z8
                val suspended: Any = COROUTINE_SUSPENDED
                val resumed = flag
                val state: Any?
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    oa1.O(o)
                    state = o
                } else {
                    oa1.O(o)
                    val stateFlow = session.u
                    val block = n4(2, null, 2)
                    flag = true
                    // The value from g71.w, or o after a resume, is the w50 state that decides
                    // what this branch returns.
                    state = g71.w(stateFlow, block, this)
                    if (state === suspended) {
                        return suspended
                    }
                }
                val cameraState = state as w50
                // A b60 state returns av2(session, null, 2). An a60 or z50 state first calls
                // session.a() and returns av2 with the state's a or i field and 1. A j60 state
                // calls session.a() and to1.p with the message prefix. Any other state calls
                // oj0.c(). The last two cases return null.
                if (cameraState !is b60) {
                    if (cameraState is a60) {
                        session.a()
                        return av2(null, cameraState.a, 1)
                    }
                    if (cameraState is z50) {
                        session.a()
                        return av2(null, cameraState.i, 1)
                    }
                    if (cameraState is j60) {
                        session.a()
                        to1.p(cameraState, "Unexpected CameraState: ")
                        return result
                    }
                    oj0.c()
                    return result
                }
                result = av2(session, null, 2)
                return result
            }
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                val error: Throwable
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    error = try {
                        oa1.O(o)
                        throw me0()
                    } catch (e: CancellationException) {
                        e
                    }
                } else {
                    oa1.O(o)
                    error = try {
                        flag = true
                        xo0.l(this)
                        // On first entry the branch returns the marker whenever xo0.l returns
                        // normally. The code below is reached only with a caught
                        // CancellationException in error.
                        return suspended
                    } catch (e: CancellationException) {
                        e
                    }
                }
                // Only when h34.k0 accepts the message against "Surface replaced" does it call
                // target.c() and then target.h.b(null). A null message skips both calls, and every
                // path returns Unit.
                val message = error.message
                if (message != null && h34.k0(message, "Surface replaced", false)) {
                    val target = captured as d74
                    target.c()
                    target.h.b(null)
                }
                result = Unit
                return result
            }
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (resumed) {
                        oa1.O(o)
                        result = o
                    } else {
                        lq.j(RESUME_ERROR)
                    }
                } else {
                    oa1.O(o)
                    val worker = captured as ConstraintTrackingWorker
                    flag = true
                    // Passes worker.f's own result through, so this kind yields a value rather
                    // than Unit, and that value comes back in o after a resume.
                    result = worker.f(this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    oa1.O(o)
                } else {
                    oa1.O(o)
                    val job = (captured as CoreRootService).W
                    // Without W there is nothing to pass to bb1.u, so the branch returns null at
                    // once without suspending.
                    if (job == null) {
                        return result
                    }
                    flag = true
                    if (bb1.u(job, this) === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            8 -> {
                val unit = Unit
                val owner = captured as tn0
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    oa1.O(o)
                } else {
                    oa1.O(o)
                    // Builds the flow with bb1.e0 over s5(owner, 23). It is collected through an
                    // i00 wrapper holding a fresh vc3 and a bj0 around the ic handler.
                    val flow = bb1.e0(s5(owner, 23))
                    val handler = ic(owner, 4)
                    flag = true
                    val collector = bj0(handler, 1)
                    val holder = vc3()
                    var collected = flow.a(i00(holder, collector, 4), this)
                    // Any result other than the marker becomes Unit before the check, so only
                    // suspension returns early.
                    if (collected !== suspended) {
                        collected = unit
                    }
                    if ((if (collected !== suspended) unit else collected) === suspended) {
                        return suspended
                    }
                }
                result = unit
                return result
            }
            9 -> {
                val owner = captured as up0
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    oa1.O(o)
                } else {
                    oa1.O(o)
                    // Three fresh vc3 objects are shared by the aa0 collector only for this one
                    // collection of owner.k0.a(). Every run of the body gets new ones.
                    val first = vc3()
                    val second = vc3()
                    val third = vc3()
                    val flow = owner.k0.a()
                    val collector = aa0(first, second, third, owner, 2)
                    flag = true
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            10 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    oa1.O(o)
                } else {
                    oa1.O(o)
                    // Here captured is itself the qa1 being collected, with gs2.W as the
                    // collector. A completed collection ends as Unit.
                    val flow = captured as qa1
                    flag = true
                    val collected = flow.a(gs2.W, this)
                    if ((if (collected !== suspended) unit else collected) === suspended) {
                        return suspended
                    }
                }
                result = unit
                return result
            }
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    oa1.O(o)
                } else {
                    oa1.O(o)
                    val target = captured as zd1
                    flag = true
                    // Passes the zd1 target, null and this continuation to ig2.v, and returns Unit
                    // once that call finishes.
                    if (ig2.v(target, null, this) === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    oa1.O(o)
                } else {
                    oa1.O(o)
                    val target = captured as qx1
                    flag = true
                    // Calls target.a with this continuation and returns Unit once it has finished.
                    if (target.a(this) === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            13 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    oa1.O(o)
                } else {
                    oa1.O(o)
                    val target = captured as f32
                    flag = true
                    // Hands rf block 8 to target.d with qo2.Default. A completed call ends as
                    // Unit, and only the marker returns early.
                    val done = target.d(qo2.Default, rf(2, null, 8), this)
                    if ((if (done !== suspended) unit else done) === suspended) {
                        return suspended
                    }
                }
                result = unit
                return result
            }
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    oa1.O(o)
                } else {
                    oa1.O(o)
                    val animatable = (captured as uu0).Y as th
                    // ig2.W gets 0.0f, 400.0f and 0.5f. b91.q then receives the th value, target
                    // 0.0f, this spec and true.
                    val spec = ig2.W(0.0f, 400.0f, 0.5f, 1)
                    flag = true
                    if (b91.q(animatable, 0.0f, spec, true, null, this, 8) === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    oa1.O(o)
                } else {
                    oa1.O(o)
                    val target = captured as p52
                    val block = rf(2, null, 5)
                    flag = true
                    // Hands rf block 5 to the p52 target's d together with qo2.Default, and
                    // returns Unit once that call completes.
                    if (target.d(qo2.Default, block, this) === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            16 -> {
                val enabled = flag
                oa1.O(o)
                val key = captured as String
                // The value is written under key first and
                // PrefChangeTracker.onPreferenceChanged(key) is called afterwards. The body never
                // suspends and returns Unit.
                MmkvStore.settings().encode(key, enabled)
                PrefChangeTracker.onPreferenceChanged(key)
                return Unit
            }
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    oa1.O(o)
                } else {
                    oa1.O(o)
                    val animatable = (captured as rk2).e
                    flag = true
                    // Passes the rk2's e value and 0.0f to wg.a, with 14 as the last argument, and
                    // returns Unit once it finishes.
                    if (wg.a(animatable, 0.0f, null, null, this, 14) === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (resumed) {
                        oa1.O(o)
                        result = o
                    } else {
                        lq.j(RESUME_ERROR)
                    }
                } else {
                    oa1.O(o)
                    val source = (captured as km2).g
                    flag = true
                    // Returns xo0.q's own value for a vl2 built over km2.g, so this kind, like
                    // kind 6, yields a value rather than Unit.
                    result = xo0.q(vl2(source, null, 3), this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            19 -> {
                val owner = captured as vz0
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    oa1.O(o)
                } else {
                    oa1.O(o)
                    val start = owner.b.g()
                    val onFrame = k(owner, 26)
                    flag = true
                    // b91.n starts from owner.b.g() and gets the k callback built over owner.
                    if (b91.n(start, 0.0f, null, onFrame, this, 12) === suspended) {
                        return suspended
                    }
                }
                // Runs only after b91.n has finished: owner.a becomes true, and both owner.b and
                // owner.c get h(0.0f).
                owner.a.setValue(true)
                owner.b.h(0.0f)
                owner.c.h(0.0f)
                result = Unit
                return result
            }
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                } else {
                    oa1.O(o)
                }
                // CancellationException is rethrown so cancellation still stops the coroutine. Any
                // other failure, including one from the callbacks, is only logged, and the branch
                // returns Unit.
                try {
                    if (resumed) {
                        oa1.O(o)
                    } else {
                        flag = true
                        // callbacks.invoke() on the monitor runs only after ws0.c(2000L) returns without
                        // suspending, or on resume.
                        if (ws0.c(2000L, this) === suspended) {
                            return suspended
                        }
                    }
                    (captured as NetworkMonitor).callbacks.invoke()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AppLogger.INSTANCE.log(Log.ERROR, "online.lanvetro.ter", "NetworkMonitor: Failed to handle upstream change", e)
                }
                result = Unit
                return result
            }
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                val scope: CoroutineScope
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    scope = captured as CoroutineScope
                    oa1.O(o)
                } else {
                    oa1.O(o)
                    scope = captured as CoroutineScope
                }
                // Waits frame by frame while the scope stays active.
                while (true) {
                    // bb1.Q is checked on the scope's context before each wait. Once it returns
                    // false the loop ends with Unit.
                    if (!bb1.Q(scope.coroutineContext)) {
                        result = Unit
                        break
                    }
                    val frameCallback = vp2(5)
                    // After each resume, w re-enters with flag true, reads the scope back from
                    // captured and goes back into the loop. The body therefore repeats until the
                    // check fails. A wait that completes without suspending loops at once.
                    captured = scope
                    flag = true
                    val context = this.context
                    if (oa1.x(context).a(frameCallback, this) === suspended) {
                        result = suspended
                        break
                    }
                }
                return result
            }
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (resumed) {
                        oa1.O(o)
                        result = Unit
                    } else {
                        lq.j(RESUME_ERROR)
                    }
                } else {
                    oa1.O(o)
                    val target = captured as xp
                    flag = true
                    // target.t gets this continuation, and the branch returns the marker whatever
                    // t returns. The later resume yields Unit.
                    target.t(this)
                    result = suspended
                }
                return result
            }
            23 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    oa1.O(o)
                } else {
                    oa1.O(o)
                    val owner = captured as ak
                    flag = true
                    val block = t33(owner, null, 1)
                    // d54 wraps this continuation and its context. b91.S receives that object
                    // twice, with true, together with the t33 block built over the ak owner.
                    val scope = d54(this, context)
                    if (b91.S(scope, true, scope, block) === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            24 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    oa1.O(o)
                } else {
                    oa1.O(o)
                    // Collects vb1.R applied to the ye3's u field with 2, using gs2.W as the
                    // collector. A result other than the marker becomes Unit.
                    val flow = vb1.R((captured as ye3).u, 2)
                    flag = true
                    val collected = flow.a(gs2.W, this)
                    if ((if (collected !== suspended) unit else collected) === suspended) {
                        return suspended
                    }
                }
                result = unit
                return result
            }
            25 -> {
                val activity = captured as RoutingEditActivity
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    oa1.O(o)
                } else {
                    oa1.O(o)
                    // Removes the ruleset at the activity's index and saves the list back before
                    // switching to Dispatchers.Main for the zs block. For example, index 2 of five
                    // rulesets saves four. A negative index, or a null or empty list, skips the
                    // removal, but the block still runs. The index must be below the list size,
                    // because removeAt throws otherwise.
                    val position = activity.getIndex()
                    if (position >= 0) {
                        val rulesets = MmkvStore.getRoutingRulesets()
                        if (rulesets != null && !rulesets.isEmpty()) {
                            rulesets.removeAt(position)
                            MmkvStore.saveRoutingRulesets(rulesets)
                        }
                    }
                    val main = Dispatchers.Main
                    val block = zs(activity, null, 11)
                    flag = true
                    if (yh2.Z(main, block, this) === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            26 -> {
                val unit = Unit
                val owner = captured as tq3
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                    oa1.O(o)
                } else {
                    oa1.O(o)
                    // If owner.g() returns null, or owner.q0 is null, the body ends with Unit
                    // without suspending. Otherwise the pair's W, as ei, and X's a, taken from
                    // wo4, go to the w43 handler's e.
                    val pending = owner.g()
                    if (pending != null) {
                        val item = pending.W as ei
                        val packedValue = (pending.X as wo4).a
                        val handler = owner.q0
                        if (handler != null) {
                            flag = true
                            val done = (handler as w43).e(item, packedValue, this)
                            if ((if (done !== suspended) unit else done) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                result = unit
                return result
            }
            27 -> {
                val enabledState = captured as jo2
                oa1.O(o)
                // Acts only when flag is false and the jo2 state holds true. In that case the
                // state, the stored pref_dynamic_color entry and ThemeState.dynamicColorState are
                // all set to false together. With flag true, or with the state already false,
                // nothing changes.
                if (!flag && enabledState.getValue() as Boolean) {
                    val disabled = false
                    enabledState.setValue(disabled)
                    MmkvStore.settings().encode("pref_dynamic_color", false)
                    val dynamicColor = ThemeState.dynamicColorState
                    dynamicColor.value = disabled
                }
                return Unit
            }
            28 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                    } else {
                        oa1.O(o)
                        oj0.k()
                    }
                } else {
                    oa1.O(o)
                    // An ic handler over the nm goes to om.b.W.a with this continuation, and the
                    // branch returns the marker unconditionally. On resume it calls oj0.k() and
                    // returns null.
                    val bus = om.b
                    val handler = ic(captured as nm, 8)
                    flag = true
                    bus.W.a(handler, this)
                    result = suspended
                }
                return result
            }
            else -> {
                val owner = captured as b54
                val suspended = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        lq.j(RESUME_ERROR)
                        return result
                    }
                } else {
                    oa1.O(o)
                }
                // CancellationException is rethrown. Any other exception is logged and reported
                // through owner.h(toast_failure), and in that case owner.i() is skipped.
                try {
                    val updated: Any?
                    if (resumed) {
                        oa1.O(o)
                        updated = o
                    } else {
                        val block = rf(2, null, 9)
                        flag = true
                        // yh2.Z runs rf block 9 with iq0.Y. Its value, returned directly or
                        // delivered later through o, is the SubscriptionUpdateResult handled
                        // below.
                        updated = yh2.Z(iq0.Y, block, this)
                        if (updated === suspended) {
                            return suspended
                        }
                    }
                    val summary = updated as SubscriptionUpdateResult
                    // All three counts at zero selects the no-subscription toast. Successes with
                    // no failures or skips use the plural string for configCount; for example 12
                    // configs picks the plural for 12. Any other mix, such as 2 successes and 1
                    // failure, formats all four numbers into title_update_subscription_result.
                    if (summary.successCount + summary.failureCount + summary.skipCount == 0) {
                        ToastUtils.show(owner.f(), R.string.title_update_subscription_no_subscription)
                    } else if (summary.successCount > 0 && summary.failureCount + summary.skipCount == 0) {
                        val configCount = summary.configCount
                        val text = owner.f().resources
                            .getQuantityString(R.plurals.title_update_config_count, configCount, summary.configCount)
                        ToastUtils.showText(owner.e(), text)
                    } else {
                        val text = owner.f().getString(
                            R.string.title_update_subscription_result,
                            summary.configCount,
                            summary.successCount,
                            summary.failureCount,
                            summary.skipCount
                        )
                        ToastUtils.showText(owner.e(), text)
                    }
                    // Runs after whichever of the three toasts was shown, but never when the
                    // update threw.
                    owner.i()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AppLogger.INSTANCE.log(Log.ERROR, "online.lanvetro.ter", "Subscription update failed", e)
                    owner.h(R.string.toast_failure)
                }
                result = Unit
                return result
            }
        }
    }
}
