/*
 * Adapts one OnBackInvokedCallback to four target types, chosen by kind. Kind 0 runs a Callback2
 * if it is not null, 1 calls NightModeController.onBackPressed, 2 calls ActionHandler.handle, and
 * any other kind runs a BackTask.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final byte kind;
    public final Object target;

    public BackCallbackAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Callback2 callback2 = (Callback2) target;
                // Only kind 0 checks for null; the other branches would throw NullPointerException
                // on a null target.
                if (callback2 != null) {
                    callback2.invoke();
                    return;
                }
                return;
            case 1:
                ((NightModeController) target).onBackPressed();
                return;
            case 2:
                ((ActionHandler) target).handle();
                return;
            default:
                ((BackTask) target).run();
                return;
        }
    }
}
