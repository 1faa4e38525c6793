package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key handling before the view hierarchy.
 */
public final class KeyEventHelper {
    private KeyEventHelper() {
    }

    /**
     * Offers the event to unhandled-key listeners ahead of the hierarchy. The app registers none,
     * and from API 28 the platform does this itself, so nothing takes the event here.
     */
    public static boolean dispatchBeforeHierarchy(View root, KeyEvent event) {
        return false;
    }
}
