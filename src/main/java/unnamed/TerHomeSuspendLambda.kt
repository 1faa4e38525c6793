package unnamed

import android.net.VpnService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import online.lanvetro.ter.ui.TerHomeActivity

/**
 * The home activity's coroutines; the byte picks the body.
 * 1 (on create) takes the home view model's events for as long as the activity lives: a
 * StartVpnEvent asks the system for the VPN permission when it was not given yet, and the answer
 * (or an OK when it was given) starts the core through the VPN launcher's callback; a link
 * import's SyncSuccess reloads the account (ensureLoaded), the Buy plans (resetToLoading) and the
 * report sheet's subscription flag (ReportViewModel.readSubscription). It also takes the
 * account's events: a promo code to apply (SubscriptionEvent) is the code sign-in
 * (VpnViewModel.startConnect), shown on Home.
 * 2 (on resume) loads the account unless it is loaded.
 */
class TerHomeSuspendLambda(val activity: TerHomeActivity, completion: Continuation<Any?>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> {
                val account = activity.`trialViewModel$delegate`.value as SubscriptionViewModel
                scope.launch {
                    account.eventBus.collect { event ->
                        if (event is SubscriptionEvent) {
                            activity.homeViewModel.startConnect(event.text)
                            activity.supportViewModel.navigateTo(AccountTab.Home)
                        }
                    }
                }
                activity.homeViewModel.eventStream.collect { event ->
                    if (event is StartVpnEvent) {
                        val prepare = VpnService.prepare(activity)
                        if (prepare != null) {
                            activity.vpnPrepareLauncher.launch(prepare)
                        } else {
                            TerHomeResultCallback(activity, 0).accept(LaunchResult(-1, null))
                        }
                    } else if (event is SyncSuccess) {
                        account.ensureLoaded()
                        (activity.`configViewModel$delegate`.value as BillingPlanViewModel).resetToLoading()
                        (activity.`profileViewModel$delegate`.value as ReportViewModel).readSubscription()
                    }
                }
            }
            2 -> (activity.`trialViewModel$delegate`.value as SubscriptionViewModel).ensureLoaded()
            else -> throw IllegalStateException("no lambda body for kind $kind")
        }
    }
}
