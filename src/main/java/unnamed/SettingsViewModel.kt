package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.belvetec.ang.ui.settings.SettingsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * The settings screen's view model (SettingsActivity), written from its callers: screenState (the
 * title bar's enabled flag: true once the screen is ready) and vpnSettingsAvailable (whether the
 * device has system VPN settings: ChainedBlock kind 18, run by SettingsLaunchLambda). Other names
 * callers used: VpnSettingsProbe (ChainedBlock kind 18's receiver, its context).
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val context: Application = application

    @JvmField
    val screenState = MutableStateFlow(true)

    @JvmField
    val vpnSettingsAvailable = MutableStateFlow(false)

    /**
     * ActionTask's default kind: a picked option of another version's settings list, whose
     * options and state are in no file here.
     */
    fun selectOption(index: Int): Unit = throw IllegalStateException("no settings options in the build")
}

/**
 * The settings screen's start-up task (SettingsActivity.onCreate, kind 1, in the activity's
 * scope): asks whether the device has system VPN settings (ChainedBlock kind 18, on the IO
 * dispatcher) and keeps the answer in the view model. Written from its caller.
 */
class SettingsLaunchLambda(
    private val activity: SettingsActivity,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel.value as SettingsViewModel
        @Suppress("UNCHECKED_CAST")
        val probe = ChainedBlock(viewModel, null, 18.toByte()) as suspend CoroutineScope.() -> Any?
        viewModel.vpnSettingsAvailable.value = withContext(Dispatchers.IO, probe) == true
    }
}

/**
 * The settings screen's actions: ActivityActionLambda kind 8 is back (the activity finishes; the
 * caller reads PrefChangeTracker's flags), StaticActionLambda kind 13 the screen's secondary action,
 * which the settings list does not use (SettingsScreen only checks it is there).
 */
class ActivityActionLambda(private val activity: SettingsActivity, private val kind: Byte) : Callback2 {
    override fun invoke(): Any {
        activity.finish()
        return Unit
    }
}

class StaticActionLambda(private val kind: Byte) : Callback2 {
    override fun invoke(): Any = Unit
}

/**
 * The settings view model's producers (SettingsActivity's ViewModelDelegate): kind 0 the activity's
 * default factory, kind 1 its view model store, kind 2 its default extras.
 */
class SettingsViewModelLambda(private val activity: SettingsActivity, private val kind: Byte) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> activity.defaultFactory()
        1 -> activity.viewModelStore()
        else -> activity.defaultExtras()
    }
}
