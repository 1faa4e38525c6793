package unnamed;

/**
 * Runs an edit command on a field's HandlerContext.
 * A plain type of ShareLinkImporter's key-event kind (its default case): only the members it uses.
 */
public final class ChainedHandler {
    public final Handler command;
    public final KeyInputHandler input;
    public final SyncTracker tracker;
    public final byte kind;

    public ChainedHandler(Handler command, KeyInputHandler input, SyncTracker tracker, byte kind) {
        this.command = command;
        this.input = input;
        this.tracker = tracker;
        this.kind = kind;
    }

    /** Runs the command on the context; a command that answers false leaves the key unconsumed. */
    public void invoke(HandlerContext context) {
        Object result = command.action.invoke(context);
        if (Boolean.FALSE.equals(result)) {
            tracker.result = false;
        }
    }
}
