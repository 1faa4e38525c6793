package unnamed

import android.content.Intent
import com.belvetec.ang.ui.backup.BackupActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import online.lanvetro.ter.R

/**
 * The backup screen's actions without argument (BackupActivity.Content): kind 0 the share row (the
 * stores zipped and sent through the chooser: BackgroundTaskLambda kind 3), kind 1 back. Written
 * from its caller: the bodies are in no file.
 */
class BackupActions(private val activity: BackupActivity, private val kind: Byte) : Action0 {
    override fun invoke(): Any {
        when (kind.toInt()) {
            0 -> {
                val viewModel = activity.viewModel
                viewModel.launchTask(BackgroundTaskLambda(viewModel, activity.cacheDir, activity.getString(R.string.app_name), activity, null, 3))
            }
            else -> activity.finish()
        }
        return Unit
    }
}

/**
 * The backup screen's start-up task (BackupActivity.onCreate, kind 1, in the activity's scope):
 * shows the view model's messages (a string id or a text) as toasts and, after a restore
 * (RestoreRequest), starts the launcher again on a new task so that every screen reads the
 * restored stores. Written from its caller: the body is in no file.
 */
class BackupStartupTask(
    private val activity: BackupActivity,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (event in activity.viewModel.channelKey) {
            when (event) {
                is Int -> ToastUtils.show(activity, event)
                is String -> ToastUtils.showText(activity, event)
                RestoreRequest -> {
                    val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                        ?: Intent().setClassName(activity, "online.lanvetro.ter.ui.TerHomeActivity")
                    activity.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    activity.finish()
                }
            }
        }
    }
}

/**
 * The backup view model's producers (BackupActivity's ViewModelDelegate): kind 0 the activity's
 * default factory, kind 1 its view model store, kind 2 its default extras.
 */
class BackupViewModelProducer(private val activity: BackupActivity, private val kind: Byte) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> activity.defaultFactory()
        1 -> activity.viewModelStore()
        else -> activity.defaultExtras()
    }
}
