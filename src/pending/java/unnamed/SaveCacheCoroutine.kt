package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

object SaveCacheCoroutine {
    /**
     * Дожидается завершения depTask, сохраняет копию id в хранилище под ключом msg
     * и под mutex кладёт history в кэш dataSource.
     */
    suspend fun saveCache(
        depTask: Job?,
        dataSource: ChatController,
        id: ArrayList<Long>,
        msg: String,
        history: ArrayList<Map<String, String>>
    ) {
        depTask?.join()
        // Copied so later changes to id don't reach the store.
        MmkvStore.putList(msg, ArrayList(id))
        dataSource.mutex.withLock<Unit> {
            dataSource.cache[msg] = history
        }
    }

    // Регистрирует владельца с текущим Job, выполняет action под mutex
    // и затем снимает регистрацию.
    suspend fun <T, R> withRegistration(
        key: RegistrationKey,
        node: RegistrationMutex,
        receiver: T,
        action: suspend T.() -> R
    ): R = coroutineScope {
        // The !! holds because coroutineScope's context always has a Job.
        val coro = coroutineContext[Job]!!
        val commit = Registration(key, coro)
        node.register(commit)

        node.mutex.withLock {
            try {
                receiver.action()
            } finally {
                // Clears current only if it still holds this commit, keeping a newer registration.
                node.current.compareAndSet(commit, null)
            }
        }
    }

}
