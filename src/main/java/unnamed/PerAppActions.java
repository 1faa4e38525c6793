package unnamed;

import com.belvetec.ang.dto.AppInfo;
import com.belvetec.ang.ui.perappproxy.PerAppProxyActivity;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;

/**
 * The per-app screen's actions (PerAppProxyActivity's remembered Action0s; their bodies are in no
 * file of the tree): kind 0 back, 1 the selection from the package list (PerAppProxyViewModel's
 * applySearchSelection with no query: the list AppSettingsLambda kind 1 reads), 2 select all shown
 * apps, 3 invert the shown apps, 4 clear the selection, 5 the import of the list from its URL
 * (PerAppProxyViewModel.importProxyList: CoreTaskLambda kind 6).
 */
public final class PerAppActions implements Action0 {
    public final PerAppProxyActivity activity;
    public final byte kind;

    public PerAppActions(PerAppProxyActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PerAppProxyViewModel viewModel = activity.getViewModel();
        Set<String> selected = new HashSet<>(viewModel.getSelectedAppsFlow().getValue());
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                viewModel.launch((scope, completion) ->
                        viewModel.applySearchSelection("", activity.getApplicationContext(), false, (kotlin.coroutines.Continuation) completion));
                break;
            case 2:
                for (AppInfo app : viewModel.getAppListFlow().getValue()) {
                    selected.add(app.getPackageName());
                }
                viewModel.saveSelectedApps(selected);
                break;
            case 3:
                for (AppInfo app : viewModel.getAppListFlow().getValue()) {
                    if (!selected.remove(app.getPackageName())) {
                        selected.add(app.getPackageName());
                    }
                }
                viewModel.saveSelectedApps(selected);
                break;
            case 4:
                viewModel.saveSelectedApps(new HashSet<>());
                break;
            default:
                viewModel.importProxyList(activity);
                break;
        }
        return Unit.INSTANCE;
    }
}
