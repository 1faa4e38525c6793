/*
 * Reports whether a service component is enabled. An explicit enabled setting in PackageManager
 * answers true, and any other non-default setting answers false. In the default state, the answer
 * comes from the manifest's enabled attribute. Those manifest answers are cached in
 * ComponentEnabler.componentStates, a HashMap that is locked on itself for each read and each
 * write.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Checks if a given service component is enabled.
 *
 * Signature: (PackageManager, ComponentName) -> Boolean
 *
 * When the component is in its default state, the manifest value is read once and cached.
 */
public final class ServiceEnabledFunction extends FunctionReferenceImpl implements Function2 {
    public static final ServiceEnabledFunction IS_SERVICE_ENABLED = new ServiceEnabledFunction(2, ComponentEnabler.class, "isServiceEnabled", "isServiceEnabled(Landroid/content/pm/PackageManager;Landroid/content/ComponentName;)Z", 1);

    @Override
    public Object invoke(Object o, Object o1) {
        PackageManager pm = (PackageManager) o;
        ComponentName service = (ComponentName) o1;

        // Any setting other than default or enabled, including disabled-by-user and
        // disabled-until-used, yields false.
        var setting = pm.getComponentEnabledSetting(service);
        if (setting == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            HashMap states = ComponentEnabler.componentStates;
            // The lock is released between the lookup and the store, so concurrent misses may each
            // query the manifest, and the last put wins.
            synchronized (states) {
                // Use cache if possible
                Boolean cached = (Boolean) states.get(service);
                if (cached != null) {
                    return cached;
                }
            }

            var state = false;
            try {
                // MATCH_DISABLED_COMPONENTS lets the lookup find a service that the manifest
                // declares disabled, so its enabled flag can be read as false.
                ComponentInfo serviceInfo = pm.getServiceInfo(service, PackageManager.MATCH_DISABLED_COMPONENTS);
                if (serviceInfo != null) {
                    state = serviceInfo.enabled;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown component logs a warning and is cached as false, so later calls
                // return false without querying again.
                LogCenter.get().warn(ComponentEnabler.TAG, service.getClassName() + " could not be found in manifest", e);
            }

            HashMap map = ComponentEnabler.componentStates;
            synchronized (map) {
                map.put(service, state);
            }
            return state;
        } else if (setting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            return true;
        } else {
            return false;
        }
    }

    public ServiceEnabledFunction(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
