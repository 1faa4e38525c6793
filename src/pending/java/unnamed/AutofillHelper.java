/*
 * Wraps the platform AutofillManager for one context. Each public method fetches the manager
 * through getManager, which caches it in the manager field, and then forwards to it. The commit
 * and notify methods skip the call when no manager can be found. The virtual-view methods pass a
 * w9 view and a child id through unchanged, while applyAutofillState hands the view and manager to
 * iq.a.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillHelper {
    public final Context context;
    /**
     * Cache filled by getManager; stays null until a lookup returns a service, so later calls skip
     * the system lookup.
     */
    public AutofillManager manager;

    public AutofillHelper(Context context) {
        this.context = context;
    }

    /**
     * Looks the service up once and caches it; when unavailable it logs, returns null and tries
     * again on the next call.
     */
    public final AutofillManager getManager() {
        AutofillManager autofillManager = this.manager;
        if (autofillManager == null) {
            // The class-based getSystemService lookup returns null when the context offers no such
            // service.
            AutofillManager systemService = this.context.getSystemService(AutofillManager.class);
            if (systemService != null) {
                this.manager = systemService;
            } else {
                lq.j("Could not locate AutofillManager from context");
                return null;
            }
        }
        return this.manager;
    }

    public final void applyAutofillState(View view, int i, boolean z) {
        // Does nothing below API level 27.
        if (Build.VERSION.SDK_INT >= 27) {
            // getManager() can be null here, and it is passed on to iq.a as is.
            iq.a(view, getManager(), i, z);
        }
    }

    public final void commitAutofill() {
        AutofillManager autofillManager = getManager();
        if (autofillManager != null) {
            // Tells the service the current autofill context is finished.
            autofillManager.commit();
        }
    }

    /**
     * virtualId names a virtual child within view, as the AutofillManager virtual-view calls
     * expect.
     */
    public final void notifyValueChanged(w9 view, int virtualId, AutofillValue value) {
        AutofillManager autofillManager = getManager();
        if (autofillManager != null) {
            autofillManager.notifyValueChanged(view, virtualId, value);
        }
    }

    public final void notifyViewEntered(w9 view, int virtualId, Rect rect) {
        AutofillManager autofillManager = getManager();
        if (autofillManager != null) {
            autofillManager.notifyViewEntered(view, virtualId, rect);
        }
    }

    public final void notifyViewExited(w9 view, int virtualId) {
        AutofillManager autofillManager = getManager();
        if (autofillManager != null) {
            autofillManager.notifyViewExited(view, virtualId);
        }
    }

    public final void requestAutofill(w9 view, int virtualId, Rect bounds) {
        AutofillManager autofillManager = getManager();
        if (autofillManager != null) {
            autofillManager.requestAutofill(view, virtualId, bounds);
        }
    }
}
