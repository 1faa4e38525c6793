package unnamed;

import com.belvetec.ang.ui.subscription.SubSettingActivity;

import kotlin.jvm.functions.Function0;

/**
 * The subscription list's view model's producers (its ViewModelDelegate): kind 0 the activity's
 * default factory, kind 1 its view model store, kind 2 its default extras.
 */
public final class SubSettingViewModelLambda implements Function0 {
    public final SubSettingActivity activity;
    public final byte kind;

    public SubSettingViewModelLambda(SubSettingActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.defaultFactory();
            case 1:
                return activity.viewModelStore();
            default:
                return activity.defaultExtras();
        }
    }
}
