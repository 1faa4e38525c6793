/*
 * Hears a subscription's test run after an update (SubscriptionUpdateService.testSubscription): a
 * progress event updates the service's notification ("<progress> <remarks>") and is logged; a
 * result keeps the server's delay (MmkvStore.saveProfileDelay, as the test service keeps it); the
 * finish drops the tester from the service's workers and completes job, so the update goes on to
 * remove the invalid servers and sort.
 * The pending merged class SwitchContinuation holds this body as its kind 10 (with
 * ContinuationHolder and CompletionSinkImpl for the holder and the signal); it cannot come in whole
 * yet (its other kinds are compose, binder and list internals).
 * Other names: PreferenceStore.saveDelay (MmkvStore.saveProfileDelay), ErrorLogger.logMessage
 * (AppLogger.print).
 */
package unnamed

import android.util.Log
import com.belvetec.ang.dto.RealPingEvent
import com.belvetec.ang.dto.entities.SubscriptionCache
import com.belvetec.ang.service.SubscriptionUpdateService
import kotlinx.coroutines.CompletableDeferred
import online.lanvetro.ter.R

class ProbeResultHandler(
    private val services: SubscriptionUpdateService,
    private val cache: SubscriptionCache,
    private val stateHolder: ProbeStateHolder,
    private val job: CompletableDeferred<Unit>,
) : ResultChannel {
    override fun onResult(event: RealPingEvent) {
        val remarks = cache.subscription.remarks
        when (event) {
            is RealPingEvent.Progress -> {
                val text = services.getString(R.string.subscription_update_progress, event.text, remarks)
                SubscriptionUpdateService.showNotification(services, R.string.title_real_ping_all_server, text)
                AppLogger.print("online.lanvetro.ter", Log.INFO, "SubscriptionUpdateService: " + event.text + " in " + remarks)
            }
            is RealPingEvent.Result -> MmkvStore.saveProfileDelay(event.delayMillis, event.guid, event.profileKey)
            is RealPingEvent.Finish -> {
                services.workers.remove(stateHolder.worker)
                job.complete(Unit)
            }
        }
    }
}
