/*
 * A method reference without arguments, kept as a Kotlin function reference so that two
 * references to the same method of the same receiver are equal. The byte picks the method:
 * 1 is BackupViewModel.cleanupProfileStorage() (MethodReference in BackupActivity: UpstreamWatcher kind 1), 7
 * SettingsActivity.openSystemVpnSettings() (xi4 7 in ScreenRenderer: UrlSchemeActivity.addNow()),
 * 14 is TerHomeActivity.openVpnSettings(), 15 TerHomeActivity.askNotifications(),
 * 19 and 21 are VpnViewModel.toggleService() (named onConnectClick there), 17
 * VpnViewModel.retryPendingImport(), 18 dismissNotice(), 20 bindTrial() and 22 connectAnyway().
 * 4 and 5 are SubscriptionViewModel.askRotate()/askLogout() (SettingsLambda kind 1): no file has
 * them, so they throw like any unknown kind.
 * Other names callers used: MethodRefLambda, MethodRef (TerComposables).
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import online.lanvetro.ter.ui.TerHomeActivity

class NullaryMethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Callback2, Action0 {

    override fun invoke(): Any? {
        when (kind.toInt()) {
            // BackupViewModel has no cleanupProfileStorage body: the cleanup is UpstreamWatcher kind 1, in its scope.
            1 -> (boundReceiver as BackupViewModel).let { it.viewModelScope.launch(block = UpstreamWatcher(it, null, 1.toByte()) as suspend CoroutineScope.() -> Unit) }
            7 -> if (boundReceiver is com.belvetec.ang.ui.UrlSchemeActivity) (boundReceiver as com.belvetec.ang.ui.UrlSchemeActivity).addNow()
                else (boundReceiver as com.belvetec.ang.ui.settings.SettingsActivity).openSystemVpnSettings()
            14 -> (boundReceiver as TerHomeActivity).openVpnSettings()
            15 -> (boundReceiver as TerHomeActivity).askNotifications()
            17 -> (boundReceiver as VpnViewModel).retryPendingImport()
            18 -> (boundReceiver as VpnViewModel).dismissNotice()
            19, 21 -> (boundReceiver as VpnViewModel).toggleService()
            20 -> (boundReceiver as VpnViewModel).bindTrial()
            22 -> (boundReceiver as VpnViewModel).connectAnyway()
            27, 29 -> (boundReceiver as ReportViewModel).closeReport()
            28 -> (boundReceiver as ReportViewModel).sendReport()
            else -> throw IllegalStateException("no method for reference $kind")
        }
        return Unit
    }
}
