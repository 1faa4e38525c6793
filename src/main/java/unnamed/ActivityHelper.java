package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

/**
 * Feeds an activity's lifecycle callbacks into its LifecycleRegistry.
 */
public final class ActivityHelper implements Application.ActivityLifecycleCallbacks {
    private final Activity activity;

    private ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public static void injectIfNeeded(Activity activity) {
        if (!(activity instanceof LifecycleOwner)) {
            return;
        }
        ActivityHelper helper = new ActivityHelper(activity);
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(helper);
        } else {
            activity.getApplication().registerActivityLifecycleCallbacks(helper);
        }
    }

    private void dispatch(Activity source, LifecycleEvent event) {
        if (source == activity) {
            ((LifecycleOwner) activity).getLifecycle().handleLifecycleEvent(event);
        }
    }

    @Override
    public void onActivityCreated(Activity source, Bundle savedInstanceState) {
        dispatch(source, LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onActivityStarted(Activity source) {
        dispatch(source, LifecycleEvent.ON_START);
    }

    @Override
    public void onActivityResumed(Activity source) {
        dispatch(source, LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onActivityPaused(Activity source) {
        dispatch(source, LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onActivityStopped(Activity source) {
        dispatch(source, LifecycleEvent.ON_STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity source, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity source) {
        dispatch(source, LifecycleEvent.ON_DESTROY);
        if (source == activity && Build.VERSION.SDK_INT < 29) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }
}
