/*
 * Runs one of many short coroutine bodies from a single class as a resumable state machine, with
 * taskId picking the body. Callers start a body through i, which asks u for a fresh runner bound
 * to the given continuation and then calls that runner's w with Unit. In w, the invoked flag
 * records whether the body has already passed its suspending call. Each body sets the flag to true
 * just before that call. If the call suspends, the runner is later resumed through w with the
 * call's result, and the same branch skips to the code after the call. The field slot carries the
 * body's input, and for some ids state that must survive the suspension, while argument stays
 * fixed for the runner's life.
 */
package unnamed

import android.app.Service
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier

import com.belvetec.ang.dto.OutboundTrafficStat

import libv2ray.CoreController

import online.lanvetro.ter.R
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Several suspend lambdas share this class; taskId selects the body that runs.
final class CoroutineTaskRunner private constructor(
    val taskId: Byte,
    var invoked: Boolean,
    var field: Any?,
    val argument: Any?,
    al: Continuation<Any?>?
) : m74(2, al), xh1 {

    /**
     * Builds a task-8 runner. For this id the invoked flag is not progress state but the body's
     * choice: true adds the argument to the job's active items, and false removes it.
     */
    constructor(z: Boolean, ye: RoutingJob, o: Any?, al: Continuation<Any?>?) : this(8, z, ye, o, al)

    /**
     * Starts a body with taskId b in its not-yet-invoked state, holding o in field and o1 in
     * argument.
     */
    constructor(o: Any?, o1: Any?, al: Continuation<Any?>?, b: Byte) : this(b, false, o, o1, al)

    /**
     * Leaves field null. For the ids that take one, u fills it afterwards with the receiver value.
     */
    constructor(o: Any?, al: Continuation<Any?>?, b: Byte) : this(b, false, null, o, al)

    /**
     * Returns a new runner with the same taskId, so each start gets its own invoked flag and
     * field, and this instance stays unchanged. For ids 3, 4, 6, 9, 10, 25, 26 and 27, and for any
     * id not listed, the new field is c0, the value i received as its first argument. The other
     * ids copy this runner's field instead.
     */
    override fun u(al: Continuation<Any?>, c0: Any?): Continuation<Any?> {
        return when (taskId) {
            0.toByte() -> CoroutineTaskRunner(this.field, argument, al, 0.toByte())
            1.toByte() -> CoroutineTaskRunner(this.field, argument, al, 1.toByte())
            2.toByte() -> CoroutineTaskRunner(this.field, argument, al, 2.toByte())
            3.toByte() -> {
                val vl = CoroutineTaskRunner(argument, al, 3.toByte())
                vl.field = c0
                vl
            }

            4.toByte() -> {
                val vl = CoroutineTaskRunner(argument, al, 4.toByte())
                vl.field = c0
                vl
            }

            5.toByte() -> CoroutineTaskRunner(this.field, argument, al, 5.toByte())
            6.toByte() -> {
                val vl = CoroutineTaskRunner(argument, al, 6.toByte())
                vl.field = c0
                vl
            }

            7.toByte() -> CoroutineTaskRunner(this.field, argument, al, 7.toByte())
            // Keeps invoked, because for id 8 it is the add-or-remove choice rather than progress.
            // The cast throws ClassCastException if field is not a RoutingJob.
            8.toByte() -> CoroutineTaskRunner(invoked, this.field as RoutingJob, argument, al)
            9.toByte() -> {
                val vl = CoroutineTaskRunner(argument, al, 9.toByte())
                vl.field = c0
                vl
            }

            10.toByte() -> {
                val vl = CoroutineTaskRunner(argument, al, 10.toByte())
                vl.field = c0
                vl
            }

            11.toByte() -> CoroutineTaskRunner(this.field, argument, al, 11.toByte())
            12.toByte() -> CoroutineTaskRunner(this.field, argument, al, 12.toByte())
            13.toByte() -> CoroutineTaskRunner(this.field, argument, al, 13.toByte())
            14.toByte() -> CoroutineTaskRunner(this.field, argument, al, 14.toByte())
            15.toByte() -> CoroutineTaskRunner(this.field, argument, al, 15.toByte())
            16.toByte() -> CoroutineTaskRunner(this.field, argument, al, 16.toByte())
            17.toByte() -> CoroutineTaskRunner(this.field, argument, al, 17.toByte())
            18.toByte() -> CoroutineTaskRunner(this.field, argument, al, 18.toByte())
            19.toByte() -> CoroutineTaskRunner(this.field, argument, al, 19.toByte())
            20.toByte() -> CoroutineTaskRunner(this.field, argument, al, 20.toByte())
            21.toByte() -> CoroutineTaskRunner(this.field, argument, al, 21.toByte())
            22.toByte() -> CoroutineTaskRunner(this.field, argument, al, 22.toByte())
            23.toByte() -> CoroutineTaskRunner(this.field, argument, al, 23.toByte())
            24.toByte() -> CoroutineTaskRunner(this.field, argument, al, 24.toByte())
            25.toByte() -> {
                val vl = CoroutineTaskRunner(argument, al, 25.toByte())
                vl.field = c0
                vl
            }

            26.toByte() -> {
                val vl = CoroutineTaskRunner(argument, al, 26.toByte())
                vl.field = c0
                vl
            }

            27.toByte() -> {
                val vl = CoroutineTaskRunner(argument, al, 27.toByte())
                vl.field = c0
                vl
            }

            28.toByte() -> CoroutineTaskRunner(this.field, argument, al, 28.toByte())
            else -> {
                // Any taskId outside 0 to 28 is mapped to 29, which w handles in its final branch.
                val vl = CoroutineTaskRunner(argument, al, 29.toByte())
                vl.field = c0
                vl
            }
        }
    }

    /**
     * o is the receiver value handed to u, and o1 must be the continuation to resume, or the cast
     * throws ClassCastException. The body runs on the fresh runner from u, never on this one.
     */
    override fun i(o: Any?, o1: Any?): Any? {
        val result = (this.u(o1 as Continuation<Any?>, o) as CoroutineTaskRunner).w(Unit)
        // For the ids listed next, the result of w is replaced by COROUTINE_SUSPENDED, and id 8
        // always reports Unit. Every other id passes through whatever w returned, including
        // COROUTINE_SUSPENDED when the body suspended.
        return when (taskId) {
            // these bodies never complete normally
            0.toByte(), 22.toByte(), 24.toByte(), 25.toByte() -> COROUTINE_SUSPENDED
            8.toByte() -> Unit
            else -> result
        }
    }

    /**
     * obj is Unit on the first call and the outcome of the pending suspending call on each later
     * one. Every branch hands it to ResultUtils.throwOnFailure before going on. Returning
     * COROUTINE_SUSPENDED tells the caller the body is waiting and will be resumed through w
     * again.
     */
    override fun w(obj: Any?): Any? {
        return when (taskId) {
            0.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                // invoked false means the body is starting; true means it is resuming after the
                // call below.
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        val c0 = this.field as i14
                        // The handler wraps the ComposeHelper from argument and is passed to c0.a
                        // together with this runner as the continuation.
                        val ic1 = EventHandler(argument as ComposeHelper, 7.toByte())
                        this.invoked = true
                        if (c0.a(ic1, this) == suspended) {
                            return suspended
                        }
                    }

                    true -> ResultUtils.throwOnFailure(obj)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only when the call above returns without suspending, or on a resume.
                // Unreachable.nothingReturned marks that case, and the branch then yields null.
                Unreachable.nothingReturned()
                null
            }

            1.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        this.invoked = true
                        // Passes 1000 ms and this runner to CoroutineScopes.delay. The debug
                        // message and the result below come only after this call returns or the
                        // runner is resumed.
                        if (CoroutineScopes.delay(1000L, this) == suspended) {
                            return suspended
                        }
                    }

                    true -> ResultUtils.throwOnFailure(obj)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                ComposeUtils2.get()
                    .debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
                (argument as Callback2).send(MessageResult(7))
                Unit
            }

            2.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        // field must be a FlowBuilders2. Its scrollController receives the
                        // argument block together with ControlFlags.UserInput.
                        val a1 = (field as FlowBuilders2).scrollController
                        val xh = argument as xh1
                        this.invoked = true
                        if (a1.scroll(ControlFlags.UserInput, xh, this) == suspended) {
                            return suspended
                        }
                    }

                    true -> ResultUtils.throwOnFailure(obj)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            3.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                val c0: Job
                var o2: Any? = null
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        // Obtains a Job from yh2.I on the scope held in field before the load
                        // begins.
                        c0 = yh2.I(this.field as CoroutineScope, null, null, CompanionTask(2, null), 3)
                        try {
                            val ky1 = argument as DataSource
                            // The scope in field is replaced by the Job before suspending, because
                            // the resumed branch must read the same Job back.
                            this.field = c0
                            this.invoked = true
                            o2 = ky1.load(this)
                            if (o2 == suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // A throw from load, or a failed result on resume, calls c0.i(null)
                            // before rethrowing. Together with the normal exit, every path out of
                            // this body reaches that call once.
                            c0.i(null)
                            throw e
                        }
                    }

                    true -> {
                        c0 = this.field as Job
                        try {
                            ResultUtils.throwOnFailure(obj)
                            o2 = obj
                        } catch (e: Throwable) {
                            c0.i(null)
                            throw e
                        }
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Normal completion, whether fresh or resumed, also calls c0.i(null) before the
                // loaded value is returned.
                c0.i(null)
                // Returns the loaded value, taken either straight from load or from obj after a
                // suspension.
                o2
            }

            4.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                // field holds the scope across resumptions, so each re-entry into w tests the same
                // scope.
                val c0 = this.field as CoroutineScope
                when (this.invoked) {
                    false -> ResultUtils.throwOnFailure(obj)
                    true -> ResultUtils.throwOnFailure(obj)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each pass is one traffic sample. The loop ends when the scope is no longer
                // active, and the body then returns Unit.
                while (CoroutineScopes.isActive(c0)) {
                    val tc = argument as SyncTracker
                    // z starts as the previous pass's idle flag and is stored back after the pass,
                    // so a skipped pass leaves it unchanged.
                    var z = tc.lastEmpty
                    val currentTimeMillis = System.currentTimeMillis()
                    val l = currentTimeMillis - ErrorLogger.lastQueryTime
                    // Skips samples taken less than 3000 ms apart. The skip also moves
                    // lastQueryTime to now, so early passes keep pushing the window. Example: last
                    // sample at 0; a pass at 2500 skips and sets 2500; a pass at 5500 gives l of
                    // 3000 and samples with d of 3.0.
                    if (l < 3000L) {
                        ErrorLogger.log("com.example.client", 5, "Query interval too short: " + l + "ms, skipping")
                        ErrorLogger.lastQueryTime = currentTimeMillis
                    } else {
                        // d is the elapsed time in seconds and turns byte totals into per-second
                        // rates. For example, 6000 proxy uplink bytes over 3000 ms give 6000 / 3.0
                        // = 2000.
                        val d = l / 1000.0
                        val a1: CoreController = CoreHolder.controller
                        val iterable: Iterable<*>
                        // When the core is not running, no stats are queried. All totals stay zero
                        // and the pass counts as idle.
                        iterable = if (!a1.isRunning) {
                            emptyList<Any?>()
                        } else {
                            val s = a1.queryAllOutboundTrafficStats()
                            val list = ArrayList<OutboundTrafficStat>()
                            // The stats text is split on ';' into entries. Each non-blank entry
                            // must split on ',' into exactly three parts (tag, direction and a
                            // value that parses as Long), or it is dropped. For example,
                            // "proxy,uplink,1200;direct,downlink,300" yields two stats, while an
                            // entry with a non-numeric value adds nothing.
                            for (s1 in StringUtils.split(s, charArrayOf(';'), 6) as List<String>) {
                                if (!StringUtils.isBlank(s1)) {
                                    val list1 = StringUtils.split(s1, charArrayOf(','), 2)
                                    if (list1.size == 3) {
                                        val l1 = StringUtilsKt.toLongOrNull(list1[2] as String)
                                        if (l1 != null) {
                                            val longValue = l1
                                            list.add(OutboundTrafficStat(list1[0] as String, list1[1] as String, longValue))
                                        }
                                    }
                                }
                            }
                            list
                        }
                        var proxyDown = 0L
                        var directUp = 0L
                        var directDown = 0L
                        var proxyUp = 0L
                        val iterator = iterable.iterator()
                        while (iterator.hasNext()) {
                            val stat = iterator.next() as OutboundTrafficStat
                            // Tag "direct" counts toward the direct totals, tag "block" is
                            // ignored, and every other tag counts as proxy traffic. Directions
                            // other than "uplink" and "downlink" add nothing.
                            if (EqualityUtils.areEqual(stat.tag, "direct")) {
                                val direction = stat.direction
                                if (EqualityUtils.areEqual(direction, "uplink")) {
                                    directUp += stat.value
                                } else if (EqualityUtils.areEqual(direction, "downlink")) {
                                    directDown += stat.value
                                }
                            } else if (!EqualityUtils.areEqual(stat.tag, "block")) {
                                val direction = stat.direction
                                if (EqualityUtils.areEqual(direction, "uplink")) {
                                    proxyUp += stat.value
                                } else if (EqualityUtils.areEqual(direction, "downlink")) {
                                    proxyDown += stat.value
                                }
                            }
                        }
                        val proxyTotal = proxyUp + proxyDown
                        val directTotal = directUp + directDown
                        // Only proxy rates go to the service, as whole per-second values joined in
                        // "up|down" form, for example "2000|500". Nothing is sent when no service
                        // is current.
                        val service: Service? = ErrorLogger.currentService()
                        if (service != null) {
                            ErrorLogger.notifyService(
                                service, "online.lanvetro.ter.action.activity", 9001, (proxyUp / d).toLong()
                                    .toString() + "|" + (proxyDown / d).toLong(), null
                            )
                        }
                        // Traffic is logged when this pass saw any, or when the previous pass was
                        // not idle. So after activity stops, one all-zero entry is logged, then
                        // nothing until traffic returns.
                        val idle = (proxyTotal + directTotal == 0L)
                        if (!idle || !z) {
                            val builder = StringBuilder()
                            ErrorLogger.appendRates(builder, "proxy", proxyUp / d, proxyDown / d)
                            ErrorLogger.appendRates(builder, "direct", directUp / d, directDown / d)
                            ErrorLogger.logTraffic(proxyTotal, builder.toString(), directTotal)
                        }
                        // Set after a real sample as well as on a skip, so the next interval is
                        // measured from this pass.
                        ErrorLogger.lastQueryTime = currentTimeMillis
                        z = idle
                    }
                    tc.lastEmpty = z
                    // field and invoked are stored before the suspending call. Resuming through w
                    // then re-reads the same scope, and both invoked states lead straight back
                    // into this loop.
                    this.field = c0
                    this.invoked = true
                    // The call receives 3000L and this runner. When it suspends, a later resume
                    // continues at the top of the loop.
                    if (ws0.c(3000L, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }

            5.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                var o1: Any? = null
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        // A null TextClassifier skips the call, and the body returns null.
                        val c0 = this.field as TextClassifier?
                        if (c0 != null) {
                            val xh = argument as xh1
                            this.invoked = true
                            // The body's result is whatever xh.i returns for the classifier, or
                            // obj after a resume.
                            o1 = xh.i(c0, this)
                            if (o1 == suspended) {
                                return suspended
                            }
                        }
                    }

                    true -> {
                        ResultUtils.throwOnFailure(obj)
                        o1 = obj
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                o1
            }

            6.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        val c0 = this.field as UserRequest?
                        val p = argument as PolicyChecker
                        this.invoked = true
                        // The request goes to the PolicyChecker.handle overload for its runtime
                        // type. A null or other type reaches Unreachable.noWhenBranch, and the
                        // body returns null.
                        val result = when (c0) {
                            is LoadRequest -> p.handle(c0, this)
                            is TfRequest -> p.handle(c0, this)
                            is VfRequest -> p.handle(c0, this)
                            is UfRequest -> p.handle(c0, this)
                            else -> {
                                Unreachable.noWhenBranch()
                                return null
                            }
                        }
                        if (result == suspended) {
                            return suspended
                        }
                        // The handler's value is dropped; the body yields Unit once it finishes.
                        Unit
                    }

                    true -> {
                        ResultUtils.throwOnFailure(obj)
                        Unit
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            7.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        Log.d("CXCP", "PruningProcessingQueue: Processing $argument")
                        // The processor is itself a CoroutineTaskRunner, so its i starts another
                        // body from this class with this runner as the continuation. The queued
                        // argument becomes that body's receiver value.
                        val d1 = (field as ProcessorHolder).processor as CoroutineTaskRunner
                        this.invoked = true
                        if (d1.i(argument, this) == suspended) {
                            return suspended
                        }
                    }

                    true -> ResultUtils.throwOnFailure(obj)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            8.toByte() -> {
                ResultUtils.throwOnFailure(obj)
                // Nothing suspends here, so the body completes in one call. Because activeItems is
                // a HashSet, adding an item already present keeps one entry, and removing an
                // absent item changes nothing.
                val r = (field as RoutingJob).activeItems as HashSet<Any?>
                if (this.invoked) {
                    r.add(argument)
                } else {
                    r.remove(argument)
                }
                Unit
            }

            9.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        val c0 = this.field as CoroutineScope
                        val xh = argument as xh1
                        this.invoked = true
                        // Passes the scope from field to the argument's i call, with this runner
                        // as the continuation.
                        if (xh.i(c0, this) == suspended) {
                            return suspended
                        }
                    }

                    true -> ResultUtils.throwOnFailure(obj)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            10.toByte() -> {
                val fe1 = argument as FeatureHolder
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        val c0 = this.field as CoroutineScope
                        // The source is turned into a flow and handed an ActionBlock built with id
                        // 11, which holds both the holder and the scope. Unit is returned once
                        // that call completes.
                        val qa = fe1.source.asFlow()
                        val i = ActionBlock(fe1, c0, 11.toByte())
                        this.invoked = true
                        if (qa.a(i, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    true -> ResultUtils.throwOnFailure(obj)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            11.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        val c0 = this.field as DragDelta
                        // Reversed drags get a factor of -1.0f and others 1.0f. TimeValue.times
                        // combines the factor with the drag velocity before it is passed to fling
                        // with false.
                        val f = if (c0.reversed) -1.0f else 1.0f
                        val vo = (argument as ScrollHolder).scrollController
                        val f1 = TimeValue.times(f, c0.velocity)
                        this.invoked = true
                        if (vo.fling(f1, false, this) == suspended) {
                            return suspended
                        }
                    }

                    true -> ResultUtils.throwOnFailure(obj)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            12.toByte() -> {
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        val c0 = this.field as DataSink
                        // Builds a value from the ei in argument with yh2.W and puts it into the
                        // sink. Nothing here suspends, so the body finishes in its first call.
                        val ub = yh2.W(argument as ei)
                        this.invoked = true
                        (c0 as PlatformDataSink).put(ub)
                    }

                    true -> ResultUtils.throwOnFailure(obj)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            13.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        val c0 = this.field as SuspendHandler
                        // argument is a Ref.ObjectRef, so its element is read when the body
                        // starts, not when the runner was built. At that moment the element must
                        // be a Rect2.
                        val pc = (argument as kotlin.jvm.internal.Ref.ObjectRef<*>).element as Rect2
                        this.invoked = true
                        if (c0.handle(pc, this) == suspended) {
                            return suspended
                        }
                    }

                    true -> ResultUtils.throwOnFailure(obj)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            14.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                val o2: Any?
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        val iq = kotlinx.coroutines.Dispatchers.Main
                        // The RootCheck block goes to yh2.Z with Dispatchers.Main. Its result,
                        // read directly or from obj after a resume, must be a Boolean or the cast
                        // below throws.
                        val g = RootCheck(2, null, 4.toByte())
                        this.invoked = true
                        o2 = yh2.Z(iq, g, this)
                        if (o2 == suspended) {
                            return suspended
                        }
                    }

                    true -> {
                        ResultUtils.throwOnFailure(obj)
                        o2 = obj
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // true runs the Action held in field; false instead shows the root-required toast
                // through argument.
                if (o2 as Boolean) {
                    (this.field as Action).run()
                } else {
                    (argument as ToggleStates).showToast(R.string.toast_root_required)
                }
                Unit
            }

            15.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        val b = (field as ViewModelRef).lifecycle()
                        // Hands the StreamTask block (id 28) to LifecycleRepeat.repeatOn with
                        // LifecycleStage.RESUMED and the lifecycle from field. The body ends when
                        // that call does.
                        val block = StreamTask(argument as TimedStreamState, null, 28.toByte())
                        this.invoked = true
                        if (LifecycleRepeat.repeatOn(b, LifecycleStage.RESUMED, block, this) == suspended) {
                            return suspended
                        }
                    }

                    true -> ResultUtils.throwOnFailure(obj)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            16.toByte() -> {
                // field is read once before the branch, so the start and resume paths use the same
                // link.
                val c0 = this.field as NodeLink?
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        // With no link in field, the body returns Unit at once, with no wait and
                        // no dismiss.
                        if (c0 == null) {
                            return Unit
                        }
                        val c = c0.visuals.duration
                        val f = argument as f2?
                        val l1 = when (c.ordinal) {
                            0 -> 4000L
                            1 -> 10000L
                            2 -> Long.MAX_VALUE
                            else -> {
                                Unreachable.noWhenBranch()
                                return null
                            }
                        }
                        val l = if (f != null) {
                            val a1: AccessibilityManager = (f as AccessibilityHolder).accessibilityManager
                            // PackageUtils.recommendedTimeout is consulted only with an
                            // accessibility holder, API 29 or newer and a timeout under
                            // 2147483647. An Int.MAX_VALUE answer becomes Long.MAX_VALUE. Example:
                            // ordinal 1 passes 10000 and waits for whatever comes back, while
                            // ordinal 2 skips the call and keeps Long.MAX_VALUE.
                            if (l1 < 2147483647L && Build.VERSION.SDK_INT >= 29) {
                                val s = PackageUtils.recommendedTimeout(a1, l1.toInt(), 3)
                                if (s != Int.MAX_VALUE) s.toLong() else Long.MAX_VALUE
                            } else {
                                l1
                            }
                        } else {
                            l1
                        }
                        this.invoked = true
                        if (CoroutineScopes.delay(l, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    true -> ResultUtils.throwOnFailure(obj)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // c0 is non-null here, since the null case returned before suspending. The link is
                // dismissed after the wait.
                c0!!.dismiss()
                Unit
            }

            17.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        val c = (field as CacheManager).controller as Dispatcher
                        val f = 0.0f
                        val sh1 = argument as Resolver
                        this.invoked = true
                        // Asks Dispatcher.animateTo to move the controller from field toward 0.0f
                        // using the Resolver in argument.
                        if (Dispatcher.animateTo(c, f, sh1, null, this, 12) == suspended) {
                            return suspended
                        }
                    }

                    true -> ResultUtils.throwOnFailure(obj)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            18.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                val c0 = this.field as SubSettingViewModel
                val o2: Any?
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        val a1 = DispatcherHolder.dispatcher
                        val a2 = ImageLoadContinuation(argument as String, null, 0.toByte())
                        this.invoked = true
                        // Loads the image for the string in argument through yh2.Z on
                        // DispatcherHolder.dispatcher.
                        o2 = yh2.Z(a1, a2, this)
                        if (o2 == suspended) {
                            return suspended
                        }
                    }

                    true -> {
                        ResultUtils.throwOnFailure(obj)
                        o2 = obj
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val bitmap = o2 as Bitmap?
                if (bitmap == null) {
                    c0.showToast(R.string.toast_failure)
                }
                c0.image.update(bitmap)
                Unit
            }

            19.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        val f = (field as SubscriptionViewModel).events
                        val e = SubscriptionEvent(argument as String)
                        this.invoked = true
                        // Emits a SubscriptionEvent carrying the argument string into the view
                        // model's events.
                        if (f.emit(e, this) == suspended) {
                            return suspended
                        }
                    }

                    true -> ResultUtils.throwOnFailure(obj)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            20.toByte() -> {
                val p = argument as RemoveAction
                val c0 = this.field as SubscriptionViewModel
                // The response comes either straight from AccountApi.request or from obj after a
                // resume, and is cast to DevicesResponse?, so null is allowed.
                val response = when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        val d = c0.state
                        var value: Any?
                        do {
                            value = d.getValue()
                        } while (!d.compareAndSet(
                                value, SubscriptionState.copy(
                                    value as SubscriptionState, false, false, null, null, null, null, null, null, null, null, false,
                                    null, null, null, false, null, true, null, false, null, null, null, 15990783
                                )
                            )
                        )
                        val c = c0.application
                        this.invoked = true
                        // Sends a DELETE request whose path segments are "devices" and the id of
                        // the device in argument.
                        val result = AccountApi.request(c, "DELETE", arrayOf("devices", p.id.toString()), this)
                        if (result == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        result
                    }

                    true -> {
                        ResultUtils.throwOnFailure(obj)
                        obj
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } as DevicesResponse?
                val s = c0.errorMessage(response)
                // A non-null error message goes to updateInput and ends the body. Otherwise the
                // state is updated again through the same retry pattern.
                if (s != null) {
                    c0.updateInput(s)
                } else {
                    val d = c0.state
                    var value: Any?
                    do {
                        value = d.getValue()
                    } while (!d.compareAndSet(
                            value, SubscriptionState.copy(
                                value as SubscriptionState, false, false, null, null, null, null, null, null, null, null, false, null,
                                null, null, false, IdleAction.INSTANCE, false, null, false, null, null, null, 16383999
                            )
                        )
                    )
                    // Removing this device launches AccountLogout in the view model's scope.
                    // Removing another device clears the selection and calls ensureLoaded.
                    if (p.isThis) {
                        yh2.I(CoroutineScopes.scopeOf(c0), null, null, AccountLogout(c0), 3)
                    } else {
                        c0.selectedDevice = null
                        c0.ensureLoaded()
                    }
                }
                Unit
            }

            21.toByte() -> {
                val c0 = this.field as PromptController
                val result = when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        val repository = SettingsRepository.instance
                        val c = c0.application
                        val s = argument as String
                        this.invoked = true
                        // Calls fetchStatus with the application and the string argument; the
                        // result must be a ChoiceResult.
                        val status = repository.fetchStatus(c, s, this)
                        if (status == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        status
                    }

                    true -> {
                        ResultUtils.throwOnFailure(obj)
                        obj
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } as ChoiceResult
                // Status ordinal 0 calls onReady, ordinals 3 and 4 set AskMode.NoChat, and every
                // other ordinal sets AskMode.Offline. Both mode changes go through a compareAndSet
                // retry loop on state.
                when (result.status.ordinal) {
                    0 -> c0.onReady()
                    3, 4 -> {
                        val d = c0.state
                        var value: Any?
                        do {
                            value = d.getValue()
                        } while (!d.compareAndSet(value, PromptEvent.withMode(value as PromptEvent, AskMode.NoChat)))
                    }

                    else -> {
                        val d = c0.state
                        var value: Any?
                        do {
                            value = d.getValue()
                        } while (!d.compareAndSet(value, PromptEvent.withMode(value as PromptEvent, AskMode.Offline)))
                    }
                }
                Unit
            }

            22.toByte() -> {
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        val g = ((this.field as ViewModelHolder).viewModel as BillingPlanViewModel).planState
                        val ic1 = EventHandler(argument as SessionEntry, 11.toByte())
                        this.invoked = true
                        // Whatever g.flow.a returns, this branch reports COROUTINE_SUSPENDED, and
                        // i does the same for id 22.
                        g.flow.a(ic1, this)
                        COROUTINE_SUSPENDED
                    }

                    true -> {
                        ResultUtils.throwOnFailure(obj)
                        // A resume lands here. Unreachable.nothingReturned marks that the call
                        // came back, and the branch yields null.
                        Unreachable.nothingReturned()
                        null
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            23.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                val c0 = this.field as List<*>
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        // An empty list skips the move and returns Unit. Otherwise the size is
                        // passed on, so a three-item list calls moveTo(3).
                        if (!c0.isEmpty()) {
                            val p = argument as RoutingJobHolder
                            val size = c0.size
                            this.invoked = true
                            if (p.moveTo(size, this) == suspended) {
                                return suspended
                            }
                        }
                    }

                    true -> ResultUtils.throwOnFailure(obj)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            24.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                if (this.invoked && !this.invoked) {
                    CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                } else {
                    ResultUtils.throwOnFailure(obj)
                    // Each pass sets the ticker to the time left until loginDeadlineMs. With 10000
                    // ms left it gets 10000, a second later about 9000, and negative values once
                    // the deadline passes. The loop repeats while the delay returns without
                    // suspending. Once it suspends, the branch returns COROUTINE_SUSPENDED, and a
                    // resume re-enters from the top and recomputes the time.
                    do {
                        val ticker = (argument as TimerTicker)
                        ticker.setTime((field as HomeState).loginDeadlineMs - System.currentTimeMillis())
                        this.invoked = true
                    } while (CoroutineScopes.delay(1000L, this) != suspended)
                    suspended
                }
            }

            25.toByte() -> {
                val xk = argument as TextInputNode
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        val c0 = this.field as AppPickerFilter
                        val fieldState = xk.textFieldState
                        val layoutState = xk.layoutState
                        // Gathers the node's field state, layout state, IME options from keyboard
                        // options and singleLine, the theme and three callbacks. All of these go
                        // with the filter from field to CoroutineScopes.startInput.
                        val imeOptions = xk.keyboardOptions.toImeOptions(xk.singleLine)
                        val cn = cn3(1, xk, SettingsViewModel::class.java, "onImeActionPerformed", "onImeActionPerformed-KlQnJC8(I)Z", 8, 1.toByte())
                        val qk = NodeCallback(xk, 12.toByte())
                        val contentConfig = xk.contentConfig
                        val b = KeyboardState.currentValueOf(xk, CompositionLocalErrors.themeLocal) as Theme
                        val rk = NodeAction(xk, 7.toByte())
                        this.invoked = true
                        CoroutineScopes.startInput(c0, fieldState, layoutState, imeOptions, cn, qk, contentConfig, b, rk, this)
                        // Always reports COROUTINE_SUSPENDED after starting input; a resume
                        // reaches Unreachable.nothingReturned.
                        COROUTINE_SUSPENDED
                    }

                    true -> {
                        ResultUtils.throwOnFailure(obj)
                        Unreachable.nothingReturned()
                        null
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            26.toByte() -> {
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        val c0 = this.field as CoroutineScope
                        // Builds a flow from a CollectorBlock (id 17) over the ConnectionMonitor
                        // and hands it an ActionBlock (id 13) that also holds the scope from
                        // field.
                        val cj = FlowBuilders.create(CollectorBlock(argument as ConnectionMonitor, 17.toByte()))
                        val i = ActionBlock(argument as ConnectionMonitor, c0, 13.toByte())
                        this.invoked = true
                        if (cj.a(i, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    true -> ResultUtils.throwOnFailure(obj)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            27.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                var o1: Any? = null
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        val c0 = this.field as StateSaverHolder
                        val fu = argument as NotifierHolder
                        this.invoked = true
                        // Returns whatever process yields for the saver holder, or obj after a
                        // resume.
                        o1 = fu.process(c0, this)
                        if (o1 == suspended) {
                            return suspended
                        }
                    }

                    true -> {
                        ResultUtils.throwOnFailure(obj)
                        o1 = obj
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                o1
            }

            28.toByte() -> {
                val hh = argument as Action
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        // hh.run() is reached once on each way out: a throw from load, a failed
                        // result on resume, or normal completion. While the load is suspended, the
                        // call waits for the resume.
                        try {
                            val c0 = this.field as NotifierHolder
                            this.invoked = true
                            val result = c0.load(this)
                            if (result == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (t: Throwable) {
                            hh.run()
                            throw t
                        }
                    }

                    true -> {
                        try {
                            ResultUtils.throwOnFailure(obj)
                        } catch (t: Throwable) {
                            hh.run()
                            throw t
                        }
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                hh.run()
                Unit
            }

            else -> {
                val suspended = COROUTINE_SUSPENDED
                // The value is captured from field before field is cleared, so the runner keeps no
                // reference to it while suspended.
                val c0 = this.field
                when (this.invoked) {
                    false -> {
                        ResultUtils.throwOnFailure(obj)
                        val ra = argument as FlowEmitter
                        this.field = null
                        this.invoked = true
                        // The captured value goes to the FlowEmitter. After a resume, c0 is null
                        // and unused, and the body returns Unit.
                        if (ra.emit(c0, this) == suspended) {
                            return suspended
                        }
                    }

                    true -> ResultUtils.throwOnFailure(obj)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
        }
    }

}
