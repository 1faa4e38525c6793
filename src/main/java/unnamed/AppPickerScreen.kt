package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import com.belvetec.ang.dto.AppInfo
import online.lanvetro.ter.R

/**
 * The app picker's screen (AppPickerActivity.kt calls it; in no file of the tree), written plainly:
 * the top bar, Done, the search field, the "selected only" switch, then the shown apps, each with
 * a switch that is on while it is selected (a switch gives its package, as AppPackageForwarder does).
 */
@Composable
fun AppPickerScreen(
    title: String,
    apps: List<AppInfo>,
    filterWhitelisted: Boolean,
    selected: Set<String>,
    onBack: () -> Unit,
    onToggle: (String) -> Unit,
    onSearch: (String) -> Unit,
    onToggleWhitelist: () -> Unit,
    onDone: () -> Unit,
) {
    val composer = UiComposer.currentComposer()
    val context = composer.consume(Locals.CONTEXT) as Context
    composer.startReplaceGroup(1795237770)
    PlainViews.topBar(title, Action0 { onBack(); Unit }, composer)
    PlainViews.clickableText(context.getString(R.string.app_picker_done), Action0 { onDone(); Unit }, composer)
    var query = composer.rememberedValue()
    if (query === Markers.EMPTY_MARKER) {
        query = StateFactory.mutableStateOf("")
        composer.updateRememberedValue(query)
    }
    @Suppress("UNCHECKED_CAST")
    val queryState = query as MutableState<String>
    PlainViews.textField(queryState.value, Action1 { text -> queryState.value = text as String; onSearch(text); Unit }, composer)
    switchRow(context.getString(R.string.app_picker_selected_only), filterWhitelisted, { onToggleWhitelist() }, composer)
    for (app in apps) {
        composer.startReplaceGroup(app.packageName.hashCode())
        switchRow(app.appName, app.packageName in selected, { onToggle(app.packageName) }, composer)
        composer.endGroup(false)
    }
    composer.endGroup(false)
}

private fun switchRow(label: String, checked: Boolean, onChange: () -> Unit, composer: UiComposer) {
    PlainViews.row({ r, _ ->
        PlainViews.text(label, r as UiComposer)
        PlainViews.toggle(checked, Action1 { onChange(); Unit }, r)
        Unit
    }, composer)
}
