/*
 * Runs several unrelated coroutine bodies through one resumable state machine, selected by `kind`.
 * The bodies cover: turning a drag delta into a fling, collecting a flow after the next frame,
 * blinking an alpha value, resending pending keys, animating swipe events, calling a bound
 * service, fading a value out, a trial request and activation, and submitting a report. `invoke`
 * asks `create` for a fresh copy and runs it from step 0. Each body stores its next step in
 * `label` before a suspending call and returns COROUTINE_SUSPENDED; the runtime later calls
 * `invokeSuspend` again with that call's result. Values that must survive a suspension are kept in
 * `receiver`, because locals are lost between calls.
 */
package unnamed

import android.os.IInterface
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import online.lanvetro.ter.R

// Several suspend blocks share this class: `kind` picks the block, `label` holds its resume point.
class PingCoroutine(
    var receiver: Any?,
    val arg: Any?,
    continuation: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Step 0 means a fresh run. Every body sets this just before a call that may suspend, so that
     * the next `invokeSuspend` continues after that call. No body uses a value above 5.
     */
    var label: Byte = 0

    /**
     * Used by `create` for kinds 5 and 9, which start with an empty `receiver`. Kind 5 fills it
     * right after construction.
     */
    constructor(arg: Any?, continuation: Continuation<Any?>?, kind: Byte) : this(null, arg, continuation, kind)

    /**
     * `p1` becomes the new copy's receiver value (only kind 5 uses it) and `p2` is the completion.
     * Every branch builds a fresh instance, so this object's own `label` is never advanced by
     * `invoke`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0.toByte() -> (create(p1, p2 as Continuation<*>) as PingCoroutine).invokeSuspend(Result.success(Unit))
            1.toByte() -> (create(p1, p2 as Continuation<*>) as PingCoroutine).invokeSuspend(Result.success(Unit))
            // For kinds 2 and 3, whatever the first run returns is dropped. The caller always sees
            // COROUTINE_SUSPENDED here unless the run throws first.
            2.toByte() -> {
                (create(p1, p2 as Continuation<*>) as PingCoroutine).invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            3.toByte() -> {
                (create(p1, p2 as Continuation<*>) as PingCoroutine).invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            4.toByte() -> (create(p1, p2 as Continuation<*>) as PingCoroutine).invokeSuspend(Result.success(Unit))
            5.toByte() -> (create(p1, p2 as Continuation<*>) as PingCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2 as Continuation<*>) as PingCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each copy gets `completion` as its continuation. Kind 5 takes `value` as its receiver,
     * because its body reads `receiver` as the CoroutineScope. Kind 9 starts with a null receiver,
     * because it only uses the field to carry a trial result across suspensions. All other kinds
     * keep this instance's receiver.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Unchecked cast, because the constructor wants a Continuation<Any?>.
        val next = completion as Continuation<Any?>
        return when (kind.toInt()) {
            5 -> {
                val created = PingCoroutine(arg, next, kind)
                created.receiver = value
                created
            }
            9 -> PingCoroutine(arg, next, kind)
            else -> PingCoroutine(receiver, arg, next, kind)
        }
    }

    /**
     * `result` is the outcome of the call that last suspended. Each resumed step calls getOrThrow
     * first, so a failure from that call is rethrown right where the call was made. A label a body
     * never sets leads to IllegalStateException.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind.toInt()) {
            // Step 0 computes a velocity and awaits `flingTo`. Step 1 only checks the fling's
            // result before finishing with Unit.
            0 -> {
                val outer = receiver as SpanPredicate
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        // The packed offset is scaled by -1 when the predicate is reversed, so the
                        // sign of the velocity follows the reversal flag.
                        val packed = (arg as DragDelta).value
                        val scaled = if (outer.isReversed()) {
                            OffsetMath.scale(-1.0f, packed)
                        } else {
                            OffsetMath.scale(1.0f, packed)
                        }
                        // Only a Vertical orientation uses the y component. Every other
                        // orientation falls back to x.
                        val velocity = if (outer.orientation == ScrollAxis.Vertical) OffsetMath.y(scaled) else OffsetMath.x(scaled)
                        label = 1
                        if (outer.flingTo(velocity, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // The fling has completed. Only a failure from it matters here.
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits for one frame, then collects the holder's current flow, if it has one, into
            // the MutableValue with collector mode 0.
            1 -> {
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val onFrame = FrameCallback(13)
                        label = 1
                        // The frame clock is looked up from this coroutine's own context. If
                        // `withFrameNanos` completes without suspending, control falls through to
                        // the collection in the same call.
                        if (CoroutineSupport.frameClock(context).withFrameNanos(FrameCallbackWrapper(onFrame, 1), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        Unreachable.fail()
                        return null
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A holder with no current flow ends the block with Unit and nothing is collected.
                val current = (receiver as StateHolder).currentFlow() ?: return Unit
                val collector = ValueCollector(arg as MutableValue, 0)
                label = 2
                // The value returned by `collect` is not inspected. After setting step 2 the block
                // reports suspension, and a later resume at step 2 is handled as an unreachable
                // state.
                ChannelSourceImpl.collect(current as ChannelSourceImpl, collector, this)
                return COROUTINE_SUSPENDED
            }
            // Same frame wait as kind 1, but it collects from the receiver channel source with
            // collector mode 1. It also checks whether `collect` suspended.
            2 -> {
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val onFrame = FrameCallback(17)
                        label = 1
                        if (CoroutineSupport.frameClock(context).withFrameNanos(FrameCallbackWrapper(onFrame, 1), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        Unreachable.fail()
                        return null
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outer: Collectable = receiver as ChannelSource
                val collector = ValueCollector(arg as MutableValue, 1)
                label = 2
                // Collection is expected to suspend. If it returns directly, the block reaches
                // Unreachable.fail.
                if (outer.collect(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                Unreachable.fail()
                return null
            }
            // Cancels any earlier job held in `receiver`, then drives the owner's alpha. If the
            // owner is not blinking, alpha stays at 1 until cancellation.
            3 -> {
                val owner = arg as TaskQueue
                val alpha = owner.alpha
                val state = label.toInt()
                if (state == 0) {
                    result.getOrThrow()
                    // A non-null previous job is cancelled and joined before this run writes
                    // alpha, so its writes end first.
                    val previous = receiver as fy1?
                    if (previous != null) {
                        label = 1
                        if (JobUtils.cancelAndJoin(previous, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } else if (state == 1) {
                    result.getOrThrow()
                } else if (state != 2 && state != 3 && state != 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Shown first; when blinking, alpha toggles every 500 ms and drops to 0 once the block fails.
                try {
                    // Step 2 follows `awaitCancellation`. A successful resume there is impossible
                    // in normal use, so it throws NothingValueException.
                    when (state) {
                        0, 1 -> {
                            alpha.set(1.0f)
                            if (!owner.blinking) {
                                label = 2
                                Suspensions.awaitCancellation(this)
                                return COROUTINE_SUSPENDED
                            }
                        }
                        // The throw lands in the catch below, which sets alpha to 0 before
                        // propagating.
                        2 -> {
                            result.getOrThrow()
                            throw NothingValueException()
                        }
                        3 -> result.getOrThrow()
                        4 -> {
                            result.getOrThrow()
                            alpha.set(1.0f)
                        }
                    }
                    // Step 3 resumes after the 500 ms "on" wait and goes straight into the loop.
                    // Steps 0, 1 and 4 first hold alpha at 1 for 500 ms. Trace: alpha is 1 at 0
                    // ms, 0 at 500 ms, 1 at 1000 ms, 0 at 1500 ms, and so on.
                    if (state != 3) {
                        label = 3
                        if (Suspensions.delay(500L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // When `delay` suspends, the next resume re-enters at step 4 (turn alpha on)
                    // or step 3 (turn alpha off). The loop body runs in-line only when `delay`
                    // returns without suspending.
                    while (true) {
                        alpha.set(0.0f)
                        label = 4
                        if (Suspensions.delay(500L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        alpha.set(1.0f)
                        label = 3
                        if (Suspensions.delay(500L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    // The catch also sees cancellation, so stopping the job always leaves alpha at
                    // 0.
                    alpha.set(0.0f)
                    throw e
                }
            }
            // Resends the BulkKey while the controller has pending entries. A fresh run sends
            // nothing until it has found pending entries and waited 500 ms.
            4 -> {
                val outer = receiver as ChatController
                when (label.toInt()) {
                    0 -> result.getOrThrow()
                    1 -> {
                        result.getOrThrow()
                        val wantKeys = arg as BulkKey
                        label = 2
                        if (outer.send(wantKeys, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // `pending` is checked before each wait. Example: if the first two checks see
                // entries and the third sees none, the block waits 500 ms, sends, waits 500 ms,
                // sends, then returns Unit.
                while (true) {
                    if (outer.pending.isEmpty()) {
                        return Unit
                    }
                    // Step 1 resumes after the wait and sends. Step 2 resumes after the send and
                    // loops back to the check.
                    label = 1
                    if (Timers.delay(500L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    val wantKeys = arg as BulkKey
                    label = 2
                    if (outer.send(wantKeys, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            // Takes swipe events from the owner's channel one at a time and animates toward the
            // owner's target for each one. The owner's `job` is cleared on every exit, whether the
            // scope became inactive or anything failed.
            5 -> {
                val owner = arg as SwipeTracker
                val state = label.toInt()
                // The scope comes from `receiver`, which `create` set from the `invoke` argument.
                // It is written back before each suspension so later resumes read the same scope.
                val scope = receiver as CoroutineScope
                when (state) {
                    0 -> result.getOrThrow()
                    1, 2 -> {
                        // A failure from `receive` or `animateTo` clears `job` before it is
                        // rethrown.
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            owner.job = null
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    var received: Any?
                    if (state == 1) {
                        received = result.getOrThrow()
                    } else {
                        // Activity is checked before every receive. A cancelled scope stops the
                        // loop normally with Unit, and `job` is cleared.
                        if (!JobUtils.isActive(scope.coroutineContext)) {
                            owner.job = null
                            return Unit
                        }
                        receiver = scope
                        label = 1
                        received = owner.events.receive(this)
                        if (received === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    while (true) {
                        val event = received as SwipeEvent
                        // Both thresholds are recomputed from the density for each event, as are
                        // the target and the event itself. For example, at density 2 they become
                        // 12 px and 2 px.
                        val sixDp = owner.density.toPx(6.0f)
                        val oneDp = owner.density.toPx(1.0f)
                        val target = owner.target
                        receiver = scope
                        label = 2
                        if (owner.animateTo(target, event, sixDp, oneDp, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // Step 2 resumes here after an animation and re-checks activity before
                        // waiting for the next event.
                        if (!JobUtils.isActive(scope.coroutineContext)) {
                            owner.job = null
                            return Unit
                        }
                        receiver = scope
                        label = 1
                        received = owner.events.receive(this)
                        if (received === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    owner.job = null
                    throw e
                }
            }
            // Connects to the service, then calls it with the RemoteCallback. Step 2 returns the
            // call's result as the block's result.
            6 -> {
                val state = label.toInt()
                // Step 2 is the final resume, so its value is passed straight through.
                if (state == 2) {
                    return result.getOrThrow()
                }
                if (state != 0 && state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (state == 0) {
                    result.getOrThrow()
                }
                // The cast to IInterface is inside the try, so a connection result of the wrong
                // type is logged and rethrown like a connection failure.
                val service = try {
                    val connected: Any?
                    if (state == 1) {
                        connected = result.getOrThrow()
                    } else {
                        val outer = receiver as ServiceBinder
                        label = 1
                        connected = ServiceConnector.connect(outer, this)
                        if (connected === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    connected as IInterface
                } catch (e: Throwable) {
                    // Coroutine cancellation in kotlinx is this same CancellationException type.
                    // It is rethrown without being logged, while every other bind failure is
                    // logged first.
                    if (e !is CancellationException) {
                        AppLogger.get().error(ServiceTags.BIND, "Unable to bind to service", e)
                    }
                    throw e
                }
                val cb = arg as RemoteCallback
                label = 2
                // The call's return value, including COROUTINE_SUSPENDED, goes straight to the
                // caller. With step 2 already set, a later resume returns the real value.
                return RemoteInvoker.call(service, cb, this)
            }
            // Snaps the dispatcher's value to 1, holds it for 1500 ms, then animates it to 0 with
            // a tween spec and finishes with Unit.
            7 -> {
                val state = label.toInt()
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val outer = receiver as Dispatcher
                        label = 1
                        if (outer.snapTo(this, 1.0f) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1, 2 -> result.getOrThrow()
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Step 1 (after the snap) still needs the hold. Step 2 resumes after the hold and
                // goes straight to the fade.
                if (state != 2) {
                    label = 2
                    if (Timers.delay(1500L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val outer = receiver as Dispatcher
                // The numeric arguments here and in the following `animateTo` call are passed
                // through as they are. Step 3 only confirms the fade before returning Unit.
                val spec = AnimationSpecs.tween(300, null, 6)
                label = 3
                if (Dispatcher.animateTo(outer, 0.0f, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Runs two calls in order: `U` on the receiver first, then `load` on the Loader in
            // `arg`. The second call starts only after the first succeeds.
            8 -> {
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val outer = receiver as fy1
                        label = 1
                        if (outer.U(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Step 2 resumes after `load`, and the block ends with Unit.
                val owner = arg as Loader
                label = 2
                if (owner.load(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Requests a trial for the VpnViewModel, updates its UI state, and if a token is
            // granted, activates it and refreshes the status. Later steps read the trial outcome
            // back from `receiver`, because it must survive suspensions.
            9 -> {
                val owner = arg as VpnViewModel
                val uiState = owner.uiState
                val state = label.toInt()
                // Step 5 follows the last IO task. Only the status refresh remains.
                if (state == 5) {
                    result.getOrThrow()
                    owner.refreshStatus()
                    return Unit
                }
                if (state < 0 || state > 5) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome: TrialResult
                val activated: Any?
                if (state == 4) {
                    outcome = receiver as TrialResult
                    activated = result.getOrThrow()
                } else {
                    if (state == 3) {
                        outcome = receiver as TrialResult
                        result.getOrThrow()
                    } else {
                        if (state == 0) {
                            result.getOrThrow()
                            while (true) {
                                val value = uiState.value
                                // The update is retried until compareAndSet succeeds against the
                                // value it just read, so a concurrent change is never overwritten.
                                // Every UI-state write in this class uses the same loop.
                                if (uiState.compareAndSet(value, value.copy(errorMessage = null, trialInProgress = true, trialNotice = null))) {
                                    break
                                }
                            }
                        }
                        // Any failure while requesting the trial is reported as TrialFailed.
                        outcome = try {
                            val response: Any?
                            if (state == 2) {
                                response = result.getOrThrow()
                            } else {
                                val clientId: Any?
                                if (state == 1) {
                                    clientId = result.getOrThrow()
                                } else {
                                    label = 1
                                    // Step 1 resumes with the client id produced by this IO task.
                                    // The id is cast to String below, so a non-String value throws
                                    // inside the try and becomes TrialFailed.
                                    clientId = ContextSwitch.runIn(IoDispatcher.INSTANCE, ViewModelTask(owner, null, 8), this)
                                    if (clientId === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                }
                                // The request body is built from a true flag and the client id.
                                // The post is given a 15000L limit, and step 2 resumes with the
                                // response.
                                val body = JsonCodec().toJson(TrialRequest(true, clientId as String))
                                receiver = null
                                label = 2
                                response = WebRequests.postJson("https://service.example/app/trial", body, 15000L, this)
                                if (response === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            val reply = response as WebResponse
                            // Converts the HTTP code, body and error into one of the trial
                            // outcomes.
                            TrialResponses.parse(reply.code, reply.body, reply.error)
                        } catch (e: Exception) {
                            TrialFailed
                        }
                        // The in-progress flag is cleared for every outcome, before any branch
                        // decides what to show.
                        while (true) {
                            val value = uiState.value
                            if (uiState.compareAndSet(value, value.copy(trialInProgress = false))) {
                                break
                            }
                        }
                        // Example: TrialRefused puts its message in `trialNotice`, TrialOffline
                        // shows the no-connection text, and any other outcome that is not
                        // TrialGranted, TrialFailed included, shows the generic trial error. Each
                        // of these ends the block.
                        if (outcome !is TrialGranted) {
                            if (outcome is TrialRefused) {
                                while (true) {
                                    val value = uiState.value
                                    if (uiState.compareAndSet(value, value.copy(trialNotice = outcome.message))) {
                                        break
                                    }
                                }
                                return Unit
                            }
                            if (outcome == TrialOffline) {
                                while (true) {
                                    val value = uiState.value
                                    if (uiState.compareAndSet(value, value.copy(errorMessage = owner.text(R.string.ter_no_connection)))) {
                                        break
                                    }
                                }
                                return Unit
                            }
                            while (true) {
                                val value = uiState.value
                                if (uiState.compareAndSet(value, value.copy(errorMessage = owner.text(R.string.ter_trial_error)))) {
                                    break
                                }
                            }
                            return Unit
                        }
                        // The granted outcome is parked in `receiver`, so steps 3 and 4 can read
                        // it back after the suspension and activate its token.
                        receiver = outcome
                        label = 3
                        if (owner.activate(outcome.token, true, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Step 3 resumes after activation and runs a second IO task. Step 4 resumes
                    // with that task's Boolean result.
                    receiver = outcome
                    label = 4
                    activated = ContextSwitch.runIn(IoDispatcher.INSTANCE, ViewModelTask(owner, null, 7), this)
                    if (activated === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A false result ends the block without the final task or a status refresh.
                if (!(activated as Boolean)) {
                    return Unit
                }
                // The outcome has been captured for the final task, so `receiver` no longer needs
                // to hold it.
                receiver = null
                label = 5
                if (ContextSwitch.runIn(IoDispatcher.INSTANCE, ViewModelResultTask(owner, outcome, null, 22), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                owner.refreshStatus()
                return Unit
            }
            else -> {
                // Submits the report text for the app, then maps the result status to a send state
                // and an optional error message. Only a successful submission clears the draft and
                // reloads.
                val outer = receiver as ReportViewModel
                val submitted: Any?
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val wantKeys = arg as String
                        label = 1
                        submitted = ReportApi.instance.submit(outer.app, wantKeys, this)
                        if (submitted === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> submitted = result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The branch is chosen by the enum ordinal, not by its name. Reordering the status
                // enum would change which state each result maps to.
                val outcome = submitted as SubmitResult
                val uiState = outer.uiState
                when (outcome.status.ordinal) {
                    0 -> {
                        // Mode 0 is private storage. `apply` clears the draft preferences
                        // asynchronously, before the UI state changes to Sent.
                        outer.app.getSharedPreferences("ter_report_draft", 0).edit().clear().apply()
                        while (true) {
                            val value = uiState.value
                            if (uiState.compareAndSet(value, value.copy(sendState = ReportSendState.Sent))) {
                                break
                            }
                        }
                        label = 2
                        // Step 2 resumes after the reload, which is called with false, and ends
                        // with Unit.
                        if (outer.reload(false, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    1 -> {
                        while (true) {
                            val value = uiState.value
                            if (uiState.compareAndSet(value, value.copy(sendState = ReportSendState.Editing, error = outer.text(R.string.ter_report_too_long)))) {
                                break
                            }
                        }
                        return Unit
                    }
                    2 -> {
                        while (true) {
                            val value = uiState.value
                            val context = outer.app
                            // Without a server hint the wait defaults to 30000 ms. Example: 4500
                            // ms becomes 4.5 and is rounded up to 5 seconds in the message.
                            val waitMs = outcome.retryAfterMs ?: 30000L
                            val seconds = Math.ceil(waitMs / 1000.0).toInt()
                            if (uiState.compareAndSet(value, value.copy(sendState = ReportSendState.Editing, error = context.getString(R.string.ter_chat_rate_limited, seconds)))) {
                                break
                            }
                        }
                        return Unit
                    }
                    // Statuses with ordinals 3 and 4 both show the Bot state.
                    3, 4 -> {
                        while (true) {
                            val value = uiState.value
                            if (uiState.compareAndSet(value, value.copy(sendState = ReportSendState.Bot))) {
                                break
                            }
                        }
                        return Unit
                    }
                    else -> {
                        // Every ordinal above 4 is shown as Offline.
                        while (true) {
                            val value = uiState.value
                            if (uiState.compareAndSet(value, value.copy(sendState = ReportSendState.Offline))) {
                                break
                            }
                        }
                        return Unit
                    }
                }
            }
        }
    }
}
