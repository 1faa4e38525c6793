package unnamed;

import android.content.Context;

import com.belvetec.ang.dto.AppInfo;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

import online.lanvetro.ter.R;

/**
 * The advanced per-app screen's body (PerAppProxyActivity.Content calls it; it is in no file of the
 * tree), written plainly: the top bar, the per-app and bypass-mode switches, the search field, the
 * selection actions (the package list, select all, invert, clear, the list's import from its URL),
 * then the shown apps, each with a switch that is on while it is selected.
 */
public final class PerAppProxyScreen {
    private PerAppProxyScreen() {
    }

    public static void render(List apps, boolean loading, Set selectedPackages, boolean perAppEnabled, boolean bypassMode,
            Action0 onBack, Action1 onAppToggled, Action1 onEnabledChanged, Action1 onBypassChanged, Action1 onSearch,
            Action0 onSelectAll, Action0 onInvert, Action0 onClear, Action0 onImportFromUrl, Action0 onSelectFromList,
            UiComposer composer, int changed) {
        composer.startReplaceGroup(-1482230427);
        Context context = (Context) composer.consume(Locals.CONTEXT);
        PlainViews.topBar(context.getString(R.string.per_app_proxy_settings), onBack, composer);
        switchRow(context.getString(R.string.per_app_proxy_enable), perAppEnabled, onEnabledChanged, composer);
        switchRow(context.getString(R.string.per_app_proxy_bypass_mode), bypassMode, onBypassChanged, composer);
        // The search text is kept by the screen, so a new list does not reset the field.
        Object query = composer.rememberedValue();
        if (query == Markers.EMPTY_MARKER) {
            query = StateFactory.mutableStateOf("");
            composer.updateRememberedValue(query);
        }
        MutableState<String> queryState = (MutableState<String>) query;
        PlainViews.textField(queryState.getValue(), text -> {
            queryState.setValue((String) text);
            return onSearch.invoke(text);
        }, composer);
        PlainViews.row((r, rowFlags) -> {
            PlainViews.clickableText(context.getString(R.string.per_app_proxy_from_list), onSelectFromList, (UiComposer) r);
            PlainViews.clickableText(context.getString(R.string.per_app_proxy_select_all), onSelectAll, (UiComposer) r);
            PlainViews.clickableText(context.getString(R.string.per_app_proxy_invert), onInvert, (UiComposer) r);
            PlainViews.clickableText(context.getString(R.string.per_app_proxy_clear), onClear, (UiComposer) r);
            PlainViews.clickableText(context.getString(R.string.per_app_proxy_import_url), onImportFromUrl, (UiComposer) r);
            return Unit.INSTANCE;
        }, composer);
        if (loading) {
            PlainViews.text(context.getString(R.string.per_app_proxy_loading), composer);
        }
        for (Object item : apps) {
            AppInfo app = (AppInfo) item;
            composer.startReplaceGroup(app.getPackageName().hashCode());
            switchRow(app.getAppName(), selectedPackages.contains(app.getPackageName()), on -> onAppToggled.invoke(app.getPackageName()), composer);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }

    private static void switchRow(String label, boolean checked, Action1 onChange, UiComposer composer) {
        PlainViews.row((r, rowFlags) -> {
            PlainViews.text(label, (UiComposer) r);
            PlainViews.toggle(checked, onChange, (UiComposer) r);
            return Unit.INSTANCE;
        }, composer);
    }
}
