/*
 * Runs a suspendable action against a TextClassifier, with access to the owner's classifier
 * serialised through the owner's mutex. invokeSuspend locks owner.mutex and reuses the owner's
 * classifier if it exists and is not destroyed. Otherwise it obtains one from a WorkerTask under a
 * 300 ms timeout. It then unlocks and runs action through a ClassifierTask under a 200 ms timeout.
 * acquiredLock and worker carry the lock and owner across suspensions, and label records the next
 * resumption point.
 */
package unnamed

import android.view.textclassifier.TextClassifier

class ClassifierReleaseCoroutine(
        @JvmField val owner: TextClassifierWorker,
        @JvmField val action: Fn2,
        completion: Resumable?
) : SuspendBlock(2, completion), Fn2 {
    @JvmField
    var acquiredLock: AsyncLock? = null

    @JvmField
    var worker: TextClassifierWorker? = null

    @JvmField
    var label: Byte = 0

    /**
     * Builds a fresh instance through create and starts it at label 0, with Unit as the incoming
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope?
        return (create(p2 as Resumable?, scope) as ClassifierReleaseCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Resumable?, value: Any?): Resumable {
        return ClassifierReleaseCoroutine(owner, action, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = label.toInt()
        val milliseconds = DurationScale.MILLISECONDS
        val suspended = SuspendState.COROUTINE_SUSPENDED
        // Label 3 means the timed action suspended and has now resumed, so its result becomes the
        // coroutine's value, or its failure is rethrown.
        if (state == 3) {
            ResultUtils.throwOnFailure(result)
            return result
        }
        val heldLock: AsyncLock?
        val classifier: TextClassifier?
        if (state == 2) {
            // Label 2 resumes after the timed creation with the mutex still held, so a failed
            // creation must unlock before propagating.
            heldLock = acquiredLock
            try {
                ResultUtils.throwOnFailure(result)
                classifier = Classifiers.asTextClassifier(result)
            } catch (e: Throwable) {
                heldLock!!.unlock(null)
                throw e
            }
        } else if (state == 0 || state == 1) {
            val target: TextClassifierWorker?
            if (state == 1) {
                target = worker
                heldLock = acquiredLock
                ResultUtils.throwOnFailure(result)
            } else {
                ResultUtils.throwOnFailure(result)
                target = owner
                val mutex = owner.mutex
                heldLock = mutex
                // Lock and owner are stored before lock() so that, if locking suspends, the label
                // 1 branch can restore them on resumption.
                acquiredLock = heldLock
                worker = target
                label = 1
                if (mutex.lock(this) === suspended) {
                    return suspended
                }
            }
            try {
                val existing = target!!.classifier
                // A classifier is reused only when it is present and not destroyed; in every other
                // case a new one is requested under the timeout.
                if (existing != null && !existing.isDestroyed) {
                    classifier = existing
                } else {
                    // create a fresh classifier, bounded by a timeout
                    val companion = TimeSpan.Companion
                    val timeout = DurationMath.toDuration(300L, milliseconds)
                    val createTask = WorkerTask(target, null, 9)
                    acquiredLock = heldLock
                    worker = null
                    label = 2
                    val created = Timeouts.withTimeout(DelayUtils.toDelayMillis(timeout), createTask, this)
                    if (created === suspended) {
                        return suspended
                    }
                    classifier = Classifiers.asTextClassifier(created)
                }
            } catch (e: Throwable) {
                heldLock!!.unlock(null)
                throw e
            }
        } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // The mutex guards only obtaining the classifier and is released before the action runs,
        // so concurrent 200 ms actions are not serialised by it.
        heldLock!!.unlock(null)
        val companion = TimeSpan.Companion
        val timeout = DurationMath.toDuration(200L, milliseconds)
        val task = ClassifierTask(classifier, action, null, 5)
        acquiredLock = null
        worker = null
        label = 3
        val finished = Timeouts.withTimeout(DelayUtils.toDelayMillis(timeout), task, this)
        if (finished !== suspended) {
            return finished
        }
        return suspended
    }
}
