package unnamed;

import com.belvetec.ang.ui.subscription.SubEditActivity;

import java.util.UUID;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The subscription editor's lambdas without arguments. Kind 0 is the edited subscription's id, the
 * intent's extra "subId", or a new id for a new subscription (no extra); kind 1 goes back (finishes); kind 2 runs
 * the delete, SuspendTask kind 20 (the subscription with its servers removed, a refresh asked for,
 * then the finish on the main thread), on the IO dispatcher in the activity's lifecycle scope.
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
                BuildersKt.launch(ComposeCore.lifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new SuspendTask(activity, null, (byte) 20));
                return Unit.INSTANCE;
        }
    }
}
