package unnamed;

import com.belvetec.ang.ui.routing.RoutingSettingActivity;
import com.belvetec.ang.ui.userasset.UserAssetActivity;


import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


/**
 * The routing settings' one-argument actions (RoutingSettingActivity's remembered callbacks; their
 * bodies are in no file of the tree): kind 0 a domain strategy picked (stored as
 * pref_routing_domain_strategy), 1 a preset (RoutingType) picked: AppTaskCoroutine kind 4 imports
 * it (the rulesets become the preset's, the locked ones kept) and the list reloads, 2 a geo files source picked (the
 * release repository the geo-file screen downloads from).
 */
public final class RoutingSettingAction implements Action1 {
    public final RoutingSettingActivity activity;
    public final byte kind;

    public RoutingSettingAction(RoutingSettingActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                MmkvStore.settings().encode("pref_routing_domain_strategy", (String) value);
                activity.domainStrategyState.setValue(value);
                break;
            case 1:
                BuildersKt.launch(ComposeCore.lifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new AppTaskCoroutine(activity, value, null, (byte) 4));
                break;
            default:
                MmkvStore.settings().encode(UserAssetActivity.KEY_GEO_SOURCE, (String) value);
                ((RoutingViewModel) activity.viewModelDelegate.getValue()).reload();
                break;
        }
        return Unit.INSTANCE;
    }
}
