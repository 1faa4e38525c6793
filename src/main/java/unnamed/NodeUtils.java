package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Wraps one edit command in a list.
 * A plain type of ShareLinkImporter's key-event kind (its default case): only the members it uses.
 */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static List wrap(Object command) {
        return Collections.singletonList(command);
    }
}
