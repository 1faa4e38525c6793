/*
 * A two-argument suspend lambda with two bodies, chosen by caseIndex, which each constructor
 * fixes. Case 0 animates a Dispatcher to 1f or 0f according to flag and then invokes its
 * Callback2. Case 1 turns a pending PressEvent held in a MutableState into a release or cancel
 * event for an EventSink and then clears the state. invoke builds a fresh copy through create and
 * runs it. resumed records that the suspending call was made, so a resumption skips straight to
 * the final step.
 */
package unnamed

class SetFlagSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Holds the Callback2 in case 0 and the optional EventSink in case 1. receiver likewise holds
     * the MotionSpec or the MutableState.
     */
    val callback: Any?
    val flag: Boolean
    val receiver: Any?
    var target: Any? = null
    val caseIndex: Byte

    constructor(wg1: Dispatcher, z: Boolean, i: MotionSpec, hh: Callback2, al: Continuation<*>?) : super(2, al) {
        this.caseIndex = 0
        this.target = wg1
        this.flag = z
        this.receiver = i
        this.callback = hh
    }

    constructor(jo: MutableState, z: Boolean, kn: EventSink?, al: Continuation<*>?) : super(2, al) {
        this.caseIndex = 1
        this.receiver = jo
        this.flag = z
        this.callback = kn
    }

    /**
     * Copies this instance's captured fields into a new instance bound to al. The second argument
     * is ignored.
     */
    override fun create(al: Continuation<*>, o: Any?): Continuation<*> {
        return when (this.caseIndex.toInt()) {
            0 -> {
                SetFlagSuspendLambda(
                    this.target as Dispatcher,
                    this.flag,
                    this.receiver as MotionSpec,
                    this.callback as Callback2,
                    al
                )
            }

            else -> SetFlagSuspendLambda(
                this.receiver as MutableState,
                this.flag,
                this.callback as EventSink?,
                al
            )
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (this.caseIndex.toInt()) {
            0 -> (create(
                o1 as Continuation<*>,
                o as CoroutineScope
            ) as SetFlagSuspendLambda).invokeSuspend(Unit)

            else -> (create(
                o1 as Continuation<*>,
                o as CoroutineScope
            ) as SetFlagSuspendLambda).invokeSuspend(Unit)
        }
    }

    var resumed: Boolean = false

    override fun invokeSuspend(o: Any?): Any? {
        val a: Any = Unit
        val f0 = this.callback
        val c0 = this.flag
        val f1: Float
        val dn = CoroutineSingletons.COROUTINE_SUSPENDED
        val e0 = this.receiver
        when (this.caseIndex.toInt()) {
            0 -> {
                if (resumed) {
                    Preconditions.checkArgumentOrFail(o)
                } else {
                    Preconditions.checkArgumentOrFail(o)
                    val d0 = this.target as Dispatcher
                    f1 = if (c0) 1.0f else 0.0f
                    val i = e0 as MotionSpec
                    val hh = this
                    resumed = true
                    // If animateTo suspends, the marker is returned and the callback runs after
                    // resumption. Otherwise the callback runs right away.
                    if (Dispatcher.animateTo(d0, f1, i, null, hh, 12) == dn) {
                        return dn
                    }
                }
                (f0 as Callback2).invoke()
                return a
            }

            else -> {
                var jo = e0 as MutableState

                if (resumed) {
                    Preconditions.checkArgumentOrFail(o)
                    jo = this.target as MutableState
                } else {
                    Preconditions.checkArgumentOrFail(o)
                    val value = jo.value as PressEvent?
                    if (value == null) {
                        return a
                    }
                    val kn = f0 as EventSink?
                    val jw: Event = if (c0) ReleaseEvent(value) else CancelEvent(value)
                    if (kn != null) {
                        // The state is stored in target before suspending, so the resumed path can
                        // clear the same box.
                        this.target = jo
                        resumed = true
                        if (kn.send(jw, this) == dn) {
                            return dn
                        }
                    }
                }
                // Reached after a send, or when there is no sink, so a pending press is always
                // cleared once it has been handled.
                jo.value = null
                return a
            }
        }
    }
}
