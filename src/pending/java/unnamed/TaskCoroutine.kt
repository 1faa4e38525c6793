/*
 * Runs one of several suspend bodies, chosen by kind, through a single continuation class. A
 * caller hands i a receiver and a completion. i asks u for a fresh instance that carries the
 * captured slots and, for most kinds, the receiver, and then starts that instance by calling w
 * with the unit value. Each body in w is a label-driven state machine. Before every suspending
 * call it spills its live locals into slot0 to slot3 and sets label, so that a later call to w
 * with that call's result re-enters at the matching branch. The bodies include draining a channel,
 * mutex-guarded map work, opening an id and awaiting its state, a purchase flow, observer counting
 * on a tracker, and a worker's foreground update.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.work.impl.WorkDatabase_Impl

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock

/**
 * Several suspend lambdas sharing one class: [kind] selects which body runs,
 * [label] is the resume point and the slots hold captured values and spilled locals.
 */
class TaskCoroutine : m74, xh1 {
    /**
     * Zero means the body has not started. Each body sets this right before a suspending call so
     * that the next w restores the locals that belong to that point; u always builds the copy with
     * 0.
     */
    var label: Byte = 0
    /**
     * Set only by the constructors and never changed afterwards. i, u and w all branch on it, and
     * any value without an explicit case runs the else branches, which build and run the kind 14
     * body.
     */
    val kind: Byte
    /**
     * The meaning of each slot depends on kind and label together. Constructors put captured
     * values in fixed slots, u copies them into a new instance, and w overwrites them with spilled
     * locals before suspending, so the casts in w are only valid for the label that wrote the
     * slot.
     */
    var slot2: Any? = null
    var slot3: Any? = null
    /**
     * For kinds 0, 1, 3, 4, 6, 9, 10, 11 and 12, u stores the receiver here. For kinds 5, 7, 8, 13
     * and 14, a constructor puts a captured value here and the receiver is dropped, and kind 2
     * copies its captured slot0.
     */
    var slot0: Any? = null
    var slot1: Any? = null

    /**
     * Builds the kind 8 body; u rebuilds it through this same constructor, so opener, cameraId and
     * options sit in slot2, slot3 and slot0 on every run.
     */
    constructor(opener: nh3, cameraId: String, options: p10, continuation: al0) : super(2, continuation) {
        kind = 8
        slot2 = opener
        slot3 = cameraId
        slot0 = options
    }

    /**
     * Starts a run: u builds a copy bound to completion, and w runs it from label 0 with unit as
     * the first result. The receiver is cast to a type that depends on kind, so a receiver of the
     * wrong type throws ClassCastException before any body runs.
     */
    override fun i(receiver: Any?, completion: Any?): Any? {
        val suspended = dn0.COROUTINE_SUSPENDED
        val unit = bx4.a
        when (kind.toInt()) {
            0 -> {
                val scope = receiver as l35
                return (u(completion as al0, scope) as TaskCoroutine).w(unit)
            }
            // For kinds 3 and 12, whatever w returns is dropped and suspended is returned, even
            // when the body finished without suspending.
            3 -> {
                val scope = receiver as cn0
                (u(completion as al0, scope) as TaskCoroutine).w(unit)
                return suspended
            }
            12 -> {
                val collector = receiver as ra1
                (u(completion as al0, collector) as TaskCoroutine).w(unit)
                return suspended
            }
            else -> {
                // Every other kind, kind 0 included, returns w's value directly, which is either
                // suspended or the body's own final value (unit, a result or null).
                val scope = receiver as cn0
                return (u(completion as al0, scope) as TaskCoroutine).w(unit)
            }
        }
    }

    /**
     * Builds the instance that actually runs, choosing the constructor whose slot layout matches
     * the kind. Captured values are read from this instance's slots, so u must run on an instance
     * whose slots still hold the constructor values, not on one that w has already spilled into.
     */
    override fun u(al: al0, value: Any?): al0 {
        when (kind.toInt()) {
            0 -> {
                // Kind 0 has its own constructor that places the source in slot2; the receiver
                // then goes into slot0 as the producer.
                val next = TaskCoroutine(slot2 as e74, al)
                next.slot0 = value
                return next
            }
            1 -> {
                val next = TaskCoroutine(slot3 as ly0, al, 1.toByte())
                next.slot0 = value
                return next
            }
            // Kind 2 ignores the receiver and copies all four captured values; its slot0 is later
            // passed as the third argument of the kind 12 lc block.
            2 -> return TaskCoroutine(slot1 as e14, slot2 as qa1, slot3 as ho2, slot0, al, 2.toByte())
            3 -> {
                val next = TaskCoroutine(slot2 as jo2, slot3 as bu1, al, 3.toByte())
                next.slot0 = value
                return next
            }
            4 -> {
                val next = TaskCoroutine(slot3 as ch2, al, 4.toByte())
                next.slot0 = value
                return next
            }
            // This overload puts its first value in slot3 and its second in slot0, which is where
            // kind 5 reads its store and key and kind 7 reads its lock and block.
            5 -> return TaskCoroutine(slot3 as ch2, slot0 as String, al, 5.toByte(), false)
            6 -> {
                val next = TaskCoroutine(slot2 as h5, slot3 as xh1, al, 6.toByte())
                next.slot0 = value
                return next
            }
            7 -> return TaskCoroutine(slot3 as ap2, slot0 as xh1, al, 7.toByte(), false)
            8 -> return TaskCoroutine(slot2 as nh3, slot3 as String, slot0 as p10, al)
            9 -> {
                val next = TaskCoroutine(slot1 as jh1, slot2 as AtomicReference<*>, slot3 as xh1, al, 9.toByte())
                next.slot0 = value
                return next
            }
            10 -> {
                val next = TaskCoroutine(slot1 as hc4, slot2 as fz, slot3 as String, al, 10.toByte())
                next.slot0 = value
                return next
            }
            11 -> {
                val next = TaskCoroutine(slot3 as is4, al, 11.toByte())
                next.slot0 = value
                return next
            }
            12 -> {
                val next = TaskCoroutine(slot1 as fu4, slot2 as IntArray, slot3 as Array<String>, al, 12.toByte())
                next.slot0 = value
                return next
            }
            13 -> return TaskCoroutine(slot1 as oy4, slot2 as gy4, slot3 as Map<*, *>, slot0 as wh0, al, 13.toByte())
            else -> return TaskCoroutine(slot1 as k92, slot2 as h85, slot3 as n75, slot0 as Context, al, 14.toByte())
        }
    }

    /**
     * Runs or resumes the body for kind. Label 0 starts from the captured slots. A known non-zero
     * label restores spilled locals from the slots and continues after the call that suspended.
     * Any other label reports through lq.j and returns null. When any call returns suspended, w
     * returns suspended at once, and the next w call carries that call's result.
     */
    override fun w(result: Any?): Any? {
        val unit: Any = bx4.a
        val suspended: Any = dn0.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Kind 0 walks source.b with an ey iterator. For each item it starts a job with yh2.I
            // and then runs an lc block in as2.X through yh2.Z. It asks for the next item only
            // after that block has finished and xo0.B on the producer still holds.
            0 -> {
                val b0 = label.toInt()
                val producer: l35
                val iterator: ey
                var received: Any? = null
                val source: e74
                var step: Int
                // Inside the loop, step follows label. Step 0 asks the iterator for another item,
                // step 1 handles its Boolean answer, and step 2 runs after the block has returned.
                if (b0 != 0) {
                    if (b0 != 1) {
                        if (b0 != 2) {
                            lq.j("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = slot3 as ey
                        source = slot1 as e74
                        producer = slot0 as l35
                        oa1.O(result)
                        step = 2
                    } else {
                        iterator = slot3 as ey
                        source = slot1 as e74
                        producer = slot0 as l35
                        oa1.O(result)
                        received = result
                        step = 1
                    }
                } else {
                    oa1.O(result)
                    producer = slot0 as l35
                    source = slot2 as e74
                    val channel = source.b
                    // The iterator is created only on the first entry; later resumes take it back
                    // from slot3, so the walk keeps its position across suspensions.
                    iterator = ey(channel)
                    step = 0
                }
                while (true) {
                    when (step) {
                        0 -> {
                            // The producer, source and iterator are saved before each suspending
                            // call because a resume can only get them back from these slots.
                            slot0 = producer
                            slot1 = source
                            slot3 = iterator
                            label = 1
                            received = iterator.b(this)
                            if (received === suspended) return suspended
                            step = 1
                        }
                        1 -> {
                            // A false answer means the iterator has no more items, and the body
                            // completes with unit.
                            if (!(received as Boolean)) return unit
                            val item = iterator.c() as d74
                            // The job is started before the block is built, so the lc block
                            // receives the source, the item, the producer and that job.
                            val job = yh2.I(producer, null, null, o4(item, null, 5.toByte()), 3)
                            val context = as2.X
                            val block = lc(source, item, producer, job, null, 3.toByte())
                            slot0 = producer
                            slot1 = source
                            slot3 = iterator
                            label = 2
                            // Label 2 is set first, so if yh2.Z suspends, the resume goes straight
                            // to the xo0.B check rather than reading another item.
                            if (yh2.Z(context, block, this) === suspended) return suspended
                            step = 2
                        }
                        else -> {
                            // After each block, a false xo0.B on the producer ends the body with
                            // unit; otherwise step 0 reads the next item.
                            if (!xo0.B(producer)) return unit
                            step = 0
                        }
                    }
                }
            }
            // Kind 1 loops while xo0.B(activeScope) holds. It reads a value from machine.q0 into
            // an xc3 holder. An rx0 value goes to machine.p1, after which an lc block runs through
            // machine.h1, and the holder's W then selects q1 for an sx0 or o1 for a px0. Any
            // CancellationException from those steps is caught, o1 is called, and the loop
            // restarts.
            1 -> {
                val machine = slot3 as ly0
                var scope: cn0? = null
                var activeScope: cn0? = null
                var holder: xc3? = null
                var pendingScope: cn0? = null
                var eventHolder: xc3? = null
                var pendingHolder: xc3? = null
                var received: Any? = null
                // Step numbering differs from label. Step 0 adopts scope, step 1 checks the scope
                // and reads, step 2 takes the received value, step 3 runs h1, step 4 dispatches on
                // the holder, and step 5 is the cancellation cleanup.
                var step = 0
                when (label.toInt()) {
                    0 -> {
                        oa1.O(result)
                        scope = slot0 as cn0
                        step = 0
                    }
                    1 -> {
                        // At label 1, slot1 and slot2 hold the same holder, stored twice before
                        // events.o suspended, so filling eventHolder also fills pendingHolder.
                        eventHolder = slot2 as xc3
                        pendingHolder = slot1 as xc3
                        pendingScope = slot0 as cn0
                        oa1.O(result)
                        received = result
                        step = 2
                    }
                    2 -> {
                        holder = slot1 as xc3
                        pendingScope = slot0 as cn0
                        oa1.O(result)
                        step = 3
                    }
                    // Resuming after h1, a CancellationException rethrown by oa1.O becomes step 5
                    // instead of escaping the body.
                    3 -> {
                        holder = slot1 as xc3
                        val savedScope = slot0 as cn0
                        try {
                            oa1.O(result)
                            activeScope = savedScope
                            step = 4
                        } catch (e: CancellationException) {
                            scope = savedScope
                            step = 5
                        }
                    }
                    // Labels 4 and 5 resume after q1 or o1 and both go back to step 1, unless the
                    // result rethrows a CancellationException.
                    4, 5 -> {
                        scope = slot0 as cn0
                        try {
                            oa1.O(result)
                            activeScope = scope
                            step = 1
                        } catch (e: CancellationException) {
                            step = 5
                        }
                    }
                    // Label 6 resumes after the cleanup o1 and restarts from step 0 with the saved
                    // scope.
                    6 -> {
                        scope = slot0 as cn0
                        oa1.O(result)
                        step = 0
                    }
                    else -> {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    var event: tx0? = null
                    when (step) {
                        0 -> {
                            activeScope = scope
                            step = 1
                            continue
                        }
                        1 -> {
                            // This is the only place kind 1 completes normally: once
                            // xo0.B(activeScope) is false, the body returns unit.
                            if (!xo0.B(activeScope)) return unit
                            eventHolder = xc3()
                            // When q0 is null, the holder receives null, which is not an rx0, so
                            // the loop goes straight back to the xo0.B check without suspending.
                            val events = machine.q0
                            if (events != null) {
                                slot0 = activeScope
                                slot1 = eventHolder
                                slot2 = eventHolder
                                label = 1
                                received = events.o(this)
                                if (received === suspended) return suspended
                                pendingScope = activeScope
                                pendingHolder = eventHolder
                                step = 2
                                continue
                            }
                            pendingScope = activeScope
                            event = null
                            pendingHolder = eventHolder
                        }
                        // At this point received is the value events.o produced, either directly
                        // or through the label 1 resume; it may be null.
                        2 -> event = received as tx0?
                        3 -> {
                            try {
                                // The lc block gets the holder and the machine; the holder's W is
                                // read only after h1 returns.
                                val block = lc(holder, machine, null, 9.toByte())
                                slot0 = pendingScope
                                slot1 = holder
                                label = 3
                                if (machine.h1(block, this) === suspended) return suspended
                                activeScope = pendingScope
                                step = 4
                            } catch (e: CancellationException) {
                                scope = pendingScope
                                step = 5
                            }
                            continue
                        }
                        4 -> {
                            try {
                                // The !! relies on step 4 being reached only through step 3 or
                                // label 3, both of which set holder. A W that is neither sx0 nor
                                // px0 goes straight back to step 1.
                                val outcome = holder!!.W
                                if (outcome is sx0) {
                                    slot0 = activeScope
                                    slot1 = null
                                    label = 4
                                    if (machine.q1(outcome, this) === suspended) return suspended
                                    step = 1
                                    continue
                                }
                                if (outcome is px0) {
                                    slot0 = activeScope
                                    slot1 = null
                                    label = 5
                                    if (machine.o1(this) === suspended) return suspended
                                    step = 1
                                    continue
                                }
                                step = 1
                            } catch (e: CancellationException) {
                                scope = activeScope
                                step = 5
                            }
                            continue
                        }
                        else -> {
                            slot0 = scope
                            slot1 = null
                            label = 6
                            if (machine.o1(this) === suspended) return suspended
                            step = 0
                            continue
                        }
                    }
                    // The value read in step 2, or null when q0 was absent, is stored in the
                    // holder before its type is checked.
                    eventHolder!!.W = event
                    val outcome = pendingHolder!!.W
                    // Only an rx0 continues to p1; any other value, null included, returns to step
                    // 1.
                    if (outcome !is rx0) {
                        activeScope = pendingScope
                        step = 1
                        continue
                    }
                    slot0 = pendingScope
                    slot1 = pendingHolder
                    slot2 = null
                    label = 2
                    // Label 2 resumes at step 3 with pendingHolder restored from slot1, which is
                    // why the holder is spilled along with the scope.
                    if (machine.p1(outcome, this) === suspended) return suspended
                    holder = pendingHolder
                    step = 3
                }
            }
            // Kind 2 chooses how to start collector.a on upstream from the captured e14. kw3.a
            // starts it immediately. kw3.b first runs g71.w on upstream's h() with a bc1
            // predicate. Any other value builds a ba0-buffered flow of d14 commands and hands it,
            // with an lc block, to ab1.f0 instead of calling collector.a here.
            2 -> {
                val collector = slot2 as qa1
                val upstream = slot3 as ho2
                val b0 = label.toInt()
                if (b0 != 0) {
                    if (b0 == 1) {
                        oa1.O(result)
                        return unit
                    }
                    if (b0 != 2) {
                        if (b0 != 3 && b0 != 4) {
                            lq.j("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        oa1.O(result)
                        return unit
                    }
                    oa1.O(result)
                } else {
                    oa1.O(result)
                    val started = slot1 as e14
                    // Values are compared by identity, so only the exact kw3.a and kw3.b instances
                    // take the first two routes.
                    if (started === kw3.a) {
                        label = 1
                        if (collector.a(upstream, this) === suspended) return suspended
                        return unit
                    }
                    if (started !== kw3.b) {
                        val subscriptions = (upstream as v1).h()
                        val command = d14(started, null)
                        val capacity = xb1.a
                        val overflow = dy.SUSPEND
                        val buffered = ba0(command, subscriptions, a31.W, -2, overflow)
                        val filter = n4(2, null, 5.toByte())
                        // The buffered command flow passes through an eb1 filter using n4 and then
                        // through jg2.F twice; the lc block receives the collector, upstream and
                        // the captured slot0.
                        val commands = jg2.F(jg2.F(eb1(buffered, filter, 3.toByte())))
                        val block = lc(collector, upstream, slot0, null, 12.toByte())
                        label = 4
                        if (ab1.f0(commands, block, this) === suspended) return suspended
                        return unit
                    }
                    // Label 2 is set before g71.w. If it suspends, its resume passes the result
                    // through oa1.O and then continues to the collector.a call below, exactly like
                    // the non-suspending case.
                    val subscriptions = (upstream as v1).h()
                    val firstSubscriber = bc1(2, null)
                    label = 2
                    if (g71.w(subscriptions, firstSubscriber, this) === suspended) return suspended
                }
                // Labels 1, 3 and 4 all resume only to finish with unit, because each is set
                // immediately before the body's last call.
                label = 3
                if (collector.a(upstream, this) !== suspended) return unit
                return suspended
            }
            // Kind 3 creates one uc3 with W = 1.0f and reuses it in every round. Each round runs
            // an sg block built from the owner, input, the uc3 and the scope through oa1.x(f()).a.
            // When W afterwards reads exactly 0.0f, it also runs g71.w on bb1.e0 of an io1 over
            // the scope, and then starts the next round.
            3 -> {
                val b0 = label.toInt()
                var progress: uc3? = null
                var scope: cn0? = null
                var startScope: cn0? = null
                var fresh: uc3? = null
                var step: Int
                if (b0 != 0) {
                    if (b0 != 1) {
                        if (b0 != 2) {
                            lq.j("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        progress = slot1 as uc3
                        scope = slot0 as cn0
                        oa1.O(result)
                        step = 2
                    } else {
                        progress = slot1 as uc3
                        scope = slot0 as cn0
                        oa1.O(result)
                        step = 1
                    }
                } else {
                    // Only this entry creates a uc3; the else step hands the same object back as
                    // fresh, so a W left by one round is still there in the next.
                    oa1.O(result)
                    startScope = slot0 as cn0
                    fresh = uc3()
                    fresh.W = 1.0f
                    step = 0
                }
                while (true) {
                    when (step) {
                        0 -> {
                            val owner = slot2 as jo2
                            val input = slot3 as bu1
                            val block = sg(owner, input, fresh, startScope, 3.toByte())
                            slot0 = startScope
                            scope = startScope
                            slot1 = fresh
                            label = 1
                            // A non-null f().D(n6.Y0) skips the block: c14.b() is called and the
                            // body returns null.
                            if (f().D(n6.Y0) == null) {
                                if (oa1.x(f()).a(block, this) === suspended) return suspended
                                progress = fresh
                                step = 1
                                continue
                            }
                            c14.b()
                            return null
                        }
                        1 -> {
                            // Comparing with exact equality means only a W of 0.0f triggers the
                            // extra g71.w call; for example, 0.5f goes straight to the next round.
                            if (progress!!.W == 0.0f) {
                                val closed = bb1.e0(io1(scope, 2.toByte()))
                                val first = au1(2, null)
                                slot0 = scope
                                slot1 = progress
                                label = 2
                                if (g71.w(closed, first, this) === suspended) return suspended
                                step = 2
                                continue
                            }
                            step = 2
                            continue
                        }
                        else -> {
                            // The loop never leaves normally; the body ends only by returning
                            // suspended or null, or by an exception.
                            fresh = progress
                            startScope = scope
                            step = 0
                            continue
                        }
                    }
                }
            }
            // Kind 4 first calls ws0.b with 300. It then takes sh2.q0 of store.q while holding
            // store.p, releases the lock, and passes each snapshot entry to store.x with the scope
            // checks applied.
            4 -> {
                val store = slot3 as ch2
                val scope = slot0 as cn0
                val b0 = label.toInt()
                val mutex: ap2
                val owner: ch2
                // At label 2 the lock is already held, so the mutex and store come back from the
                // slots and the snapshot step runs without locking again.
                if (b0 == 2) {
                    owner = slot2 as ch2
                    mutex = slot1 as ap2
                    oa1.O(result)
                } else {
                    if (b0 == 0) {
                        oa1.O(result)
                        slot0 = scope
                        label = 1
                        if (ws0.b(300, this) === suspended) return suspended
                    } else if (b0 == 1) {
                        oa1.O(result)
                    } else {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The mutex, store and scope are spilled before mutex.i so that the label 2
                    // resume can take the snapshot and release this same mutex.
                    mutex = store.p
                    slot0 = scope
                    slot1 = mutex
                    slot2 = store
                    label = 2
                    if (mutex.i(this) === suspended) return suspended
                    owner = store
                }
                // The finally releases the mutex even when sh2.q0 throws, and store.x runs only
                // after the release, so store.x calls never run while this body holds store.p.
                val snapshot = try {
                    sh2.q0(owner.q)
                } finally {
                    mutex.c(null)
                }
                xo0.s(scope)
                // Keys are cast to String and values to List one entry at a time, so an entry of
                // another type throws after earlier entries have already reached store.x.
                for (entry in snapshot.entries) {
                    val key = entry.key as String
                    val value = entry.value as List<*>
                    bb1.D(scope.q())
                    store.x(key, value)
                }
                return unit
            }
            // Kind 5 passes the key to ok2.D, clears store.q while holding store.p, and then waits
            // on store.u(true) through U before completing.
            5 -> {
                val store = slot3 as ch2
                val b0 = label.toInt()
                val owner: ch2
                val mutex: ap2
                if (b0 != 0) {
                    if (b0 != 1) {
                        // Label 2 follows U, the last call, so resuming there only completes with
                        // unit.
                        if (b0 == 2) {
                            oa1.O(result)
                            return unit
                        }
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    owner = slot2 as ch2
                    mutex = slot1 as ap2
                    oa1.O(result)
                } else {
                    oa1.O(result)
                    val key = slot0 as String
                    // ok2.D runs before the lock is taken; if it throws, the lock is never taken
                    // and nothing is cleared.
                    ok2.D(key)
                    mutex = store.p
                    slot1 = mutex
                    slot2 = store
                    label = 1
                    if (mutex.i(this) === suspended) return suspended
                    owner = store
                }
                // The mutex is released in finally, so a failing clear still unlocks before the
                // exception leaves.
                try {
                    owner.q.clear()
                } finally {
                    mutex.c(null)
                }
                // The slots are emptied before U because the label 2 resume needs none of them.
                val refresh = store.u(true)
                slot1 = null
                slot2 = null
                label = 2
                if (refresh.U(this) !== suspended) return unit
                return suspended
            }
            // Kind 6 acquires the ap2 found in h5's X through w4.w, runs the block through xo0.q,
            // and then releases the lock with c(null), also releasing it when the block's call or
            // its result throws.
            6 -> {
                val b0 = label.toInt()
                if (b0 != 0) {
                    val mutex: yo2
                    if (b0 != 1) {
                        if (b0 != 2) {
                            lq.j("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 2 resumes after the block; a failure rethrown by oa1.O releases
                        // the mutex before propagating.
                        mutex = slot0 as yo2
                        try {
                            oa1.O(result)
                        } catch (e: Throwable) {
                            mutex.c(null)
                            throw e
                        }
                    } else {
                        // Label 1 resumes with the lock held. The block was spilled as m74 and is
                        // cast back to xh1, and slot1 is cleared before the block runs.
                        val block = slot1 as m74 as xh1
                        mutex = slot0 as yo2
                        oa1.O(result)
                        val outcome = try {
                            slot0 = mutex
                            slot1 = null
                            label = 2
                            xo0.q(block, this)
                        } catch (e: Throwable) {
                            mutex.c(null)
                            throw e
                        }
                        if (outcome === suspended) return suspended
                    }
                    mutex.c(null)
                    return unit
                }
                // Label 0 checks the scope with xo0.s before taking the lock.
                oa1.O(result)
                xo0.s(slot0 as cn0)
                // The lock and the block are spilled before w4.w so that the label 1 branch can
                // find both, whether it is reached through a resume or through the direct call
                // below.
                val lock = (slot2 as h5).X as ap2
                val block = slot3 as xh1
                slot0 = lock
                slot1 = block as m74
                label = 1
                // When w4.w does not suspend, the label 1 branch runs at once with its value.
                val locked = w4.w(lock, this)
                if (locked === suspended) return suspended
                return w(locked)
            }
            // Kind 7 follows the same lock-run-release pattern as kind 6, but with a lock passed
            // in directly: lock.i acquires it, the block is wrapped in vl2, xo0.q runs it, and
            // c(null) releases it.
            7 -> {
                val b0 = label.toInt()
                val mutex: yo2
                // Label 2 resumes after the wrapped block; its failure releases the lock before
                // rethrowing.
                if (b0 == 2) {
                    mutex = slot1 as yo2
                    try {
                        oa1.O(result)
                    } catch (e: Throwable) {
                        mutex.c(null)
                        throw e
                    }
                } else {
                    val block: xh1
                    // On the first entry the lock and block come from slot3 and slot0, and they
                    // are respilled into slot1 and slot2 for the label 1 resume.
                    if (b0 == 0) {
                        oa1.O(result)
                        val lock = slot3 as ap2
                        block = slot0 as xh1
                        slot1 = lock
                        slot2 = block as m74
                        label = 1
                        if (lock.i(this) === suspended) return suspended
                        mutex = lock
                    } else if (b0 == 1) {
                        block = slot2 as m74 as xh1
                        mutex = slot1 as yo2
                        oa1.O(result)
                    } else {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Both the suspending and the direct path reach c(null) exactly once: either
                    // at label 2 or right after a non-suspended outcome.
                    val outcome = try {
                        val body = vl2(block, null, 9.toByte())
                        slot1 = mutex
                        slot2 = null
                        label = 2
                        xo0.q(body, this)
                    } catch (e: Throwable) {
                        mutex.c(null)
                        throw e
                    }
                    if (outcome === suspended) return suspended
                }
                mutex.c(null)
                return unit
            }
            // Kind 8 opens cameraId through opener.b with the options and a vp2, then waits
            // through g71.w for camera.u to produce a state matching an n4 predicate. A b60 state
            // returns uq with its a and the camera; a null camera or any other state logs an error
            // and returns uq(null, null).
            8 -> {
                val cameraId = slot3 as String
                val b0 = label.toInt()
                val camera: z8?
                val state: Any?
                if (b0 == 2) {
                    // Label 2 resumes with the state; the camera comes back from slot1, where it
                    // was spilled before g71.w.
                    camera = slot1 as z8
                    oa1.O(result)
                    state = result
                } else {
                    val opened: Any?
                    if (b0 == 0) {
                        oa1.O(result)
                        val opener = slot2 as nh3
                        val options = slot0 as p10
                        label = 1
                        // Label 1 is set before opener.b, so a suspended open resumes at the
                        // branch that takes the result as opened.
                        opened = opener.b(cameraId, options, vp2(28.toByte()), this)
                        if (opened === suspended) return suspended
                    } else if (b0 == 1) {
                        oa1.O(result)
                        opened = result
                    } else {
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A null a on the av2 result ends the run with the error log and uq(null,
                    // null), without waiting on any state.
                    camera = (opened as av2).a
                    if (camera == null) {
                        Log.e("CXCP", "Failed to open " + i40.b(cameraId) + "!")
                        return uq(null, null)
                    }
                    val states = camera.u
                    val settled = n4(2, null, 4.toByte())
                    slot1 = camera
                    label = 2
                    state = g71.w(states, settled, this)
                    if (state === suspended) return suspended
                }
                // The state is cast to w50 before the check, so a result of any other type throws
                // instead of reaching the failure log.
                val cameraState = state as w50
                if (cameraState is b60) {
                    Log.i("CXCP", i40.b(cameraId) + " opened successfully.")
                    return uq(cameraState.a, camera)
                }
                Log.e("CXCP", "Failed to open " + i40.b(cameraId) + "!")
                return uq(null, null)
            }
            // Kind 9 registers each run in the shared AtomicReference. It builds an mu3 from bb1.J
            // of the scope's q() and the jh1's j(scope), swaps it in, and calls bb1.u on the
            // previous run's a when there was one. It then invokes the block with the new run's b
            // and clears the reference again on exit.
            9 -> {
                val current = slot2 as AtomicReference<Any?>
                val b0 = label.toInt()
                val running: mu3
                if (b0 == 2) {
                    running = slot0 as mu3
                } else if (b0 == 1) {
                    running = slot0 as mu3
                    oa1.O(result)
                } else if (b0 == 0) {
                    // getAndSet publishes this run before the previous one is handled, so any run
                    // started later will see this one as its predecessor.
                    oa1.O(result)
                    val scope = slot0 as cn0
                    running = mu3(bb1.J(scope.q()), (slot1 as jh1).j(scope))
                    val previous = current.getAndSet(running) as mu3?
                    if (previous != null) {
                        val previousJob = previous.a
                        slot0 = running
                        label = 1
                        // When there was no previous run, nothing suspends, and execution
                        // continues at the block call with label still 0.
                        if (bb1.u(previousJob, this) === suspended) return suspended
                    }
                } else {
                    lq.j("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Label 2 means the block already ran and suspended, so its result is taken as the
                // outcome instead of calling the block again.
                val outcome = try {
                    if (b0 == 2) {
                        oa1.O(result)
                        result
                    } else {
                        val block = slot3 as xh1
                        val value = running.b
                        slot0 = running
                        label = 2
                        val invoked = block.i(value, this)
                        if (invoked === suspended) return suspended
                        invoked
                    }
                } catch (e: Throwable) {
                    // Clear the reference only if it still points at this run.
                    while (!current.compareAndSet(running, null) && current.get() === running) {}
                    throw e
                }
                // Both exits clear the reference the same way. For example, if run B replaced run
                // A while A's block ran, A's compareAndSet fails and get() returns B, so the loop
                // exits and B stays registered.
                while (!current.compareAndSet(running, null) && current.get() === running) {}
                return outcome
            }
            // Kind 10 handles a purchase request. It sets model.d to Starting, then asks q34.b0
            // for a wf4 response: S with the amount for a Topup, P with the product id otherwise.
            // It then maps response.a's ordinal onto model.d, where ordinal 0 calls model.f or
            // sends an event followed by Waiting.
            10 -> {
                val source = slot3 as String
                val api = q34.b0
                val request = slot2 as fz
                val purchaseType = request.e
                val model = slot1 as hc4
                val scope = slot0 as cn0
                val b0 = label.toInt()
                val topup = dz.Topup
                if (b0 == 4) {
                    oa1.O(result)
                } else {
                    val response: wf4
                    if (b0 != 0) {
                        if (b0 != 1) {
                            if (b0 != 2) {
                                if (b0 != 3) {
                                    lq.j("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                oa1.O(result)
                                return unit
                            }
                            oa1.O(result)
                            response = result as wf4
                        } else {
                            oa1.O(result)
                            response = result as wf4
                        }
                    } else {
                        // Label 0 is the only entry that sets Starting, so resumes at labels 1 and
                        // 2 continue straight to the ordinal mapping.
                        oa1.O(result)
                        val state = model.d
                        // Every update to model.d reads the value, builds a changed copy with
                        // fz.a, and retries until state.i accepts it, so a value changed in
                        // between is read again rather than overwritten.
                        while (true) {
                            val value = state.value
                            if (state.i(value, fz.a(value as fz, ez.Starting, null, null, null, null, null, null, null, null, 638))) break
                        }
                        val app: Application = model.c
                        // purchaseType is compared with dz.Topup by reference; any other type
                        // takes the product path.
                        if (purchaseType != topup) {
                            val productId = request.c
                            // A null product id, or a null amount below, returns unit right after
                            // the Starting update, and that state stays in place.
                            if (productId == null) return unit
                            slot0 = scope
                            label = 2
                            val fetched = api.P(app, productId, source, this)
                            if (fetched === suspended) return suspended
                            response = fetched as wf4
                        } else {
                            val amount = request.f
                            if (amount == null) return unit
                            val intValue: Int = amount
                            slot0 = scope
                            label = 1
                            val fetched = api.S(app, intValue, source, this)
                            if (fetched === suspended) return suspended
                            response = fetched as wf4
                        }
                    }
                    // Ordinal 0 continues below. Ordinal 1 sets Ready with dz.Plan for a Topup and
                    // Unavailable otherwise; 2 sets Offline, 4 sets Guest, and 3 and 5 carry
                    // response.f. Any other ordinal calls oj0.c() and returns null.
                    val ordinal = response.a.ordinal
                    val error = ez.Error
                    if (ordinal != 0) {
                        val ready = ez.Ready
                        if (ordinal == 1) {
                            if (purchaseType == topup) {
                                val state = model.d
                                while (true) {
                                    val value = state.value
                                    if (state.i(value, fz.a(value as fz, ready, null, null, null, dz.Plan, null, null, null, null, 942))) break
                                }
                                return unit
                            }
                            val state = model.d
                            while (true) {
                                val value = state.value
                                if (state.i(value, fz.a(value as fz, ez.Unavailable, null, null, null, null, null, null, null, null, 1022))) break
                            }
                            return unit
                        }
                        if (ordinal == 2) {
                            val state = model.d
                            while (true) {
                                val value = state.value
                                if (state.i(value, fz.a(value as fz, ez.Offline, null, null, null, null, null, null, null, null, 1022))) break
                            }
                            return unit
                        }
                        if (ordinal == 3) {
                            val state = model.d
                            while (true) {
                                val value = state.value
                                val current = value as fz
                                val message = response.f
                                // For example, with response.f null the state becomes Error; with
                                // any message it becomes Ready and carries that message.
                                if (state.i(value, fz.a(current, if (message == null) error else ready, null, null, null, null, null, null, message, null, 766))) break
                            }
                            return unit
                        }
                        if (ordinal == 4) {
                            val state = model.d
                            while (true) {
                                val value = state.value
                                if (state.i(value, fz.a(value as fz, ez.Guest, null, null, null, null, null, null, null, null, 1022))) break
                            }
                            return unit
                        }
                        if (ordinal == 5) {
                            val state = model.d
                            while (true) {
                                val value = state.value
                                val current = value as fz
                                val credits = response.e
                                // A null response.e counts as 0, so a response with no credits
                                // still sets Ready with a count of 0 and the message in
                                // response.f.
                                val count = if (credits != null) credits else 0
                                if (state.i(value, fz.a(current, ready, null, null, null, null, null, count, response.f, null, 638))) break
                            }
                            return unit
                        }
                        oj0.c()
                        return null
                    }
                    // model.j takes response.b before either ordinal 0 route, so it is set even
                    // when the body then ends with Error.
                    model.j = response.b
                    // When response.d holds, model.f with the purchase type is the last call, and
                    // label 3 resumes only to complete.
                    if (response.d) {
                        slot0 = null
                        label = 3
                        if (model.f(purchaseType, this) === suspended) return suspended
                        return unit
                    }
                    val events = model.f
                    val target = response.c
                    // Without a target in response.c, the state becomes Error and no event is
                    // sent.
                    if (target == null) {
                        val state = model.d
                        while (true) {
                            val value = state.value
                            if (state.i(value, fz.a(value as fz, error, null, null, null, null, null, null, null, null, 1022))) break
                        }
                        return unit
                    }
                    // Label 4 is set before events.p so that its resume runs the Waiting update
                    // below rather than repeating the send.
                    val event = cz(target)
                    slot0 = null
                    label = 4
                    if (events.p(event, this) === suspended) return suspended
                }
                val state = model.d
                while (true) {
                    val value = state.value
                    val current = value as fz
                    val type = request.e
                    // model.h runs only after this compare-and-set succeeds, so it is called once
                    // even when the loop retries.
                    if (state.i(value, fz.a(current, ez.Waiting, null, null, null, null, null, null, null, type, 510))) {
                        model.h(purchaseType)
                        break
                    }
                }
                return unit
            }
            // Kind 11 serves requests while bb1.Q on the scope's q() holds. It reads a gs4 from
            // processor.f and passes it, with processor.a as the target, to processor.c. When the
            // loop ends, or a call inside it throws, processor.g is reset to null.
            11 -> {
                val processor = slot3 as is4
                val b0 = label.toInt()
                var scope: cn0? = null
                var target: vo3? = null
                var handler: is4? = null
                var pendingScope: cn0? = null
                var received: Any? = null
                // step 0 checks the scope and reads the next request; step 1 hands the received
                // request to the handler.
                var step = 0
                if (b0 != 0) {
                    if (b0 != 1) {
                        if (b0 != 2) {
                            lq.j("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = slot0 as cn0
                        try {
                            oa1.O(result)
                            step = 0
                        } catch (e: Throwable) {
                            // A failure rethrown by oa1.O on resume also resets processor.g before
                            // it propagates.
                            processor.g = null
                            throw e
                        }
                    } else {
                        target = slot2 as vo3
                        handler = slot1 as is4
                        pendingScope = slot0 as cn0
                        try {
                            oa1.O(result)
                            received = result
                            step = 1
                        } catch (e: Throwable) {
                            processor.g = null
                            throw e
                        }
                    }
                } else {
                    oa1.O(result)
                    scope = slot0 as cn0
                    step = 0
                }
                // Setting processor.g in the catch and after the loop covers both a thrown call
                // and the normal end of the scope check.
                try {
                    while (true) {
                        if (step != 0) {
                            val request = received as gs4
                            slot0 = pendingScope
                            slot1 = null
                            slot2 = null
                            label = 2
                            // A non-suspended result goes straight to the next check; a suspended
                            // one reaches the shared return below, with label 2 leading back to
                            // step 0.
                            if (handler!!.c(target, request, this) !== suspended) {
                                scope = pendingScope
                                step = 0
                                continue
                            }
                        } else {
                            // processor.a is reread each round, so a change to it between requests
                            // applies to the next request.
                            if (!bb1.Q(scope!!.q())) break
                            target = processor.a
                            val requests = processor.f
                            slot0 = scope
                            slot1 = processor
                            slot2 = target
                            label = 1
                            received = requests.o(this)
                            if (received !== suspended) {
                                pendingScope = scope
                                handler = processor
                                step = 1
                                continue
                            }
                        }
                        // Reached only when the call just made returned suspended; processor.g
                        // keeps its value while the body is suspended.
                        return suspended
                    }
                } catch (e: Throwable) {
                    processor.g = null
                    throw e
                }
                // Reached only after the loop breaks because bb1.Q returned false.
                processor.g = null
                return unit
            }
            // Kind 12 counts observers of tableIds on the tracker. Under the ReentrantLock in
            // tracker.h it raises each id's LongArray count, and if any count left zero it gets a
            // context from the tracker's WorkDatabase_Impl with yh2.B and runs a gc4 sync in it.
            // It then queues an aa0 action on tracker.i and suspends; when resumed or failed, it
            // lowers the same counts and throws.
            12 -> {
                val tableIds = slot2 as IntArray
                val tracker = slot1 as fu4
                val b0 = label.toInt()
                val failure: Throwable
                // Resuming at label 3 never returns normally: even a successful result is replaced
                // by a thrown me0, so the body always ends by undoing the counts and throwing.
                if (b0 == 3) {
                    failure = try {
                        oa1.O(result)
                        throw me0()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    val collector: ra1
                    if (b0 == 2) {
                        collector = slot0 as ra1
                        oa1.O(result)
                    } else {
                        // This starts true so that a resume at label 1 goes on to the sync with
                        // the context it just received.
                        var syncNeeded = true
                        var database: Any? = null
                        if (b0 == 1) {
                            collector = slot0 as ra1
                            oa1.O(result)
                            database = result
                        } else if (b0 == 0) {
                            oa1.O(result)
                            collector = slot0 as ra1
                            val states = tracker.h
                            val lock = states.a as ReentrantLock
                            lock.lock()
                            var changed = false
                            try {
                                val length = tableIds.size
                                // For example, with counts [0, 2] and tableIds [0, 1], table 0
                                // becomes 1 and sets states.b and changed, while table 1 goes to 3
                                // with no other effect. A repeated id is counted once per
                                // occurrence.
                                for (index in 0 until length) {
                                    val tableId = tableIds[index]
                                    val counts = states.c as LongArray
                                    // A table that gains its first observer needs syncing.
                                    if (counts[tableId]++ == 0L) {
                                        states.b = true
                                        changed = true
                                    }
                                }
                            } finally {
                                lock.unlock()
                            }
                            // If no count left zero, both yh2.B and the sync are skipped and
                            // execution goes straight to queueing the action.
                            syncNeeded = changed
                            if (changed) {
                                val workDatabase: WorkDatabase_Impl = tracker.a
                                slot0 = collector
                                label = 1
                                // The collector is spilled before each suspension because the aa0
                                // action built below needs it on every path.
                                database = yh2.B(workDatabase, this)
                                if (database === suspended) return suspended
                            }
                        } else {
                            lq.j("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // The sync runs in the context from yh2.B; label 2 resumes past it
                        // straight to the queueing step.
                        if (syncNeeded) {
                            val context = database as tm0
                            val sync = gc4(tracker, null, 14.toByte())
                            slot0 = collector
                            label = 2
                            if (yh2.Z(context, sync, this) === suspended) return suspended
                        }
                    }
                    // Any exception from building or queueing the action is kept as the failure,
                    // and the counts are lowered before it is rethrown.
                    failure = try {
                        val ref = xc3()
                        val queue = tracker.i
                        val action = aa0(ref, collector, slot3 as Array<String>, tableIds)
                        slot0 = null
                        label = 3
                        queue.n(action, this)
                        // The body continues only through a later label 3 resume; queue.n's return
                        // value is not examined.
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // The same lock guards the decrement as the increment, so the two never interleave
                // on the counts.
                val states = tracker.h
                val lock = states.a as ReentrantLock
                lock.lock()
                try {
                    // For example, a count going from 1 to 0 sets states.b, while a count going
                    // from 3 to 2 leaves it unchanged.
                    for (tableId in tableIds) {
                        val counts = states.c as LongArray
                        // A table that loses its last observer needs syncing.
                        if (counts[tableId]-- == 1L) {
                            states.b = true
                        }
                    }
                } finally {
                    lock.unlock()
                }
                throw failure
            }
            // Kind 13 obtains an or0 from loader.l with the spec, headers and options, calls z on
            // it, and completes with unit.
            13 -> {
                val b0 = label.toInt()
                val request: Any?
                if (b0 != 0) {
                    if (b0 != 1) {
                        if (b0 == 2) {
                            oa1.O(result)
                            return unit
                        }
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oa1.O(result)
                    request = result
                } else {
                    oa1.O(result)
                    val loader = slot1 as oy4
                    val spec = slot2 as gy4
                    val headers = slot3 as Map<*, *>
                    val options = slot0 as wh0
                    label = 1
                    val companion = oy4.l
                    // Label 1 is set before loader.l so that a suspended call resumes with its
                    // result taken as the request.
                    request = loader.l(spec, headers, options, this)
                    if (request === suspended) return suspended
                }
                // A result that is not an or0 throws ClassCastException here, before z is reached.
                val pending = request as or0
                label = 2
                if (pending.z(this) !== suspended) return unit
                return suspended
            }
            else -> {
                val workerName = (slot2 as h85).c
                val worker = slot1 as k92
                val b0 = label.toInt()
                val info: Any?
                if (b0 != 0) {
                    if (b0 != 1) {
                        if (b0 == 2) {
                            oa1.O(result)
                            // Unlike the other bodies, resuming at label 2 returns the result
                            // itself rather than unit, matching the direct return of j71.r's
                            // value.
                            return result
                        }
                        lq.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oa1.O(result)
                    info = result
                } else {
                    oa1.O(result)
                    // Label 1 is set before z85.a, so the resume takes its result as the info
                    // checked below.
                    val future = worker.a()
                    label = 1
                    info = z85.a(future, worker, this)
                    if (info === suspended) return suspended
                }
                // The cast accepts null, so a null info reaches the ForegroundInfo message instead
                // of throwing ClassCastException.
                val foregroundInfo = info as gf1?
                if (foregroundInfo == null) {
                    lq.j(f81.p("Worker was marked important (", workerName, ") but did not provide ForegroundInfo"))
                    return null
                }
                val tag = m75.a
                za2.l().b(tag, "Updating notification for " + workerName)
                // The updater receives the Context from slot0, worker.b.a and the info, and j71.r
                // is the body's last suspending call.
                val update = (slot3 as n75).a(slot0 as Context, worker.b.a, foregroundInfo)
                label = 2
                val done = j71.r(update, this)
                if (done !== suspended) return done
                return suspended
            }
        }
    }

    /**
     * Kind 0 keeps only the source, in slot2; u adds the producer in slot0.
     */
    constructor(source: e74, continuation: al0) : super(2, continuation) {
        kind = 0
        slot2 = source
    }

    /**
     * Holds one captured value in slot3; u uses this overload for kinds 1, 4 and 11.
     */
    constructor(captured: Any?, continuation: al0, kind: Byte) : super(2, continuation) {
        this.kind = kind
        slot3 = captured
    }

    /**
     * Holds two captured values in slot2 and slot3; u uses this overload for kinds 3 and 6.
     */
    constructor(first: Any?, second: Any?, continuation: al0, kind: Byte) : super(2, continuation) {
        this.kind = kind
        slot2 = first
        slot3 = second
    }

    /**
     * Puts the first value in slot3 and the second in slot0; u uses this overload for kinds 5 and
     * 7.
     */
    constructor(first: Any?, second: Any?, continuation: al0, kind: Byte, marker: Boolean) : super(2, continuation) {
        this.kind = kind
        slot3 = first
        slot0 = second
    }

    /**
     * Holds three captured values in slot1 to slot3; u uses this overload for kinds 9, 10 and 12,
     * and then adds the receiver in slot0.
     */
    constructor(first: Any?, second: Any?, third: Any?, continuation: al0, kind: Byte) : super(2, continuation) {
        this.kind = kind
        slot1 = first
        slot2 = second
        slot3 = third
    }

    /**
     * Fills all four slots, with the fourth value in slot0; u uses this overload for kinds 2, 13
     * and 14, none of which keep the receiver.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, continuation: al0, kind: Byte) : super(2, continuation) {
        this.kind = kind
        slot1 = first
        slot2 = second
        slot3 = third
        slot0 = fourth
    }
}
