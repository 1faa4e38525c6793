package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Takes a list of hook events: a reset resets it, a start launches its task.
 * A plain type of ShareLinkImporter kind 11: only the members that the kind uses.
 */
public class HookHolder {
    public final CoroutineScope scope;
    public int resets;

    public HookHolder(CoroutineScope scope) {
        this.scope = scope;
    }

    public void reset(Object cause) {
        resets++;
    }
}
