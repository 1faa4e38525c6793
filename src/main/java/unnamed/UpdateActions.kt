package unnamed

import android.content.Context
import kotlinx.coroutines.launch

/**
 * The update screen's actions, run in the lifecycle scope of the screen's owner: a manifest check,
 * and the install, whose returned intent (the unknown-sources settings) is started.
 */
object UpdateActions {
    @JvmStatic
    fun check(owner: LifecycleOwner, context: Context) {
        ComposeCore.lifecycleScope(owner).launch {
            UpdateManager.checkUpdate(context, System.currentTimeMillis())
        }
    }

    @JvmStatic
    fun install(owner: LifecycleOwner, context: Context) {
        ComposeCore.lifecycleScope(owner).launch {
            UpdateManager.install(context)?.let { context.startActivity(it) }
        }
    }
}
