package unnamed;

import com.belvetec.ang.ui.routing.RoutingEditActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The routing editor's small lambdas (RoutingEditActivity): kind 0 the edited ruleset's index (the
 * intent's "position", -1 for a new ruleset: the extra that the settings list puts), kind 1 back
 * (finish), kind 2 delete: UpstreamWatcher kind 25 in the activity's scope (removes the ruleset,
 * then finishes).
 */
public final class RoutingEditLambda implements Callback2 {
    public final RoutingEditActivity activity;
    public final byte kind;

    public RoutingEditLambda(RoutingEditActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getIntent().getIntExtra("position", -1);
            case 1:
                activity.finish();
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(ComposeCore.lifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new UpstreamWatcher(activity, null, (byte) 25));
                return Unit.INSTANCE;
        }
    }
}
