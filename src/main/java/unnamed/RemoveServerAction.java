package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The removal launched for each server of a store that is turned off (1 the selected one).
 * A plain type of ShareLinkImporter kind 0: only the members that the kind uses.
 */
public final class RemoveServerAction implements Function2<Object, Object, Object> {
    public final ServerStore store;
    public final ServerEntry entry;
    public final byte kind;

    public RemoveServerAction(ServerStore store, ServerEntry entry, Continuation continuation, byte kind) {
        this.store = store;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 1 && store.selectedServer == entry) {
            store.selectedServer = null;
        }
        return Unit.INSTANCE;
    }
}
