/*
 * Waits on the receiver's time source by calling sample once, with delayTime as its second
 * argument or, when revserMode is true, as its first, with zero in the other place. condition
 * holds the step: 0 before the call, and 1 or 2 once the call has been made. After a suspension,
 * invokeSuspend re-enters and lands in branch 1 or 2, which only rethrows a failure and then
 * returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * TimedDelayCoroutine
 *
 * @property source TimerSource
 * @property revserMode Boolean
 * @property delayTime Long
 */
@Suppress("KDocMissingDocumentation")
internal class TimedDelayCoroutine(
    private val revserMode: Boolean,
    private val source: TimerSource,
    private val delayTime: Long,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>?, Any?> {

    private var condition: Byte = 0

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>?): Any? =
        (create(scope, continuation as Continuation<*>) as TimedDelayCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * The copy starts with condition 0 and keeps the same three arguments.
     */
    override fun create(value: Any?, completion: Continuation<*>) =
        TimedDelayCoroutine(revserMode, source, delayTime, completion as Continuation<Any?>)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.condition.toInt()) {
            0 -> {
                result.getOrThrow()
                val first: TimeSource = this.source.timeSource
                // condition is set before sample is called. A resumption therefore skips the call
                // instead of sampling a second time.
                if (!revserMode) {
                    this.condition = 1
                    val delayed0 = first.sample(0L, delayTime, this)
                    if (delayed0 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    this.condition = 2
                    val delayed1 = first.sample(delayTime, 0L, this)
                    if (delayed1 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

            }

            2 -> {
                result.getOrThrow()
            }

            1 -> {
                result.getOrThrow()
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
