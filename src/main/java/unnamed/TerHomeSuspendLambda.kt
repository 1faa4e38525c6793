package unnamed

import android.net.VpnService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import online.lanvetro.ter.ui.TerHomeActivity

/**
 * The home activity's coroutines; the byte picks the body.
 * 1 (on create) takes the home view model's events for as long as the activity lives: a
 * StartVpnEvent asks the system for the VPN permission when it was not given yet, and the answer
 * (or an OK when it was given) starts the core through the VPN launcher's callback.
 * 2 (on resume) loads the account unless it is loaded.
 */
class TerHomeSuspendLambda(val activity: TerHomeActivity, completion: Continuation<Any?>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> activity.homeViewModel.eventStream.collect { event ->
                if (event is StartVpnEvent) {
                    val prepare = VpnService.prepare(activity)
                    if (prepare != null) {
                        activity.vpnPrepareLauncher.launch(prepare)
                    } else {
                        TerHomeResultCallback(activity, 0).accept(LaunchResult(-1, null))
                    }
                }
            }
            2 -> (activity.`trialViewModel$delegate`.value as SubscriptionViewModel).ensureLoaded()
            else -> throw IllegalStateException("no lambda body for kind $kind")
        }
    }
}
