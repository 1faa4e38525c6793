package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Servers kept by a connector, with the selected one; kind 0 empties it when it is turned off.
 * A plain type of ShareLinkImporter kind 0: only the members that the kind uses.
 */
public class ServerStore {
    public final RangeMap servers = new RangeMap();
    public Object connector;
    public ServerEntry selectedServer;
    public final CoroutineScope scope;
    public boolean active;

    public ServerStore(CoroutineScope scope) {
        this.scope = scope;
    }

    public CoroutineScope getScope() {
        return scope;
    }

    public void activate() {
        active = true;
    }

    public void reset() {
        active = false;
    }
}
