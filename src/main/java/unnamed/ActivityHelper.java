/*
 * Builds one helper per activity and forwards each platform lifecycle callback to that activity's
 * registry through dispatch. On API 29 and above it is registered on the activity itself, and only
 * the Post and Pre callbacks send events. Below that it is registered on the application, so it
 * sees every activity's callbacks and filters them down to its own. The plain callbacks carry the
 * events there, and ON_CREATE is sent by hand. The final onActivityDestroyed unregisters the
 * helper from the application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

/**
 * Feeds an activity's lifecycle callbacks into its LifecycleRegistry: from API 29 through the
 * activity's own callbacks, after each step up and before each step down; below that through the
 * application's callbacks. Other names: LifecycleHooks.Hooks, yf3.a (ActivityLifecycleRegistrar,
 * ActivityCallbacks: the no-argument callbacks, registered on one activity, follow that activity).
 */
public final class ActivityHelper implements Application.ActivityLifecycleCallbacks {
    /**
     * Null only through the no-argument constructor; dispatch then accepts any activity that is a
     * LifecycleOwner.
     */
    private final Activity activity;

    private ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public ActivityHelper() {
        this(null);
    }

    /** Called from the activity's onCreate, so creation is already under way. */
    public static void injectIfNeeded(Activity activity) {
        // An activity without a LifecycleOwner has no registry to feed, so nothing is registered.
        if (!(activity instanceof LifecycleOwner)) {
            return;
        }
        ActivityHelper helper = new ActivityHelper(activity);
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(helper);
        } else {
            activity.getApplication().registerActivityLifecycleCallbacks(helper);
            // The application's create callback for this activity has already passed when the
            // helper registers, so ON_CREATE is sent here; onActivityCreated stays empty.
            helper.dispatch(activity, LifecycleEvent.ON_CREATE);
        }
    }

    private void dispatch(Activity source, LifecycleEvent event) {
        // A bound helper matches its activity by identity; an unbound one serves every
        // LifecycleOwner source.
        if (activity == null ? source instanceof LifecycleOwner : source == activity) {
            ((LifecycleOwner) source).getLifecycle().handleLifecycleEvent(event);
        }
    }

    /**
     * On API 29 and above these Post and Pre callbacks are the only path; the plain callbacks
     * check the SDK so no event is sent twice.
     */
    @Override
    public void onActivityPostCreated(Activity source, Bundle savedInstanceState) {
        dispatch(source, LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onActivityPostStarted(Activity source) {
        dispatch(source, LifecycleEvent.ON_START);
    }

    @Override
    public void onActivityPostResumed(Activity source) {
        dispatch(source, LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onActivityPrePaused(Activity source) {
        dispatch(source, LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onActivityPreStopped(Activity source) {
        dispatch(source, LifecycleEvent.ON_STOP);
    }

    @Override
    public void onActivityPreDestroyed(Activity source) {
        dispatch(source, LifecycleEvent.ON_DESTROY);
    }

    @Override
    public void onActivityCreated(Activity source, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity source) {
        if (Build.VERSION.SDK_INT < 29) {
            dispatch(source, LifecycleEvent.ON_START);
        }
    }

    @Override
    public void onActivityResumed(Activity source) {
        if (Build.VERSION.SDK_INT < 29) {
            dispatch(source, LifecycleEvent.ON_RESUME);
        }
    }

    @Override
    public void onActivityPaused(Activity source) {
        if (Build.VERSION.SDK_INT < 29) {
            dispatch(source, LifecycleEvent.ON_PAUSE);
        }
    }

    @Override
    public void onActivityStopped(Activity source) {
        if (Build.VERSION.SDK_INT < 29) {
            dispatch(source, LifecycleEvent.ON_STOP);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity source, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity source) {
        // The application reports every activity, so only the bound one sends ON_DESTROY and drops
        // this registration, which would otherwise keep the helper and its activity referenced.
        if (source == activity && Build.VERSION.SDK_INT < 29) {
            dispatch(source, LifecycleEvent.ON_DESTROY);
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }
}
