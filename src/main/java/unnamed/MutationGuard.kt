/*
 * Runs one mutation at a time: the owner of the running one and the lock they take in turn.
 * Plain types of SuspendTaskRunner variant 0 (a mutator mutex): only the members it uses.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class MutationGuard {
    val currentOwner = AtomicReference<MutationOwner?>(null)
    val mutex = Mutex()
}

/** The running mutation: its job, cancelled when a newer mutation takes over. */
class MutationOwner(val job: Job)

/** How urgent a mutation is; one of lower priority cannot interrupt one of higher. */
enum class MutationPriority { Default, UserInput, PreventUserInput }

/** Why a mutation was cancelled by the one that took over. */
class MutationCancelledException(message: String, val code: Int) : java.util.concurrent.CancellationException(message)
