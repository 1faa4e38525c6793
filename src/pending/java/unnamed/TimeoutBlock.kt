/*
 * Four suspend bodies in one class, chosen by caseIndex from 0 to 3 and sharing one Int value.
 * Case 0 gets the entry for value from a DeferredCameraRequestControl's delegate and awaits its
 * resolve. Case 1 moves an IndexTargetOwner's target to value. Case 2 animates a page scroll from
 * the current position to value. Case 3 runs the ActionHost's pending action when value is 1 or
 * -1. Each call goes through invoke, which builds a fresh instance with create, and resumed marks
 * that the one suspending call has been made.
 */
package unnamed

class TimeoutBlock : SuspendLambda, Function2<Any?, Any?, Any?> {
    var resumed: Boolean = false
    val caseIndex: Byte
    val receiver: Any
    /**
     * In case 3, value comes from the lambda's first argument and is set in create, not in a
     * constructor.
     */
    var value: Int = 0

    constructor(yr: DeferredCameraRequestControl, al: Continuation<*>?, i: Int) : super(2, al) {
        caseIndex = 0
        receiver = yr
        value = i
    }

    constructor(mk: ActionHost, al: Continuation<*>?) : super(2, al) {
        caseIndex = 3
        receiver = mk
    }

    /**
     * Used for cases 1 and 2, with b naming the case.
     */
    constructor(o: Any, i: Int, al: Continuation<*>?, b: Byte) : super(2, al) {
        caseIndex = b
        receiver = o
        value = i
    }

    /**
     * Cases 0 to 2 carry this.value over to the new instance. Case 3 converts o to an Int instead,
     * so 1L becomes 1.
     */
    override fun create(al: Continuation<*>, o: Any?): Continuation<*> {
        return when (this.caseIndex) {
            0 -> TimeoutBlock(
                this.receiver as DeferredCameraRequestControl,
                al,
                this.value
            )

            1 -> TimeoutBlock(this.receiver as IndexTargetOwner, this.value, al, 1)

            2 -> TimeoutBlock(this.receiver as PageScrollRequest, this.value, al, 2)

            else -> {
                val block = TimeoutBlock(this.receiver as ActionHost, al)
                block.value = (o as Number).toInt()
                block
            }
        }
    }

    /**
     * Cases 0 to 2 expect a CoroutineScope as the first argument, and case 3 expects a Number.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (this.caseIndex) {
            0 -> (create(o1 as Continuation<*>, o as CoroutineScope) as TimeoutBlock).invokeSuspend(Unit)
            1 -> (create(o1 as Continuation<*>, o as CoroutineScope) as TimeoutBlock).invokeSuspend(Unit)
            2 -> (create(o1 as Continuation<*>, o as CoroutineScope) as TimeoutBlock).invokeSuspend(Unit)
            else -> (create(o1 as Continuation<*>, (o as Number).toInt()) as TimeoutBlock).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val a: Any = Unit
        val dn = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.caseIndex) {
            0 -> {
                if (resumed) {
                    Preconditions.checkArgumentOrFail(o)
                } else {
                    Preconditions.checkArgumentOrFail(o)
                    val ch = (receiver as DeferredCameraRequestControl).delegate

                    val or = ch.get(value)

                    resumed = true

                    // Unlike the other cases, this returns resolve's result directly, so it is
                    // either the suspension marker or the value. After resumption, o itself is
                    // returned as the result.
                    return (or as DeferredResult).resolve(this)
                }
                return o
            }

            1 -> {
                if (resumed) {
                    Preconditions.checkArgumentOrFail(o)
                } else {
                    Preconditions.checkArgumentOrFail(o)
                    val target = (receiver as IndexTargetOwner).target
                    resumed = true
                    if (target.moveTo(value, this) == dn) {
                        return dn
                    }
                }
                return a
            }

            2 -> {
                if (resumed) {
                    Preconditions.checkArgumentOrFail(o)
                } else {
                    Preconditions.checkArgumentOrFail(o)
                    val request = receiver as PageScrollRequest
                    val state = request.state
                    val spec = request.animationSpec
                    resumed = true
                    // Scrolls by the difference to the target. For example, value 5 from position
                    // 2 scrolls by 3, and value 1 from position 4 scrolls by -3.
                    if (PageScrolling.animateScrollBy(state, value - state.position.current(), spec, this) == dn) {
                        return dn
                    }
                }
                return a
            }

            else -> {
                if (resumed) {
                    Preconditions.checkArgumentOrFail(o)
                } else {
                    Preconditions.checkArgumentOrFail(o)
                    // Only 1 and -1 trigger the action. Any other value, or a null pendingAction,
                    // finishes with Unit without suspending.
                    if (Math.abs(value) == 1) {
                        val action = (receiver as ActionHost).pendingAction
                        if (action != null) {
                            resumed = true
                            if (Coroutines.runInScope(ScopedTask(action, null, 6), this) == dn) {
                                return dn
                            }
                        }
                    }
                }
                return a
            }
        }
    }
}
