package unnamed;

import com.belvetec.ang.ui.routing.RoutingSettingActivity;

import online.lanvetro.ter.R;

public final class RoutingSaveContinuation extends m74 implements xh1
{
    public final byte kind;
    public final boolean success;
    public final RoutingSettingActivity activity;

    public RoutingSaveContinuation(boolean success, RoutingSettingActivity activity, al0 completion, byte kind) {
        // Arity 2: it is invoked with a scope and a continuation.
        super(2, completion);
        this.kind = kind;
        this.success = success;
        this.activity = activity;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        byte kind = this.kind;
        bx4 unit = bx4.a;
        Object value = ((cn0) scope);
        al0 completion = (al0) continuation;
        switch (kind) {
            case 0:
                // Each invocation runs on a fresh copy made by u, not on this instance.
                RoutingSaveContinuation saveContinuation = (RoutingSaveContinuation) u(completion, (cn0) value);
                saveContinuation.w(unit);
                return unit;
            default:
                saveContinuation = (RoutingSaveContinuation) u(completion, (cn0) value);
                saveContinuation.w(unit);
                return unit;
        }
    }

    @Override
    public final al0 u(al0 completion, Object value) {
        al0 created;

        byte kind = this.kind;
        RoutingSettingActivity activity = this.activity;
        boolean success = this.success;
        switch (kind) {
            case 0:
                // The copy keeps success, activity and kind. Only the completion changes.
                created = new RoutingSaveContinuation(success, activity, completion, (byte) 0);
                break;
            default:
                created = new RoutingSaveContinuation(success, activity, completion, (byte) 1);
                break;
        }
        return created;
    }

    @Override
    public final Object w(Object result) {

        RoutingSettingActivity activity;
        byte kind = this.kind;
        bx4 unit = bx4.a;
        switch (kind) {
            case 0:
                // A failed earlier step is rethrown here before the activity is touched, so
                // neither toast appears.
                ResultUtils.throwOnFailure(result);
                activity = this.activity;
                // Success reloads the routing list and then shows the success toast. Otherwise
                // only the failure toast is shown.
                if (this.success) {
                    int stableValue = RoutingSettingActivity.stableValue;
                    ((RoutingViewModel) activity.viewModelDelegate.getValue()).reload();
                    ToastUtils.showSuccess(activity, R.string.toast_success);
                } else {
                    ToastUtils.showFailure(activity, R.string.toast_failure);
                }

                return unit;
            default:
                ResultUtils.throwOnFailure(result);
                activity = this.activity;
                if (this.success) {
                    int stableValue = RoutingSettingActivity.stableValue;
                    ((RoutingViewModel) activity.viewModelDelegate.getValue()).reload();
                    ToastUtils.showSuccess(activity, R.string.toast_success);
                } else {
                    ToastUtils.showFailure(activity, R.string.toast_failure);
                }

                return unit;
        }
    }
}
