/*
 * Coroutine body that reports the result of a routing save on the settings activity: on success it
 * reloads the activity's RoutingViewModel and shows a success toast, otherwise it shows an error
 * toast. invoke makes a fresh copy bound to the given completion through u and runs it at once.
 * The body never suspends and returns Unit. The kind byte is copied into each new instance, and
 * both kinds run the same steps.
 */
package unnamed;

import com.belvetec.ang.ui.routing.RoutingSettingActivity;

import online.lanvetro.ter.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class RoutingSaveContinuation extends SuspendLambda
{
    public final byte kind;
    public final boolean success;
    public final RoutingSettingActivity activity;

    public RoutingSaveContinuation(boolean success, RoutingSettingActivity activity, Continuation completion, byte kind) {
        // Arity 2 matches invoke's two arguments, the coroutine scope and the continuation.
        super(2, completion);
        this.kind = kind;
        this.success = success;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object value = ((CoroutineScope) scope);
        Continuation completion = (Continuation) continuation;
        switch (kind) {
            case 0:
                // The copy is run instead of this object, so this instance's fields act only as
                // the template for each start.
                RoutingSaveContinuation saveContinuation = (RoutingSaveContinuation) u(completion, (CoroutineScope) value);
                saveContinuation.invokeSuspend(unit);
                return unit;
            default:
                saveContinuation = (RoutingSaveContinuation) u(completion, (CoroutineScope) value);
                saveContinuation.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation u(Continuation completion, Object value) {
        Continuation created;

        byte kind = this.kind;
        RoutingSettingActivity activity = this.activity;
        boolean success = this.success;
        switch (kind) {
            case 0:
                // Copies success and activity unchanged; only the completion differs from this
                // instance.
                created = new RoutingSaveContinuation(success, activity, completion, (byte) 0);
                break;
            default:
                created = new RoutingSaveContinuation(success, activity, completion, (byte) 1);
                break;
        }
        return created;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        RoutingSettingActivity activity;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // If result carries a failure it is rethrown here, so neither toast is shown and
                // the view model is not reloaded.
                kotlin.ResultKt.throwOnFailure(result);
                activity = this.activity;
                if (this.success) {
                    int stableValue = RoutingSettingActivity.stableValue;
                    ((RoutingViewModel) activity.viewModelDelegate.getValue()).reload();
                    ToastUtils.showSuccess(activity, R.string.toast_success);
                } else {
                    ToastUtils.showError(activity, R.string.toast_failure);
                }

                return unit;
            default:
                kotlin.ResultKt.throwOnFailure(result);
                activity = this.activity;
                if (this.success) {
                    int stableValue = RoutingSettingActivity.stableValue;
                    ((RoutingViewModel) activity.viewModelDelegate.getValue()).reload();
                    ToastUtils.showSuccess(activity, R.string.toast_success);
                } else {
                    ToastUtils.showError(activity, R.string.toast_failure);
                }

                return unit;
        }
    }
}
