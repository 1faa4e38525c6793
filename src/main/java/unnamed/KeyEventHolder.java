package unnamed;

import android.view.KeyEvent;

/**
 * A key event handed to a text field.
 * A plain type of ShareLinkImporter's key-event kind (its default case): only the members it uses.
 */
public final class KeyEventHolder {
    public final KeyEvent event;

    public KeyEventHolder(KeyEvent event) {
        this.event = event;
    }
}
