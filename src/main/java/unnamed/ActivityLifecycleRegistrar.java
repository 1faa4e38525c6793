/*
 * Attaches a new ActivityHelper to the given activity's lifecycle callbacks; the getClass() call
 * makes a null activity throw NullPointerException first.
 */
package unnamed;

import android.app.Activity;

public final class ActivityLifecycleRegistrar {
    public static void registerLifecycleCallbacks(Activity activity) {
        activity.getClass();
        activity.registerActivityLifecycleCallbacks(new ActivityHelper());
    }
}
