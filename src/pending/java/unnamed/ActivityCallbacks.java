/*
 * Registers a new yf3.a as lifecycle callbacks on the given activity.
 */
package unnamed;

import android.app.Activity;

public final class ActivityCallbacks {

   public static void registerLifecycle(Activity activity) {
      activity.registerActivityLifecycleCallbacks(new yf3.a());
   }
}
