package unnamed;

import kotlin.Unit;

import online.lanvetro.ter.ui.TerHomeActivity;

/**
 * Callbacks of the home activity that read its collected states; the byte picks the body.
 * 18 is the back press: a sub-screen or another tab goes back through the navigation model, and
 * Home with nothing open leaves the app.
 */
public final class VariantTask implements Callback2 {
    public final TerHomeActivity activity;
    public final MutableState homeState;
    public final MutableState navigationState;
    public final byte kind;

    public VariantTask(TerHomeActivity activity, MutableState homeState, MutableState navigationState, byte kind) {
        this.activity = activity;
        this.homeState = homeState;
        this.navigationState = navigationState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18:
                if (!activity.getSupportViewModel().navigateBack()) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda body for kind " + kind);
        }
    }
}
