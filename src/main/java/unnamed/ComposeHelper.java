package unnamed;

import android.view.KeyEvent;

/**
 * The type of a key event; the changed bits of a restart (changedFlags).
 * A plain type of ShareLinkImporter's key-event kind (its default case): only the members it uses.
 */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    /**
     * The changed bits a restart block hands its function again (LambdaDispatcher2's Content
     * restarts pass 1, the force bit, and get it back).
     */
    public static int changedFlags(int flags) {
        return flags;
    }

    /** 2 for a key down, 1 for a key up, 0 otherwise. */
    public static int eventType(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN ? 2 : event.getAction() == KeyEvent.ACTION_UP ? 1 : 0;
    }
}
