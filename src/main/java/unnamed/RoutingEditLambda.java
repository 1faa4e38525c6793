package unnamed;

import com.belvetec.ang.ui.routing.RoutingEditActivity;

import kotlin.Unit;

/**
 * The routing editor's small lambdas (RoutingEditActivity): kind 0 the edited ruleset's index (the
 * intent's "position", -1 for a new ruleset: the extra that the settings list puts), kind 1 back
 * (finish), kind 2 delete: the first commit deletes in UpstreamWatcher kind 25 (issue 15's merged
 * class, not in the build yet), so until it lands this kind does nothing.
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
                return Unit.INSTANCE;
        }
    }
}
