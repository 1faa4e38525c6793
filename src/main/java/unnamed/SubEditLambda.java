package unnamed;

import com.belvetec.ang.ui.subscription.SubEditActivity;

import java.util.UUID;

import kotlin.Unit;

/**
 * The subscription editor's lambdas without arguments. Kind 0 is the edited subscription's id, the
 * intent's extra "subId", or a new id for a new subscription (no extra); kind 1 goes back (finishes); kind 2 deletes
 * the subscription with its servers, asks for a refresh and finishes. The pending merged class
 * SuspendTask holds the delete's body as its kind 20 (SubscriptionRepository.removeSubscription,
 * PrefChangeTracker.requestRefresh, then the finish on the main thread); it cannot come in whole yet.
 */
public final class SubEditLambda implements Callback2 {
    public final SubEditActivity activity;
    public final byte kind;

    public SubEditLambda(SubEditActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                String subId = activity.getIntent().getStringExtra("subId");
                return subId == null || subId.isEmpty() ? UUID.randomUUID().toString().replace("-", "") : subId;
            }
            case 1:
                activity.finish();
                return Unit.INSTANCE;
            default:
                MmkvStore.deleteSubscription(activity.getSubId());
                PrefChangeTracker.requestRefresh();
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
