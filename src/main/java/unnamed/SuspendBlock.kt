/*
 * Implements one reusable two-argument suspend lambda whose caseId byte picks one of thirty
 * bodies. The bodies include network-constraint registration, a connection test, flow and channel
 * collection, camera opening, pager scrolling and config application. A caller builds an instance
 * through one of the constructors, then i casts the receiver, asks u for a fresh copy bound to the
 * completion continuation, and starts that copy by calling w with Unit. w is a resumable state
 * machine: the first pass sets started before a call that may return COROUTINE_SUSPENDED, and the
 * later resume takes the started branch, hands the delivered result to oa1.O and runs the
 * remaining steps. The scope, input and extra fields carry each case's arguments across that
 * suspension, and some cases also park locals in scope or input so the resume path can read them
 * back.
 */
package unnamed

import android.app.Service
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import com.belvetec.ang.dto.ConnectionTestResult
import com.belvetec.ang.dto.GroupMapItem
import com.belvetec.ang.dto.IPAPIInfo
import com.belvetec.ang.dto.UrlContentRequest
import com.belvetec.ang.dto.entities.ProfileItem
import java.io.File
import java.util.concurrent.CancellationException
import libv2ray.CoreController
import online.lanvetro.ter.R
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shared suspend block; [caseId] selects which body runs.
 */
class SuspendBlock : m74, xh1 {
    /**
     * Set to true just before a call that may suspend, so the next call to w takes the resume
     * branch instead of running the body again. No case sets it back to false, so each instance
     * runs its body at most once.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Picks the body in i, u and w. It is fixed at construction, and u copies it into the new
     * instance, except that u's else branch always writes 29 for any value above 28.
     */
    @JvmField
    val caseId: Byte

    /**
     * First per-case argument, such as a request, handler, block or owner. Case 23 overwrites it
     * with its iterator so that the resume branch can restore the iterator after a suspension.
     */
    @JvmField
    var input: Any? = null

    /**
     * Second per-case argument, read-only after construction. It holds the dependency or callback
     * a body consumes, such as the optional bw0 hook run at the end of cases 0 and 22, or the zz
     * deferred settled by case 25.
     */
    @JvmField
    val extra: Any?

    @JvmField
    var scope: Any? = null

    /**
     * Used by u only for cases 19 and 20. It takes the yr0 scope before the completion and passes
     * 2 and the completion to the m74 supertype, as every constructor does.
     */
    constructor(scope: yr0?, completion: Continuation<Any?>?, input: Any?, extra: Any?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.scope = scope
        this.input = input
        this.extra = extra
    }

    /**
     * Builds a case-23 body from a ky source alone. input and scope stay null until w stores the
     * iterator and channel in them.
     */
    constructor(source: ky?, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseId = 23
        this.extra = source
    }

    /**
     * Leaves scope null. u uses it for cases whose receiver is assigned to scope right afterward,
     * and for case 15, which fills scope itself inside w.
     */
    constructor(input: Any?, extra: Any?, completion: Continuation<Any?>?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.input = input
        this.extra = extra
    }

    /**
     * Fills all three argument fields. u uses it for cases that keep receiver-independent state in
     * scope, such as 0, 6, 7, 9 and 29, and case 18 reads that scope back as its owner.
     */
    constructor(scope: Any?, input: Any?, extra: Any?, completion: Continuation<Any?>?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.scope = scope
        this.input = input
        this.extra = extra
    }

    /**
     * Body of case 28. It builds a NetworkRequest from the gj0 constraint in input and registers a
     * connectivity callback through the ConnectivityManager held by extra. It then hands the
     * producer and a gm1 unregister handle to w81.k, which may suspend. The receiver that u stored
     * in scope is the h83 producer that every outcome is sent to.
     */
    private fun registerNetworkRequest(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // A resumed call only passes result to oa1.O and returns Unit. All registration work
        // happens on the first pass.
        if (started) {
            if (!started) {
                lq.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            oa1.O(result)
        } else {
            oa1.O(result)
            val producer = scope as h83
            // A request supplied by gj0.a() is used as it is. Only when that returns null is a
            // request built from the constraint's network type.
            var request: NetworkRequest? = (input as gj0).a()
            if (request == null) {
                val networkType = (input as gj0).a
                // NOT_REQUIRED leaves request null, and the null check below then reports null to
                // the producer and skips registration entirely.
                if (networkType == lr2.NOT_REQUIRED) {
                    request = null
                } else {
                    // Every built request starts from this base, which adds capabilities 12 and 16
                    // and removes 15 and 13. The branches below only add to it.
                    var builder = NetworkRequest.Builder()
                        .addCapability(12)
                        .addCapability(16)
                        .removeCapability(15)
                        .removeCapability(13)
                    // On API 30 and above, TEMPORARILY_UNMETERED adds capability 25 and bypasses
                    // the ordinal switch. On older APIs the same type falls through to the switch
                    // and is handled by its ordinal.
                    if (Build.VERSION.SDK_INT >= 30 && networkType == lr2.TEMPORARILY_UNMETERED) {
                        request = builder.addCapability(25).build()
                    } else {
                        // Ordinal 2 adds capability 11, ordinal 3 adds capability 18, and ordinal
                        // 4 adds transport type 0. Any other ordinal builds the base request
                        // unchanged. For example, a type with ordinal 3 yields the base
                        // capabilities plus 18.
                        when (networkType.ordinal) {
                            2 -> builder = builder.addCapability(11)
                            3 -> builder = builder.addCapability(18)
                            4 -> builder = builder.addTransportType(0)
                        }
                        request = builder.build()
                    }
                }
            }
            // A null request here, either from NOT_REQUIRED or from no request being available,
            // sends null to producer.b once and ends the body with Unit without registering a
            // callback.
            if (request == null) {
                producer.b(null)
                return Unit
            }
            // yh2.I starts a job that runs a vl2 block over the hr2 in extra and the producer. The
            // ra2 listener wraps that job and the producer, and it is the object that receives
            // every constraint state sent with j below.
            val job = yh2.I(producer, null, null, vl2(extra as hr2, producer, null, 1), 3)
            val listener = ra2(job, producer, 7)
            val unregister: hh1
            // On API 30 and above, all listeners share one default-network callback, hw3.a, and
            // the hw3.c map under the hw3.b lock. Older APIs register a separate callback per
            // request instead.
            if (Build.VERSION.SDK_INT >= 30) {
                val sharedCallback = hw3.a
                val connectivityManager: ConnectivityManager = (extra as hr2).a
                var failureHandle: hh1? = null
                synchronized(hw3.b) {
                    val callbacks = hw3.c
                    // Only the first listener, seen when the map is empty, registers the shared
                    // callback. A later listener gets an immediate state instead, but only when
                    // hw3.e is true and hw3.f is non-null. Otherwise it waits for the shared
                    // callback to report.
                    if (callbacks.isEmpty()) {
                        za2.l().b(f75.a, "NetworkRequestConstraintController register shared callback")
                        try {
                            connectivityManager.registerDefaultNetworkCallback(sharedCallback)
                        } catch (e: SecurityException) {
                            // The registration failure reports mj0(7) to the listener at once and
                            // replaces the normal unregister handle with hl3(23).
                            za2.l().k(f75.a, "NetworkRequestConstraintController couldn't register callback", e)
                            listener.j(mj0(7))
                            failureHandle = hl3(23)
                        }
                    } else if (hw3.e && hw3.f != null) {
                        za2.l().b(f75.a, "NetworkRequestConstraintController send initial capabilities")
                        // When hw3.a(request, hw3.d) returns true the listener gets lj0.a, and
                        // when it returns false it gets mj0(7).
                        listener.j(if (hw3.a(request, hw3.d)) lj0.a else mj0(7))
                    }
                    // a failed shared registration leaves the callback map untouched
                    if (failureHandle == null) {
                        callbacks.put(listener, request)
                    }
                }
                // After a successful shared registration, the handle is a po1 over the listener
                // and the manager.
                unregister = failureHandle ?: po1(listener, connectivityManager, 22)
            } else {
                val connectivityManager: ConnectivityManager = (extra as hr2).a
                val callback = wt1(listener)
                // registration.W becomes true only once registerNetworkCallback returns normally.
                // The tc3 holder is then passed to vq together with the manager and the callback,
                // in every outcome.
                val registration = tc3()
                try {
                    za2.l().b(f75.a, "NetworkRequestConstraintController register callback")
                    connectivityManager.registerNetworkCallback(request, callback)
                    registration.W = true
                } catch (e: SecurityException) {
                    za2.l().k(f75.a, "NetworkRequestConstraintController couldn't register callback", e)
                    listener.j(mj0(7))
                } catch (e: RuntimeException) {
                    // A RuntimeException is handled like the SecurityException only when o34.a0
                    // matches its class name against TooManyRequestsException. Any other runtime
                    // exception propagates out of w.
                    if (!o34.a0(false, e.javaClass.name, "TooManyRequestsException")) {
                        throw e
                    }
                    za2.l().i(f75.a, "NetworkRequestConstraintController couldn't register callback", e)
                    listener.j(mj0(7))
                }
                unregister = vq(registration, connectivityManager, callback, 8)
            }
            // gm1 wraps whichever unregister handle was chosen above. started is set before w81.k,
            // so if that call suspends, the resume takes the first branch.
            val handle = gm1(unregister, 5)
            started = true
            if (w81.k(producer, handle, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Invokes the lambda for a receiver and a completion. It casts the receiver to the type its
     * case expects, builds a bound copy with u, and starts that copy by calling w with Unit. Cases
     * 1–5, 12, 17 and 28 expect their own receiver types. Every other caseId casts the receiver to
     * CoroutineScope, so a receiver of a different type makes the cast fail.
     */
    override fun i(receiver: Any?, completion: Any?): Any? {
        val caseId = this.caseId
        val unit = Unit
        return when (caseId.toInt()) {
            1 -> (u(completion as Continuation<Any?>, receiver as nh2?) as SuspendBlock).w(unit)
            2 -> (u(completion as Continuation<Any?>, receiver as wp0?) as SuspendBlock).w(unit)
            3, 4 -> (u(completion as Continuation<Any?>, receiver as a03?) as SuspendBlock).w(unit)
            5, 12 -> (u(completion as Continuation<Any?>, receiver as g83?) as SuspendBlock).w(unit)
            17 -> (u(completion as Continuation<Any?>, receiver as pn3?) as SuspendBlock).w(unit)
            28 -> (u(completion as Continuation<Any?>, receiver as h83?) as SuspendBlock).w(unit)
            else -> (u(completion as Continuation<Any?>, receiver as CoroutineScope?) as SuspendBlock).w(unit)
        }
    }

    /**
     * Returns a new instance with the same caseId and arguments, bound to completion, so each
     * invocation runs with its own started flag and fields. Cases whose body reads the receiver
     * from scope have it stored there. The other cases copy scope across or leave it null, and
     * they ignore the receiver. Any caseId above 28 produces a case-29 instance.
     */
    override fun u(completion: Continuation<Any?>, receiver: Any?): Continuation<Any?> {
        val caseId = this.caseId
        val extra = this.extra
        when (caseId.toInt()) {
            0 -> return SuspendBlock(scope as kn2?, input as k73?, extra as bw0?, completion, 0)
            1 -> {
                val block = SuspendBlock(input as yh1?, extra as g8?, completion, 1)
                block.scope = receiver
                return block
            }
            2 -> {
                val block = SuspendBlock(input as yh1?, extra as h8?, completion, 2)
                block.scope = receiver
                return block
            }
            3 -> {
                val block = SuspendBlock(input as zh1?, extra as g8?, completion, 3)
                block.scope = receiver
                return block
            }
            4 -> {
                val block = SuspendBlock(input as zh1?, extra as h8?, completion, 4)
                block.scope = receiver
                return block
            }
            5 -> {
                val block = SuspendBlock(input as et4?, extra as jo2?, completion, 5)
                block.scope = receiver
                return block
            }
            6 -> return SuspendBlock(scope as FileViewModel?, input as File?, extra as String?, completion, 6)
            7 -> return SuspendBlock(scope as ProfileConfig?, input as Context?, extra as ProfileItem?, completion, 7)
            8 -> {
                val block = SuspendBlock(input as BaseViewModel?, extra as xh1?, completion, 8)
                block.scope = receiver
                return block
            }
            9 -> return SuspendBlock(scope as nx?, input as ur2?, extra as r2?, completion, 9)
            10 -> return SuspendBlock(scope as qp?, input as String?, extra as l00?, completion, 10)
            11 -> return SuspendBlock(scope as i60?, input as String?, extra as z8?, completion, 11)
            12 -> {
                val block = SuspendBlock(input as d74?, extra as jo2?, completion, 12)
                block.scope = receiver
                return block
            }
            13 -> {
                val block = SuspendBlock(input as ra1?, extra as u90?, completion, 13)
                block.scope = receiver
                return block
            }
            14 -> {
                val block = SuspendBlock(input as ds3?, extra, completion, 14)
                block.scope = receiver
                return block
            }
            15 -> return SuspendBlock(input as xc3?, extra as a63?, completion, 15)
            16 -> {
                val block = SuspendBlock(input as Service?, extra as String?, completion, 16)
                block.scope = receiver
                return block
            }
            17 -> {
                val block = SuspendBlock(input as uq0?, extra as xh1?, completion, 17)
                block.scope = receiver
                return block
            }
            18 -> return SuspendBlock(scope as uq0?, input as qo2?, extra as xh1?, completion, 18)
            // Cases 19 and 20 keep the yr0 scope and use the constructor that takes the scope
            // before the completion.
            19 -> return SuspendBlock(scope as yr0?, completion, input as Map<*, *>?, extra as wh0?, 19)
            20 -> return SuspendBlock(scope as yr0?, completion, input as u10?, extra as Map<*, *>?, 20)
            21 -> {
                val block = SuspendBlock(input as kw1?, extra as ja1?, completion, 21)
                block.scope = receiver
                return block
            }
            22 -> return SuspendBlock(scope as kn2?, input as jw1?, extra as bw0?, completion, 22)
            // Case 23 is rebuilt from its ky source alone, and its iterator and channel are
            // created again in w.
            23 -> return SuspendBlock(extra as ky?, completion)
            24 -> return SuspendBlock(scope as w32?, input as j91?, extra as wk1?, completion, 24)
            25 -> {
                val block = SuspendBlock(input as xh1?, extra as zz?, completion, 25)
                block.scope = receiver
                return block
            }
            26 -> return SuspendBlock(scope as List<*>?, input as rq0?, extra as jo2?, completion, 26)
            27 -> return SuspendBlock(scope as rq0?, input as jh1?, extra as jo2?, completion, 27)
            28 -> {
                val block = SuspendBlock(input as gj0?, extra as hr2?, completion, 28)
                block.scope = receiver
                return block
            }
            else -> return SuspendBlock(scope as ConfigRepository?, input as String?, extra as Context?, completion, 29)
        }
    }

    /**
     * Runs the body selected by caseId. A first call, with started false, runs until a call
     * returns COROUTINE_SUSPENDED and passes that marker up. The continuation later calls w again
     * with the outcome, and the started branch hands that outcome to oa1.O before the body
     * continues after the suspension point. Returning Unit or another value finishes the
     * coroutine.
     */
    @Suppress("UNCHECKED_CAST")
    override fun w(result: Any?): Any? {
        val caseId = this.caseId
        when (caseId.toInt()) {
            // Awaits kn2.b on the k73 request, then runs the optional bw0 hook. The hook runs
            // whether b finished at once or the body resumed later, but an exception from b skips
            // it.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oa1.O(result)
                } else {
                    oa1.O(result)
                    val target = scope as kn2
                    val request = input as k73?
                    started = true
                    if (target.b(request, this) === suspended) {
                        return suspended
                    }
                }
                val onDone = extra as bw0?
                if (onDone != null) {
                    onDone.a()
                }
                return Unit
            }
            // Calls yh1.h with the value in g8.m, the nh2 receiver and this continuation. Nothing
            // follows that call, so the resume path only returns Unit.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oa1.O(result)
                } else {
                    oa1.O(result)
                    val receiver = scope as nh2?
                    val handler = input as yh1
                    val value = (extra as g8).m as c8?
                    started = true
                    if (handler.h(value, receiver, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same flow as case 1, but it reads the value from h8.n and expects a wp0 receiver.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oa1.O(result)
                } else {
                    oa1.O(result)
                    val receiver = scope as wp0?
                    val handler = input as yh1
                    val value: d8? = (extra as h8).n
                    started = true
                    if (handler.h(value, receiver, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // The a03 receiver is split into its W and X parts, which are passed to zh1.r along
            // with the value from g8.m.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oa1.O(result)
                } else {
                    oa1.O(result)
                    val pair = scope as a03
                    val first = pair.W as nh2?
                    val second = pair.X
                    val handler = input as zh1
                    val value = (extra as g8).m as c8?
                    started = true
                    if (handler.r(value, first, second, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same as case 3, except that W is a wp0 and the value comes from h8.n.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oa1.O(result)
                } else {
                    oa1.O(result)
                    val pair = scope as a03
                    val first = pair.W as wp0?
                    val second = pair.X
                    val handler = input as zh1
                    val value: d8? = (extra as h8).n
                    started = true
                    if (handler.r(value, first, second, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Builds a flow with bb1.e0 from a dh over the et4 state and collects it into an eh
            // collector that also gets the g83 producer and the jo2 value. The body ends once
            // collection returns.
            5 -> {
                val state = input as et4?
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oa1.O(result)
                } else {
                    oa1.O(result)
                    val producer = scope as g83?
                    val flow = bb1.e0(dh(state, 0))
                    val collector = eh(producer, state, extra as jo2?, 0)
                    started = true
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Loads the file through FileViewModel.loadFile. A W of true emits a MessageEvent
            // carrying X on the view model's events, which may suspend. A W of false shows
            // toast_failure, never sets started, and ends at once.
            6 -> {
                val viewModel: BaseViewModel = scope as FileViewModel
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oa1.O(result)
                } else {
                    oa1.O(result)
                    val fileResult = FileViewModel.loadFile(input as File?, extra as String?)
                    if (fileResult.W as Boolean) {
                        val events = viewModel.events
                        val event = MessageEvent(fileResult.X as String?)
                        started = true
                        if (events.a(this, event) === suspended) {
                            return suspended
                        }
                    } else {
                        viewModel.showToast(R.string.toast_failure)
                    }
                }
                return Unit
            }
            // Sets saving to true and runs a ChainedBlock for the ProfileItem through yh2.Z on
            // iq0.Y. The fetched value then sets pinnedPeerCert or shows a failure toast. saving
            // returns to false on every exit, including a failure thrown at once, a failure
            // delivered on resume, and an exception while the result is handled.
            7 -> {
                val context = input as Context?
                val viewModel = scope as ProfileConfig
                val suspended = COROUTINE_SUSPENDED
                var fetched: Any? = null
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        oa1.O(result)
                        fetched = result
                    } catch (t: Throwable) {
                        // A failure delivered on resume still clears saving before it propagates.
                        viewModel.saving.value = false
                        throw t
                    }
                } else {
                    oa1.O(result)
                    viewModel.saving.value = true
                    try {
                        val dispatcher = iq0.Y
                        val task = ChainedBlock(extra as ProfileItem?, null, 0.toByte())
                        started = true
                        fetched = yh2.Z(dispatcher, task, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        viewModel.saving.value = false
                        throw t
                    }
                }
                try {
                    val sha256 = fetched as String?
                    if (sha256 != null && !h34.u0(sha256)) {
                        viewModel.pinnedPeerCert.value = sha256
                        ToastUtils.showSuccess(context, R.string.toast_fetch_cert_sha256_success)
                    } else {
                        ToastUtils.showError(context, R.string.toast_fetch_cert_sha256_failed)
                    }
                } catch (t: Throwable) {
                    viewModel.saving.value = false
                    throw t
                }
                viewModel.saving.value = false
                return Unit
            }
            // Brackets the xh1 block with loading.k(null, true) before it and loading.k(null,
            // false) after it. The false call also runs when the block throws at once or resumes
            // with a failure.
            8 -> {
                val loading = (input as BaseViewModel).loading
                val coroutineScope = scope as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        oa1.O(result)
                    } catch (t: Throwable) {
                        loading.k(null, false)
                        throw t
                    }
                } else {
                    oa1.O(result)
                    loading.k(null, true)
                    try {
                        val block = extra as xh1
                        // scope is cleared before the block runs, and the resume branch does not
                        // read the receiver again.
                        scope = null
                        started = true
                        if (block.i(coroutineScope, this) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        loading.k(null, false)
                        throw t
                    }
                }
                loading.k(null, false)
                return Unit
            }
            // Requests that bounds from the lx provider be brought into view by the node's k0
            // responder. The body finishes at once when the bounds are null or when ck0.f1 returns
            // true. Otherwise it queues a zj0 request that holds a cancellable continuation in
            // responder.p0 and suspends until that continuation is resumed.
            9 -> {
                val unit = Unit
                val node = scope as nx
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oa1.O(result)
                } else {
                    oa1.O(result)
                    val responder = node.k0
                    val boundsProvider = lx(node, input as ur2?, extra as r2?)
                    started = true
                    val bounds = boundsProvider.a() as pc3?
                    var outcome: Any?
                    if (bounds != null && !ck0.f1(responder, bounds, 0L, 0L, 3)) {
                        // The a80 wraps the continuation from za1.L(this). Its w() runs before the
                        // request is queued, and u() at the end yields either COROUTINE_SUSPENDED
                        // or a finished result, which is reduced to Unit.
                        val continuation = a80(1, za1.L(this))
                        continuation.w()
                        val request = zj0(boundsProvider, continuation)
                        val requests = responder.p0
                        val queue = requests.a
                        val requestBounds = boundsProvider.a() as pc3?
                        if (requestBounds == null) {
                            // The provider is read a second time here. If it now gives null, the
                            // continuation is resumed with Unit and nothing is queued.
                            continuation.g(unit)
                        } else {
                            continuation.y(y(requests, request, 12))
                            // The scan runs from range.X down to range.W, and it runs only when W
                            // is not greater than X.
                            val range = kb1.T(0, queue.Y)
                            val first = range.W
                            var index = range.X
                            var inserted = false
                            // walk queued requests from newest to oldest
                            if (first <= index) {
                                while (true) {
                                    val existing = (queue.W[index] as zj0).a.a() as pc3?
                                    if (existing != null) {
                                        // The new bounds are intersected with each queued
                                        // request's bounds. An intersection equal to the new
                                        // bounds means an existing request contains them, so the
                                        // new request goes right after it and the scan stops. For
                                        // example, with queue [A] where A contains B, B.g(A)
                                        // equals B and B lands at index 1.
                                        val intersection = requestBounds.g(existing)
                                        if (intersection == requestBounds) {
                                            queue.a(index + 1, request)
                                            inserted = true
                                            break
                                        }
                                        // When the intersection equals neither rectangle, every
                                        // queued request from this index to the end has its
                                        // continuation cancelled with the interruption. The scan
                                        // then keeps going toward index 0. An existing request
                                        // fully inside the new bounds is left alone.
                                        if (intersection != existing) {
                                            val interruption = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            var last = queue.Y - 1
                                            if (index <= last) {
                                                while (true) {
                                                    (queue.W[last] as zj0).b.n(interruption)
                                                    if (last == index) {
                                                        break
                                                    }
                                                    last--
                                                }
                                            }
                                        }
                                    }
                                    if (index == first) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // No queued request contained the new bounds, so the new request goes
                            // to the front of the queue.
                            if (!inserted) {
                                queue.a(0, request)
                            }
                            // g1(0L) is called only when s0 is false.
                            if (!responder.s0) {
                                responder.g1(0L)
                            }
                        }
                        outcome = continuation.u()
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Builds an i00 action from the string and the l00, and runs it through the yz
            // executor taken from qp.a0.
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oa1.O(result)
                } else {
                    oa1.O(result)
                    val executor: u90 = (scope as qp).a0 as yz
                    val action = i00(input as String?, extra as l00?, 0)
                    started = true
                    if (executor.a(action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Opens the camera identified by the string through the xu1 opener in i60.a, passing
            // the z8 listener. Exceptions from the first pass or from the resume are caught,
            // logged with the id formatted by i40.b, and may be reported to the listener. Success
            // on either path returns null.
            11 -> {
                val listener = extra as z8
                val cameraId = input as String?
                val suspended = COROUTINE_SUSPENDED
                lateinit var failure: Exception
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        oa1.O(result)
                        return null
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    oa1.O(result)
                    try {
                        val opener = (scope as i60).a as xu1
                        started = true
                        opener.F(cameraId, listener)
                        // Unit is never COROUTINE_SUSPENDED, so this branch always returns null
                        // after opener.F returns normally.
                        return if (Unit === suspended) suspended else null
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                Log.w("CXCP", "Failed to open " + i40.b(cameraId), failure)
                // The listener receives a CAMERA2_EXCEPTION error only when w4.o maps the failure
                // to a non-zero code. A zero code produces the log line only.
                val errorCode = w4.o(failure)
                if (errorCode != 0) {
                    listener.b(null, y8(cc0.CAMERA2_EXCEPTION, o30(errorCode), failure, 2))
                }
                w4.o(failure)
                return null
            }
            // Registers a k0 listener for the producer on owner.i under vm(1), and passes a pm0
            // over a new l14 state flow to owner.b. fc1 then combines a flow built from the jo2
            // state with j71.q of that state flow, eb1 maps the combination through a q70 over a
            // new xc3 and the owner, and an i00 collector for the producer and owner consumes the
            // result.
            12 -> {
                val owner = input as d74
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oa1.O(result)
                } else {
                    oa1.O(result)
                    val producer = scope as g83?
                    val key = vm(1)
                    val listener = k0(producer, 9)
                    owner.i.a(listener, key)
                    val stateFlow = l14.a(null)
                    owner.b(vm(1), pm0(stateFlow, 3))
                    val readOnlyState = j71.q(stateFlow)
                    val holder = xc3()
                    val state = extra as jo2?
                    val flow = bb1.e0(n(state, 20))
                    val combiner = dc1(readOnlyState, 0)
                    val transform = p70(3, null)
                    val combined = fc1(flow, combiner, transform, 0)
                    val action = q70(holder, owner, null, 0)
                    val mapped = eb1(combined, action, 4)
                    val collector = i00(producer, owner, 2)
                    started = true
                    if (mapped.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Obtains a channel from u90.h for the scope receiver and passes it, the ra1 target
            // and true to za1.q. scope is cleared first, and the body returns Unit whether za1.q
            // finishes at once or later.
            13 -> {
                val unit = Unit
                val coroutineScope = scope as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oa1.O(result)
                } else {
                    oa1.O(result)
                    val channel = input as ra1?
                    val receiveChannel = (extra as u90).h(coroutineScope)
                    scope = null
                    started = true
                    val emitted = za1.q(channel, receiveChannel, true, this)
                    if ((if (emitted !== suspended) unit else emitted) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Calls ds3.a with this continuation and the value in extra, then returns an ea0
            // around the outcome. Success gives ea0 around Unit. A Throwable from the first call
            // or from the resume is caught instead of propagating.
            14 -> {
                var channelResult: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                var outcome: Any? = Unit
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        oa1.O(result)
                    } catch (t: Throwable) {
                        outcome = ah3(t)
                    }
                } else {
                    oa1.O(result)
                    val flow = input as ds3
                    val value = extra
                    try {
                        scope = null
                        started = true
                        if (flow.a(this, value) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        outcome = ah3(t)
                    }
                }
                // A caught failure is wrapped as ah3 and then converted by bh3.a, and the result
                // is stored in ca0 inside the returned ea0.
                if (outcome is ah3) {
                    val failure = bh3.a(outcome)
                    channelResult = ca0(failure)
                }
                return ea0(channelResult)
            }
            // Awaits a63.a and stores the value in the xc3 holder's W field. The holder is parked
            // in scope before the call, because the resume branch has none of the first pass's
            // locals and reads the holder back from scope.
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                val value: Any?
                val holder: xc3
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = scope as xc3
                    oa1.O(result)
                    value = result
                } else {
                    oa1.O(result)
                    holder = input as xc3
                    val source = extra as a63
                    scope = holder
                    started = true
                    value = source.a(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                holder.W = value
                return Unit
            }
            // Runs a connection test for the service in input. It measures delay through
            // CoreHolder.controller and, when a delay was measured, looks up the exit IP and
            // country through the local SOCKS port. Then it switches to ie2.a.b0 with yh2.Z to
            // hand the ConnectionTestResult, the service and the extra string to a q70 block.
            16 -> {
                val logger = AppLogger.INSTANCE
                val fallback = ""
                val coroutineScope = scope as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oa1.O(result)
                } else {
                    oa1.O(result)
                    var errorMessage: String
                    var measureDelay: Long
                    try {
                        val controller: CoreController = CoreHolder.controller
                        // The URL comes from the pref_delay_test_url setting, and a built-in URL
                        // is used when that setting is null.
                        val testUrl = MmkvStore.settings().decodeString("pref_delay_test_url")
                        measureDelay = controller.measureDelay(testUrl ?: "https://www.gstatic.com/generate_204")
                        errorMessage = ""
                    } catch (e: Exception) {
                        logger.log(6, "com.example.client", "StartCore-Manager: Failed to measure delay", e)
                        val message = e.message
                        // The error text is h34.I0 applied to the exception message, with the
                        // separator and the whole message as its other arguments. A null message
                        // gives an empty string.
                        val parsed = if (message != null) h34.I0(message, "\":", message) else null
                        errorMessage = parsed ?: ""
                        // -1 marks a failed measurement. It triggers the second attempt below and,
                        // if still -1 after that, skips the IP lookup.
                        measureDelay = -1L
                    }
                    // retry once against a second endpoint
                    if (measureDelay == -1L) {
                        xo0.s(coroutineScope)
                        try {
                            measureDelay = CoreHolder.controller.measureDelay("https://www.google.com/generate_204")
                        } catch (e: Exception) {
                            logger.log(6, "com.example.client", "StartCore-Manager: Failed to measure delay", e)
                            val message = e.message
                            val parsed = if (message != null) h34.I0(message, "\":", message) else null
                            // errorMessage is rewritten only when the second attempt also throws,
                            // and in that case measureDelay stays -1.
                            errorMessage = parsed ?: fallback
                        }
                    }
                    xo0.s(coroutineScope)
                    val ipInfo: IpGeoInfo?
                    if (measureDelay >= 0L) {
                        // A null setting, or one for which h34.u0 is true, falls back to a
                        // built-in lookup URL.
                        var configuredUrl = MmkvStore.settings().decodeString("pref_ip_api_url")
                        if (configuredUrl == null || h34.u0(configuredUrl)) {
                            configuredUrl = null
                        }
                        val apiUrl = configuredUrl ?: "https://api.ip.sb/geoip"
                        val proxySettings = AppSettings.INSTANCE
                        val username = proxySettings.socksUsername
                        val password = proxySettings.socksPassword
                        val port = proxySettings.adjustedSocksPort
                        // A port of 0 skips the lookup and leaves ipInfo null. Otherwise the
                        // request carries the URL, 5000, the port and the SOCKS credentials from
                        // AppSettings. A null response or an unparsable body also ends with ipInfo
                        // null.
                        if (port != 0) {
                            val content = HttpUtilsKt.fetchUrlContent(UrlContentRequest(apiUrl, 5000, port, username, password))
                            if (content != null) {
                                val info = JsonUtils.fromJson(content, IPAPIInfo::class.java) as IPAPIInfo?
                                if (info != null) {
                                    var ip: String? = null
                                    // The first candidate that is non-null and for which h34.u0 is
                                    // false wins, checked in the order ip, clientIp, ip_addr,
                                    // query. For example, with ip null and clientIp set, clientIp
                                    // is used. If none qualifies, ip stays null.
                                    val ipCandidates = s75.G(arrayOf(info.ip, info.clientIp, info.ip_addr, info.query)).iterator()
                                    while (ipCandidates.hasNext()) {
                                        val candidate = ipCandidates.next() as String?
                                        if (candidate != null && !h34.u0(candidate)) {
                                            ip = candidate
                                            break
                                        }
                                    }
                                    val location = info.location
                                    var countryCode: String? = null
                                    // The country code follows the same first-match rule over
                                    // country_code, country, countryCode and the location's
                                    // country_code.
                                    val countryCandidates = s75.G(
                                        arrayOf(
                                            info.country_code,
                                            info.country,
                                            info.countryCode,
                                            location?.country_code
                                        )
                                    ).iterator()
                                    while (countryCandidates.hasNext()) {
                                        val candidate = countryCandidates.next() as String?
                                        if (candidate != null && !h34.u0(candidate)) {
                                            countryCode = candidate
                                            break
                                        }
                                    }
                                    ipInfo = IpGeoInfo(countryCode, ip)
                                } else {
                                    ipInfo = null
                                }
                            } else {
                                ipInfo = null
                            }
                        } else {
                            ipInfo = null
                        }
                    } else {
                        ipInfo = null
                    }
                    // The result always carries the delay and the error text. Country and IP are
                    // null whenever the lookup was skipped or failed.
                    val testResult = ConnectionTestResult(
                        measureDelay,
                        errorMessage,
                        ipInfo?.countryCode,
                        ipInfo?.ip
                    )
                    // scope is cleared before the dispatch, and the resume branch only returns
                    // Unit.
                    val mainDispatcher = ie2.a.b0
                    val notify = q70(input as Service?, testResult, extra as String?, null, 1)
                    scope = null
                    started = true
                    if (yh2.Z(mainDispatcher, notify, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Sets uq0.d to true while the xh1 block runs with the pn3 receiver, and sets it back
            // to false afterward. The reset also runs when the block throws at once or resumes
            // with a failure.
            17 -> {
                val busy = (input as uq0).d
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        oa1.O(result)
                    } catch (t: Throwable) {
                        busy.value = false
                        throw t
                    }
                } else {
                    oa1.O(result)
                    val receiver = scope as pn3?
                    busy.value = true
                    try {
                        val block = extra as xh1
                        started = true
                        if (block.i(receiver, this) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        busy.value = false
                        throw t
                    }
                }
                busy.value = false
                return Unit
            }
            // Builds a case-17 block with the uq0 owner as input and the xh1 as extra. It passes
            // that block, the qo2 key and the owner's c and b values to vg2, and awaits the result
            // through xo0.q.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oa1.O(result)
                } else {
                    oa1.O(result)
                    val owner = scope as uq0
                    val mutex = owner.c
                    val priority = owner.b
                    val key = input as qo2?
                    val inner = SuspendBlock(owner, extra as xh1?, null, 17)
                    started = true
                    if (xo0.q(vg2(key, mutex, inner, priority, null), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Starts the d operation of yr0.j() with the map and the wh0, and awaits it through
            // ie0.y. Unlike most cases it returns the operation's value instead of Unit, and on
            // resume it returns the delivered result.
            19 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        oa1.O(result)
                        outcome = result
                    } else {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    oa1.O(result)
                    val operation = (scope as yr0).j().d(input as Map<String, Any?>?, extra as wh0?)
                    started = true
                    val value = (operation as ie0).y(this)
                    // outcome starts as COROUTINE_SUSPENDED, so when ie0.y suspends the marker
                    // itself is returned. Any other value replaces it.
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            // Same as case 19, but it calls h on yr0.j() with the u10 and the map.
            20 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        oa1.O(result)
                        outcome = result
                    } else {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    oa1.O(result)
                    val operation = (scope as yr0).j().h(input as u10?, extra as Map<String, Any?>?)
                    started = true
                    val value = (operation as ie0).y(this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            // Collects the flow from kw1.a() into an eh collector built over a new ArrayList, the
            // receiver and the ja1. A fresh list is created on each first pass.
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oa1.O(result)
                } else {
                    oa1.O(result)
                    val coroutineScope = scope as CoroutineScope?
                    val items = ArrayList<Any?>()
                    val flow = (input as kw1).a()
                    val collector = eh(items, coroutineScope, extra as ja1?, 2)
                    started = true
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same as case 0, but with a jw1 request.
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oa1.O(result)
                } else {
                    oa1.O(result)
                    val target = scope as kn2
                    val request = input as jw1?
                    started = true
                    if (target.b(request, this) === suspended) {
                        return suspended
                    }
                }
                val onDone = extra as bw0?
                if (onDone != null) {
                    onDone.a()
                }
                return Unit
            }
            // Consumes the ky channel with an ey iterator. For each element it calls c(), resets
            // rj1.b to false and, when the pending ty3.j.h reports h() true, calls ty3.c(). When
            // the iterator ends the channel gets i(null). On any failure the channel gets a
            // CancellationException, and then the failure is rethrown.
            23 -> {
                val suspended = COROUTINE_SUSPENDED
                val channel: s90
                lateinit var iterator: ey
                var hasNext: Any? = null
                var failure: Throwable? = null
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = input as ey
                    channel = scope as s90
                    try {
                        oa1.O(result)
                        hasNext = result
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    oa1.O(result)
                    val source = extra as ky
                    channel = source
                    try {
                        iterator = ey(source)
                        // The channel and iterator are stored in scope and input before every b
                        // call, because the resume branch restores them from those fields.
                        scope = channel
                        input = iterator
                        started = true
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                if (failure == null) {
                    loop@ while (true) {
                        val applyPending: Boolean
                        try {
                            // hasNext holds the result of iterator.b, either returned at once or
                            // delivered on resume. false ends the loop normally.
                            if (!(hasNext as Boolean)) {
                                break@loop
                            }
                            iterator.c() as Unit
                            rj1.b.set(false)
                            // The pending check runs while holding the ty3.c lock, but ty3.c()
                            // itself runs only after the lock is released.
                            applyPending = synchronized(ty3.c) {
                                val pending = ty3.j.h
                                pending != null && pending.h()
                            }
                        } catch (t: Throwable) {
                            failure = t
                            break@loop
                        }
                        if (applyPending) {
                            try {
                                ty3.c()
                            } catch (t: Throwable) {
                                failure = t
                                break@loop
                            }
                        }
                        try {
                            scope = channel
                            input = iterator
                            started = true
                            hasNext = iterator.b(this)
                            if (hasNext === suspended) {
                                return suspended
                            }
                        } catch (t: Throwable) {
                            failure = t
                            break@loop
                        }
                    }
                }
                val error = failure
                if (error == null) {
                    channel.i(null)
                    return Unit
                }
                // cancel the channel with the failure before rethrowing it
                val cause: CancellationException
                if (error is CancellationException) {
                    cause = error
                } else {
                    // A failure that is not a cancellation is wrapped, so the channel always sees
                    // a CancellationException whose cause is the original error. The original
                    // error is what gets rethrown.
                    cause = CancellationException("Channel was consumed, consumer had failed")
                    cause.initCause(error)
                }
                channel.i(cause)
                throw error
            }
            // Animates node.q to 0.0f with the j91 spec through wg.a, passing a t32 built over the
            // wk1 listener and the node. Then it sets node.k to true. node.j is set to false on
            // every exit, including failures.
            24 -> {
                val node = scope as w32
                val running = node.j
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        oa1.O(result)
                    } catch (t: Throwable) {
                        running.value = false
                        throw t
                    }
                } else {
                    oa1.O(result)
                    try {
                        val animatable = node.q
                        val target = 0.0f
                        val spec = input as j91?
                        val listener = extra as wk1?
                        val onFrame = t32(listener, node, 1)
                        started = true
                        if (wg.a(animatable, target, spec, onFrame, this, 4) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        running.value = false
                        throw t
                    }
                }
                try {
                    node.k.value = true
                } catch (t: Throwable) {
                    running.value = false
                    throw t
                }
                running.value = false
                return Unit
            }
            // Runs the xh1 block with the receiver and settles the zz deferred from the outcome.
            // Success calls b with the value, a CancellationException calls c, and any other
            // Throwable calls d with it. The body itself returns Unit in every case.
            25 -> {
                val deferred = extra as zz
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = null
                var cancelled = false
                var failure: Throwable? = null
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        oa1.O(result)
                        value = result
                    } catch (e: CancellationException) {
                        cancelled = true
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    oa1.O(result)
                    val coroutineScope = scope as CoroutineScope?
                    try {
                        val block = input as xh1
                        started = true
                        value = block.i(coroutineScope, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // b is called only when the block neither failed nor was cancelled. An exception
                // thrown by b is routed the same way, to c or d.
                if (!cancelled && failure == null) {
                    try {
                        deferred.b(value)
                    } catch (e: CancellationException) {
                        cancelled = true
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                val error = failure
                // At most one of failure and cancelled is set, because each catch sets only one of
                // them and b is skipped once either is set.
                if (error != null) {
                    deferred.d(error)
                } else if (cancelled) {
                    deferred.c()
                }
                return Unit
            }
            // Finds the position of the group whose id matches the selected group in the jo2 and
            // scrolls the pager there with rz2.t. The scroll is skipped when pagerState.k.b() is
            // true or s already equals that page. For example, ids [a, b, c] with b selected give
            // page 1. An empty list does nothing.
            26 -> {
                val pagerState = input as rq0
                val unit = Unit
                val groups = scope as List<*>
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oa1.O(result)
                } else {
                    oa1.O(result)
                    if (!groups.isEmpty()) {
                        val selected: h14 = extra as jo2
                        val iterator = groups.iterator()
                        var found = 0
                        while (true) {
                            if (!iterator.hasNext()) {
                                // An id that is not in the list sets found to -1, which maps to
                                // page 0 below.
                                found = -1
                                break
                            }
                            if ((iterator.next() as GroupMapItem).id == (selected.value as SelectedGroup).id) {
                                break
                            }
                            found++
                        }
                        var page = 0
                        val match: Int? = if (found >= 0) found else null
                        if (match != null) {
                            page = match
                        }
                        if (!pagerState.k.b() && (pagerState.s.value as Number).toInt() != page) {
                            started = true
                            if (rz2.t(pagerState, page, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return unit
            }
            // Builds a flow from an i42 over the pager state with bb1.e0, passes it through jg2.F,
            // and collects it into an i00 collector over the jh1 and the jo2.
            27 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oa1.O(result)
                } else {
                    oa1.O(result)
                    val pagerState = scope as rq0?
                    val flow = jg2.F(bb1.e0(i42(pagerState, 2)))
                    val collector = i00(input as jh1?, extra as jo2?, 9)
                    started = true
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Case 28 runs in registerNetworkRequest, which does its own started handling.
            28 -> return registerNetworkRequest(result)
            else -> {
                // Case 29, reached by any caseId above 28. It applies the config string through
                // ConfigRepository.applyConfig with false. A true result marks the repository
                // applied and sets AppState.configApplied, while false leaves both unchanged.
                val repository = scope as ConfigRepository
                val suspended = COROUTINE_SUSPENDED
                val applied: Any?
                if (started) {
                    if (!started) {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oa1.O(result)
                    applied = result
                } else {
                    oa1.O(result)
                    val config = input as String?
                    val context = extra as Context
                    started = true
                    applied = repository.applyConfig(config, context, false, this)
                    if (applied === suspended) {
                        return suspended
                    }
                }
                if (applied as Boolean) {
                    repository.setApplied(true)
                    AppState.configApplied.set(true)
                }
                return Unit
            }
        }
    }
}
