package unnamed

import com.belvetec.ang.ui.logcat.LogcatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The log screen's actions (LogcatActivity.Content): kind 0 back, kind 1 the share (BackgroundTask
 * kind 3 writes the file on the IO dispatcher, SuspendTask kind 9 opens the chooser). Written from its caller.
 */
class LogcatActions(private val activity: LogcatActivity, private val kind: Byte) : Action0 {
    override fun invoke(): Any {
        when (kind.toInt()) {
            0 -> activity.finish()
            else -> ComposeCore.lifecycleScope(activity).launch(Dispatchers.IO, block = BackgroundTask(activity, 3))
        }
        return Unit
    }
}

/**
 * The log view model's producers (LogcatActivity's ViewModelDelegate): kind 0 the activity's
 * default factory, kind 1 its view model store, kind 2 its default extras.
 */
class LogcatViewModelProducer(private val activity: LogcatActivity, private val kind: Byte) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> activity.defaultFactory()
        1 -> activity.viewModelStore()
        else -> activity.defaultExtras()
    }
}
