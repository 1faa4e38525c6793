/*
 * Sends a key event through an activity without calling back into its dispatchKeyEvent override.
 * From API 28 the component's own super dispatch does it; below that, the activity's dispatch
 * steps run here one by one: user interaction, then the window, then the event's own dispatch.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

/**
 * Sends a key event through an activity without recursing into its dispatchKeyEvent override.
 */
public final class KeyEventDispatchHelper {
    private KeyEventDispatchHelper() {
    }

    public static boolean dispatchKeyEvent(SuperKeyEventDispatcher component, View root, Activity activity, KeyEvent event) {
        if (Build.VERSION.SDK_INT >= 28) {
            return component.superKeyEvent(event);
        }
        activity.onUserInteraction();
        Window window = activity.getWindow();
        if (window.superDispatchKeyEvent(event)) {
            return true;
        }
        View decor = window.getDecorView();
        // A window without a decor view passes a null dispatcher state, so long-press tracking is
        // skipped for this event.
        return event.dispatch(activity, decor != null ? decor.getKeyDispatcherState() : null, activity);
    }
}
