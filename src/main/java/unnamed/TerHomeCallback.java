/*
 * One-argument callback for TerHomeActivity whose kind byte picks the action. Kind 0 stores a
 * Boolean in advancedMode, 1 opens a URL, and 2 copies text through FileHelper.copyText and shows
 * a short toast. Any other kind stores a trimmed domain in the home view model's uiState. Each
 * branch casts the argument to the type it expects and returns Unit.
 */
package unnamed;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

import online.lanvetro.ter.R;
import online.lanvetro.ter.ui.TerHomeActivity;

public final class TerHomeCallback implements Function1 {
    public final byte kind;
    public final TerHomeActivity activity;

    public TerHomeCallback(TerHomeActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TerHomeActivity activity = this.activity;
        switch (kind) {
            case 0:
                // A null argument fails when unboxed, so this branch expects a non-null Boolean.
                Boolean enabled = (Boolean) arg;
                boolean isEnabled = enabled.booleanValue();
                activity.advancedMode.setValue(enabled);
                return unit;
            case 1:
                String url = (String) arg;
                FileHelper.openUrl(activity, url);
                return unit;
            case 2:
                String text = (String) arg;
                FileHelper.copyText(activity, text);
                Toast.makeText(activity, R.string.ter_copied, Toast.LENGTH_SHORT).show();
                return unit;
            default:
                String domain = (String) arg;
                VpnViewModel viewModel = activity.getHomeViewModel();
                // Null input, or input that StringUtils.isBlank judges blank, leaves uiState
                // untouched.
                if (domain == null || StringUtils.isBlank(domain)) {
                    return unit;
                }
                MutableStateFlow flow = viewModel.uiState;
                Object current;
                String cleanDomain;
                HomeState newState;
                // This retries until compareAndSet succeeds, so a concurrent uiState change is
                // re-read and kept rather than overwritten.
                do {
                    current = flow.getValue();
                    HomeState state = (HomeState) current;
                    cleanDomain = StringUtils.trim(domain).toString();
                    
                    // This builds a copy of the current state carrying cleanDomain. The other
                    // positional arguments and the trailing integers are parameters of the
                    // generated copy$default.
                    newState = HomeState.copy$default(
                        state, 
                        null, null, 0L, null, null, null, null, null, false, null, 
                        0L, 0L, null, 0L, false, false, null, false, null, false, 
                        false, 0, null, false, null, false, 
                        0L, null, null, false, false, null, null, cleanDomain, 
                        0L, -1, 47
                    );
                } while (!flow.compareAndSet(current, newState));
                
                return unit;
        }
    }
}
