/*
 * Lazily builds objects for a HostActivity, with the mode byte choosing what invoke returns: mode
 * 0 reports the activity fully drawn, 1 a FullyDrawnTracker on the activity's executor that calls
 * back a mode-0 instance, 2 an ActivityObserver added to the lifecycle, 3 a StateViewModelFactory,
 * 4 an OnBackPressedHelper, and any other mode the saved-state handles view model.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityInitializer implements Callback2 {
    public final byte mode;
    public final HostActivity activity;

    public ActivityInitializer(HostActivity activity, byte b) {
        this.mode = b;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                return new FullyDrawnTracker(this.activity.executor, new ActivityInitializer(this.activity, (byte) 0));
            case 2:
                ActivityObserver observer = new ActivityObserver();
                this.activity.getLifecycle().addObserver(observer);
                return observer;
            case 3:
                HostActivity current = this.activity;
                // A null intent gives null extras instead of failing.
                return new StateViewModelFactory(current.getApplication(), current, current.getIntent() != null ? current.getIntent().getExtras() : null);
            case 4:
                OnBackPressedHelper backHelper = new OnBackPressedHelper(new ActivityAction(this.activity, (byte) 1));
                // Below SDK 33 the helper is returned with no lifecycle hookup.
                if (Build.VERSION.SDK_INT >= 33) {
                    HostActivity activity2 = this.activity;
                    ActivityBase base = activity2;
                    // On the main looper the lambda is added at once and forwards each event with
                    // the helper to ActivityBase.handleEvent; from another thread the helper is
                    // returned before the posted runnable has run.
                    if (Alignment.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        activity2.lifecycleRegistry.addEventObserver((EventObserver) (source, event) -> ActivityBase.handleEvent(backHelper, base, source, event));
                        return backHelper;
                    }
                    // Registration has to happen on the main thread
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable(activity2, backHelper, (byte) 13));
                    return backHelper;
                }
                return backHelper;
            default:
                return TerUiUtils.getSavedStateHandlesVm(this.activity);
        }
    }
}
