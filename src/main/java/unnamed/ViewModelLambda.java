package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The routing settings' view model producers (RoutingSettingActivity's ViewModelDelegate): kind 0
 * the activity's default factory, kind 1 its view model store, kind 2 its default extras; the other
 * activities' producers (PerAppViewModelProducer, SubSettingViewModelLambda, MainViewModelProducer)
 * are these kinds.
 */
public class ViewModelLambda implements Function0 {
    public final BaseActivity activity;
    public final byte kind;

    public ViewModelLambda(BaseActivity activity, byte kind) {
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
