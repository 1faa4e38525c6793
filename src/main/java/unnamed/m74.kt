/*
 * A suspend lambda under its raw name (ConfigActionCoroutine, SuspendBlock, q70): u is create (a
 * fresh instance bound to the continuation and the receiver), w is invokeSuspend (the body, run
 * with the result it resumes with, as the compiled bodies take it: the value or the failure).
 * Kotlin's SuspendLambda is internal to the standard library; the compiled bodies extend it, so
 * this base does too (written in Kotlin so that Kotlin bodies see invokeSuspend implemented).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation

abstract class m74(arity: Int, completion: Continuation<Any?>?) : kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion) {
    abstract fun u(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    abstract fun w(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        u(completion as Continuation<Any?>, value) as Continuation<Unit>

    final override fun invokeSuspend(result: Result<Any?>): Any? = w(result.value)
}
