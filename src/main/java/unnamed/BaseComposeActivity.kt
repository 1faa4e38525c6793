package unnamed

import android.app.Activity
import androidx.compose.runtime.Composable

/**
 * The base of the compose activities written as Kotlin source (AppPickerActivity.kt: a
 * @Composable renderContent() with no composer, as no compose compiler runs here) and of those
 * compiled to Java (RoutingSettingActivity: renderContent(changed, composer), which takes the place of
 * LocalizedActivity's effect group of that name, called by nothing but its restart). Content runs the
 * compiled form, whose default opens a restart group around the source form. Besides, the
 * androidx ComponentActivity names the source form reads: viewModelStore,
 * defaultViewModelProviderFactory, defaultViewModelCreationExtras, onBackPressedDispatcher.
 */
abstract class BaseComposeActivity : LocalizedActivity() {
    val viewModelStore: ObjectStore get() = viewModelStore()
    val defaultViewModelProviderFactory: ViewModelCreator get() = defaultFactory()
    val defaultViewModelCreationExtras: ExtrasMap get() = defaultExtras()
    val onBackPressedDispatcher = BackPressDispatcher(this)

    @Composable
    open fun renderContent() {
    }

    override fun renderContent(changed: Int, composer: UiComposer) {
        composer.startRestartGroup(-1160409416)
        renderContent()
        composer.endRestartGroup()?.updateBlock = object : Action2 {
            override fun invoke(c: Any?, force: Any?): Any {
                renderContent(changed or 1, c as UiComposer)
                return Unit
            }
        }
    }

    /** Runs an action of the screen (RoutingSettingTask kind 3's RoutingSettingCallback). */
    fun performAction(action: () -> Any?) {
        action()
    }

    override fun Content(changed: Int, composer: UiComposer) {
        renderContent(changed, composer)
    }
}

/** androidx's OnBackPressedDispatcher as the source form calls it: the activity's back press. */
class BackPressDispatcher(private val activity: Activity) {
    fun onBackPressed() {
        activity.onBackPressed()
    }
}
