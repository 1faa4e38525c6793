/*
 * Runs one of five suspend routines against a k84 scope, chosen by kind, with first and second
 * cast to the types that kind expects. If the values don't match the kind, the cast throws
 * ClassCastException. The secondary constructor builds kind 2, with the lp4 tracker in second and
 * no first value.
 */
package unnamed

import java.util.concurrent.CancellationException

class SuspendWorker(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte,
) {
    constructor(tracker: lp4) : this(null, tracker, 2)

    // Each kind runs its own pointer-input handler on the given scope.
    suspend operator fun invoke(scope: k84) {
        when (kind.toInt()) {
            0 -> {
                val down = ja4.b(scope, 1)
                // down.a() runs only when first is exactly that string, but the check on second
                // below runs for any string.
                if ((first as String) == "SecondaryEditable") {
                    down.a()
                }
                // second is used only when ja4.j returns non-null for the Initial pass.
                if (ja4.j(scope, x53.Initial) != null) {
                    (second as a71).a()
                }
            }
            1 -> {
                val context = first as ym0
                val block = second as suspend k84.() -> Unit
                // Repeats block while ib1.I reports true for context, and each round ends with
                // mb1.o on the Final pass.
                while (ib1.I(context)) {
                    try {
                        scope.block()
                        mb1.o(scope, x53.Final)
                    } catch (e: CancellationException) {
                        // A cancellation is swallowed, and the loop goes on, only while context
                        // still passes ib1.I; otherwise it propagates.
                        if (!ib1.I(context)) {
                            throw e
                        }
                        mb1.o(scope, x53.Final)
                    }
                }
            }
            2 -> {
                val tracker = second as lp4
                val down = ja4.b(scope, 2)
                // tracker.d and tracker.c bracket the wait, so a cancellation inside scope.a skips
                // tracker.c.
                tracker.d()
                // Keep waiting while the first pointer is still pressed.
                do {
                    val changes = scope.a(x53.Main).a
                } while (changes.any { db1.u(it.a, down.a) && it.d })
                tracker.c()
            }
            3 -> {
                val down = ja4.c(scope, x53.Main)
                if (!ly0.a(scope, down, x53.Initial) && (first as ir3).h() == null) {
                    (second as mq3).a()
                }
            }
            else -> {
                val pass = first as x53
                val result = second as ld3
                // Checks run in order: all lifted gives sb2, then event.c of 2 gives tb2, then a
                // change passing it.c() or x91.L gives rb2; otherwise it waits again.
                while (true) {
                    val event = scope.a(pass)
                    val changes = event.a
                    // All pointers lifted: report the first change.
                    if (changes.all { x91.l(it) }) {
                        result.W = sb2(changes[0])
                        return
                    }
                    if (event.c == 2) {
                        result.W = tb2
                        return
                    }
                    if (changes.any { it.c() || x91.L(it, scope.a0.t0, scope.c()) }) {
                        result.W = rb2
                        return
                    }
                    // This awaits a second event on the Final pass, so each round consumes two
                    // events.
                    if (scope.a(x53.Final).a.any { it.c() }) {
                        result.W = rb2
                        return
                    }
                }
            }
        }
    }
}
