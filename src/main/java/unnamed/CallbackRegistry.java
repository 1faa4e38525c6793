package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks registered through kind 23.
 * A plain type of ShareLinkImporter kind 23: only the members that the kind uses.
 */
public class CallbackRegistry {
    public final List callbacks = new ArrayList();
}
