/*
 * Turns an Android component on or off through PackageManager only when the supplied check reports
 * a different state, and logs the outcome; any failure is caught and logged as an error.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import java.util.HashMap;

public abstract class ComponentEnabler {
    public static final String TAG = LogCenter.tagFor("PackageManagerHelper");
    public static final HashMap componentStates = new HashMap();

    public static final void setComponentEnabled(PackageManager packageManager, ComponentName componentName, boolean enabled, xh1 enabledCheck) {
        String str = TAG;
        try {
            // The check receives the same manager and component; when it already matches the
            // requested value, nothing is written or logged.
            if (enabled == ((Boolean) enabledCheck.i(packageManager, componentName)).booleanValue()) {
                return;
            }
            String className = componentName.getClassName();
            // Android reads 1 as COMPONENT_ENABLED_STATE_ENABLED and 2 as
            // COMPONENT_ENABLED_STATE_DISABLED, and flag 1 is DONT_KILL_APP, so the app keeps
            // running.
            packageManager.setComponentEnabledSetting(componentName, enabled ? 1 : 2, 1);
            LogCenter.get().debug(str, className + (enabled ? " enabled" : " disabled"));
        } catch (Exception e) {
            LogCenter.get().error(str, componentName.getClassName() + " could not be " + (enabled ? "enabled" : "disabled"), e);
        }
    }
}
