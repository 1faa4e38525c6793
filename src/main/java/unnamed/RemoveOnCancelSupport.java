/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) by reflection once, at
 * class load, and exposes the result as a shared static field.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class RemoveOnCancelSupport {
    public static final Method setRemoveOnCancelPolicyMethod;

    static {
        Method method = null;
        try {
            Class[] parameterTypes = {boolean.class};
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", parameterTypes);
        } catch (Throwable throwable) {
            // Method not available; leave it null
        }
        // Stays null when the lookup throws anything, so callers must check for null before
        // invoking it.
        setRemoveOnCancelPolicyMethod = method;
    }
}
