package unnamed;

import com.belvetec.ang.ui.subscription.SubSettingActivity;

/**
 * The subscription list's view model's producers (its ViewModelDelegate): kind 0 the activity's
 * default factory, kind 1 its view model store, kind 2 its default extras (ViewModelLambda's kinds).
 */
public final class SubSettingViewModelLambda extends ViewModelLambda {
    public SubSettingViewModelLambda(SubSettingActivity activity, byte kind) {
        super(activity, kind);
    }
}
