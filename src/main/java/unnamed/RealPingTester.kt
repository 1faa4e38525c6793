/*
 * Measures latency for a batch of profile ids on a fixed thread pool and reports one result per id
 * to the listener. The pool size comes from the concurrency preference, or 16 if unset, clamped to
 * 1..128 and doubled in doubleThreads mode. startAll launches one RealPingTask per id, and a final
 * coroutine waits for all of them before setting finished and reporting the finish ("0"). In
 * doubleThreads mode only a direct TCP
 * connect time is taken. Otherwise a TCP pre-check gates building a config and timing a request
 * through it.
 */
package unnamed

import android.app.Service
import com.belvetec.ang.dto.RealPingEvent
import com.belvetec.ang.dto.RealPingIdentity
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.enums.EConfigType
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

class RealPingTester(
    private val context: Service,
    private val guids: List<String>,
    private val doubleThreads: Boolean,
    val listener: ResultChannel,
) {
    val settings = ValueProvider(25)
    private val job = SupervisorJob()
    /**
     * Example: a preference of "200" becomes 128, or 256 threads with doubleThreads; a missing or
     * non-numeric value gives 16.
     */
    private val executor = Executors.newFixedThreadPool(
        (MmkvStore.settings().decodeString("pref_real_ping_concurrency")?.toIntOrNull() ?: 16).coerceIn(
            1,
            128,
        ) * if (doubleThreads) 2 else 1
    ).asCoroutineDispatcher()

    /**
     * The SupervisorJob keeps one failed measurement from cancelling its siblings.
     */
    val scope = CoroutineScope(
        job + executor + CoroutineName("RealPingBatchWorker")
    )

    private val started = java.util.concurrent.atomic.AtomicBoolean(false)
    val finished = java.util.concurrent.atomic.AtomicBoolean(false)
    private val closed = java.util.concurrent.atomic.AtomicBoolean(false)
    val doneCount = java.util.concurrent.atomic.AtomicInteger(0)
    val pendingCount = java.util.concurrent.atomic.AtomicInteger(0)

    fun startAll() {
        // compareAndSet lets only the first caller start the batch, even under concurrent calls;
        // after close, or on a repeat call, this returns without launching anything.
        if (closed.get() || !started.compareAndSet(false, true)) return
        // Each id gets its own job, so a duplicate id is measured and reported twice.
        val jobs = guids.map { guid ->
            pendingCount.incrementAndGet()
            scope.launch {
                RealPingTask(this@RealPingTester, guid)(this)
            }
        }
        // This coroutine sets finished only after every per-id job has completed.
        scope.launch {
            jobs.joinAll()
            finished.set(true)
            listener.onResult(RealPingEvent.Finish("0"))
        }
    }

    fun close() {
        // compareAndSet makes close run once; later calls do nothing.
        if (closed.compareAndSet(false, true)) {
            job.cancel()
            executor.close()
        }
    }

    suspend fun measureProfile(guid: String): RealPingEvent.Result {
        // A missing profile returns -2 with no identity attached.
        val profile = MmkvStore.decodeProfile(guid)?.copy() ?: return RealPingEvent.Result(guid = guid, delayMillis = -2L)
        val identity = RealPingIdentity.INSTANCE.profile(profile)
        if (doubleThreads) {
            // Plain TCP ping only; QUIC-only (h3) and UDP-based profiles report 0
            val isTcpPingable = !profile.configType.isGroupConfig() &&
                profile.configType != EConfigType.HYSTERIA2 &&
                profile.configType != EConfigType.WIREGUARD &&
                profile.alpn?.split(',')?.all { it.trim().startsWith("h3") } != true
            // A server address that fails validation or a non-numeric port such as "abc" also
            // yields 0 without any connection attempt.
            val delay = if (isTcpPingable && isValidServerAddress(profile.server) && profile.serverPort?.toIntOrNull() != null) {
                TcpPinger.tcpPingMs(profile.serverPort.orEmpty().toInt(), profile.server.orEmpty())
            } else {
                0L
            }
            return RealPingEvent.Result(guid = guid, delayMillis = delay, profileKey = identity)
        }
        return pingProfile(guid, profile, identity)
    }

    private suspend fun pingProfile(guid: String, profile: ProfileItem, identity: String?): RealPingEvent.Result {
        // Unlike the fast path, this checks only the alpn prefix, so "h3,h2" skips the TCP
        // pre-check here.
        val canProxy = !profile.configType.isGroupConfig() &&
            profile.configType != EConfigType.HYSTERIA2 &&
            profile.configType != EConfigType.WIREGUARD &&
            profile.alpn?.startsWith("h3") != true
        if (canProxy && isValidServerAddress(profile.server) && profile.serverPort?.toIntOrNull() != null) {
            // Only pre-checked types can fail early with -1. Other types go straight to config
            // building.
            if (TcpPinger.tcpPingMs(profile.serverPort.orEmpty().toInt(), profile.server.orEmpty()) <= -1L) {
                return RealPingEvent.Result(guid = guid, delayMillis = -1L, profileKey = identity)
            }
        }
        val config = ConfigFetcher.buildConfig(context, guid, profile)
        // A failed config build or a null policy id returns -2 and skips measurement.
        if (!config.status) {
            return RealPingEvent.Result(guid = guid, delayMillis = -2L, profileKey = identity)
        }
        val testUrl = MmkvStore.settings().decodeString("pref_delay_test_url") ?: "https://www.gstatic.com/generate_204"
        val realIdentity = RealPingIdentity.INSTANCE.policy(config.content, testUrl)
            ?: return RealPingEvent.Result(guid = guid, delayMillis = -2L, profileKey = identity)
        // An empty subscriptionId skips the lookup and leaves subscription null, so both chain
        // checks below pass.
        val subscription = profile.subscriptionId.takeIf { it.isNotEmpty() }?.let(MmkvStore::findSubscription)
        // Only a plain profile outside any proxy chain counts as a direct result
        val isLast = !profile.configType.isGroupConfig() && profile.configType != EConfigType.CUSTOM &&
            subscription?.nextProfile.isNullOrEmpty() && subscription?.prevProfile.isNullOrEmpty()
        val delay = TaskSwitch(config, testUrl, 14.toByte()).invoke() as Long
        // Only this full path fills policyId, targetId and isLast.
        return RealPingEvent.Result(guid = guid, delayMillis = delay, profileKey = identity, policyKey = realIdentity, targetKey = RealPingIdentity.INSTANCE.target(testUrl), partialEligible = isLast)
    }

}
