package unnamed;

import android.content.Intent;

import com.belvetec.ang.ui.subscription.SubEditActivity;
import com.belvetec.ang.ui.subscription.SubSettingActivity;

import kotlin.Unit;

/**
 * The subscription list's actions without arguments: kind 0 goes back (finishes), kind 1 opens the
 * editor for a new subscription, kind 2 closes the QR dialog.
 */
public final class SubSettingActionLambda implements Callback2 {
    public final SubSettingActivity activity;
    public final byte kind;

    public SubSettingActionLambda(SubSettingActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.startActivity(new Intent(activity, SubEditActivity.class));
                break;
            default:
                activity.getViewModel().dismissDialog();
                break;
        }
        return Unit.INSTANCE;
    }
}
