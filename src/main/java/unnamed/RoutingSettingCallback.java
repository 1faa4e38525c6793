package unnamed;

import com.belvetec.ang.ui.routing.RoutingSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * RoutingSettingTask kind 3's action, run through the activity's performAction (its body is in no
 * file of the tree): kind 3 stores the shown rulesets (ChainedBlock kind 12: save, then the toast).
 */
public final class RoutingSettingCallback implements Function0 {
    public final RoutingSettingActivity activity;
    public final byte kind;

    public RoutingSettingCallback(RoutingSettingActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        BuildersKt.launch(ComposeCore.lifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new ChainedBlock(activity, null, (byte) 12));
        return Unit.INSTANCE;
    }
}
