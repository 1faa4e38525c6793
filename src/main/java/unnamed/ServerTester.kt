/*
 * The view model's record of latency runs. One run at a time (`runExclusive`); a run's batch id,
 * group and the profile key of each guid it measures; and the measurements accepted so far. A
 * measurement counts for a group while it is younger than ten minutes and was taken with the
 * group's probe address and the profile now stored for its guid.
 */
package unnamed

import com.belvetec.ang.dto.RealPingIdentity
import kotlinx.coroutines.sync.Mutex

class ServerTester(val clock: () -> Long) {
    var batchId: String? = null
    var group: PolicyState? = null
    val profileKeys = HashMap<String, String?>()
    val measurements = HashMap<String, Measurement>()
    private val running = Mutex()

    /**
     * The measurements that count for `group`, by guid. `auto` tells whether they are wanted for
     * the automatic choice; both kinds of choice take the same measurements.
     */
    fun results(group: PolicyState, auto: Boolean): Map<String, Measurement> {
        val now = clock()
        val map = LinkedHashMap<String, Measurement>()
        synchronized(this) {
            for ((guid, item) in group.profiles) {
                val m = measurements[guid] ?: continue
                if (m.targetKey != group.targetKey) continue
                if (m.profileKey != RealPingIdentity.INSTANCE.profile(item)) continue
                if (now - m.measuredAtMs < 0L || now - m.measuredAtMs >= 600000L) continue
                map[guid] = m
            }
        }
        return map
    }

    /**
     * Runs `run` unless another run is going, with `start` before it and its result handed to
     * `onResult`. A second caller returns at once.
     */
    suspend fun runExclusive(start: () -> Unit, onResult: suspend (Boolean) -> Unit, run: suspend () -> Boolean) {
        if (!running.tryLock()) return
        try {
            start()
            onResult(run())
        } finally {
            running.unlock()
        }
    }

    /** Forgets the current run; its late results no longer match. */
    fun cancel() {
        synchronized(this) {
            batchId = null
            group = null
            profileKeys.clear()
        }
    }
}
