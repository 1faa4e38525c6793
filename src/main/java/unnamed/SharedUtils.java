package unnamed;

import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * The key bindings of the text fields.
 * A plain type of ShareLinkImporter's key-event kind (its default case): only the members it uses.
 */
public final class SharedUtils {
    public static final KeyMapping keyMapping = new KeyMapping();

    private SharedUtils() {
    }

    /** The edit command bound to a key code, or null. */
    public static final class KeyMapping {
        public final Map<Integer, Handler> commands = new HashMap<>();

        public Handler map(KeyEvent event) {
            return commands.get(event.getKeyCode());
        }
    }
}
