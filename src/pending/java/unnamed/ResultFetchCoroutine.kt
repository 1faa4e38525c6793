/*
 * Fetches one server probe result with a caller-chosen timeout, holding a shared mutex while
 * setting and probing.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.sync.withLock

// Probes are serialized so that the shared timeout is not changed while one is running.
suspend fun fetchProbeResult(timeoutMs: Long, context: Context): ProbeResult =
    ServerProbe.mutex.withLock {
        ServerProbe.timeoutMs = timeoutMs
        ServerProbe.probe(context)
    }
