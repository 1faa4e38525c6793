package unnamed;

import com.belvetec.ang.ui.perappproxy.PerAppProxyActivity;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;

/**
 * The per-app screen's one-argument callbacks (PerAppProxyActivity's remembered Action1s; their
 * bodies are in no file of the tree): kind 0 an app's switch (its package: in or out of the
 * selection), 1 the per-app switch, 2 bypass mode, 3 the search text.
 */
public final class PerAppCallbacks implements Action1 {
    public final PerAppProxyActivity activity;
    public final byte kind;

    public PerAppCallbacks(PerAppProxyActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        PerAppProxyViewModel viewModel = activity.getViewModel();
        switch (kind) {
            case 0: {
                Set<String> selected = new HashSet<>(viewModel.getSelectedAppsFlow().getValue());
                if (!selected.remove((String) value)) {
                    selected.add((String) value);
                }
                viewModel.saveSelectedApps(selected);
                break;
            }
            case 1:
                viewModel.setPerAppProxyEnabled((Boolean) value);
                break;
            case 2:
                viewModel.setBypassAppsEnabled((Boolean) value);
                break;
            default:
                viewModel.search((String) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
