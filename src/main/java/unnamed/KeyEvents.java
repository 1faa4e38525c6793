package unnamed;

import android.view.KeyEvent;

/**
 * Key event tests.
 * A plain type of ShareLinkImporter's key-event kind (its default case): only the members it uses.
 */
public final class KeyEvents {
    private KeyEvents() {
    }

    /** A key down that types a character. */
    public static boolean isTyped(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN && event.getUnicodeChar() != 0;
    }
}
