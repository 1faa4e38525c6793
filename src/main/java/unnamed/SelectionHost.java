package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A text selection's node: kind 22 scrolls to a position through its scroll handler.
 * A plain type of ShareLinkImporter kind 22: only the members that the kind uses.
 */
public class SelectionHost {
    public final CoroutineScope scope;
    public final java.util.Map nodes = new java.util.HashMap();

    public SelectionHost(CoroutineScope scope) {
        this.scope = scope;
    }

    public CoroutineScope getScope() {
        return scope;
    }
}
